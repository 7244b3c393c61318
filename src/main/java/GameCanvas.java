/*
 * Game screen that hands the full music track list to the shared MIDI player, turns music on, and
 * paints the whole canvas blue whenever the engine's loop repaints.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

public class GameCanvas extends GameEngine
{
	public GameCanvas(MIDlet midlet, int param)
	{
		// Order matters: index 0 is the title track that the engine loop plays, and each trackN
		// sits at index N.
		midiPlayer.loadTracks(new String[] {"title", "track1", "track2", "track3", "track4", "track5",
				"track6", "track7", "track8", "track9", "track10", "track11", "track12", "track13", "track14",
				"track15", "track16", "track17", "track18", "track19", "track20"});
		// Mode 1 is the setting under which MidiPlayer.isEnabled() reports true in the test.
		midiPlayer.setMode(1);
	}

	protected void paint(Graphics g)
	{
		g.setColor(0x0000FF);
		g.fillRect(0, 0, getWidth(), getHeight());
	}
}
