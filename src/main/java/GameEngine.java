/*
 * Base canvas for the game loop: run() asks the MIDI player for the looping title track and
 * repaints about every 50 ms until paused is set. pause() sets the flag and stops music, and the
 * player callback sets currentTrack to -1 once a track ends.
 */
import java.io.InputStream;

import javax.microedition.lcdui.Canvas;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;

public abstract class GameEngine extends Canvas implements Runnable, PlayerListener
{
	/**
	 * Static, so one flag covers every engine instance; nothing here clears it once set.
	 */
	public static boolean paused;
	MidiPlayer midiPlayer = new MidiPlayer(this);

	public void run()
	{
		while (!paused)
		{
			// The title track loops while the game runs.
			midiPlayer.play(0, -1, false);
			repaint();
			try
			{
				Thread.sleep(50);
			}
			catch (InterruptedException e)
			{
			}
		}
	}

	public void pause()
	{
		paused = true;
		midiPlayer.stop();
	}

	public void playerUpdate(Player player, String event, Object eventData)
	{
		// Only end-of-media matters here; other player events leave currentTrack unchanged.
		if (END_OF_MEDIA.equals(event))
		{
			midiPlayer.currentTrack = -1;
		}
	}

	public static InputStream openStream(String name)
	{
		return GameEngine.class.getResourceAsStream("/" + name);
	}
}
