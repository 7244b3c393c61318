/*
 * Boots the Sonic MIDlet in a headless emulator from a test JAD, then checks the JAD URL property,
 * that title music starts, that pausing stops it, how modes gate playback, and that a one-loop
 * track clears currentTrack when it ends.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Display;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class SonicTest
{
	private static final String TEST_JAD = "src/test/resources/test.jad";

	@Test
	public void startsReadsPropertiesPausesAndPlaysMusic() throws Exception
	{
		org.microemu.app.Headless.main(new String[] {"--usesystemclassloader", "--propertiesjad", TEST_JAD, "Sonic"});
		// Gives the game thread time to start and request track 0 before anything is asserted.
		Thread.sleep(1000);
		GameCanvas game = (GameCanvas)Display.getDisplay(MIDletBridge.getCurrentMIDlet()).getCurrent();
		MidiPlayer music = game.midiPlayer;
		assertEquals("http://localhost/upsell", Sonic.appUrl);
		assertEquals(0, music.currentTrack);

		MIDletBridge.getMIDletAccess().pauseApp();
		assertTrue(GameEngine.paused);
		assertEquals(-1, music.currentTrack);

		music.setMode(2);
		assertFalse(MidiPlayer.isEnabled());
		music.setMode(1);
		assertTrue(MidiPlayer.isEnabled());
		// Mode 4 disables music just as mode 2 does.
		music.setMode(4);
		assertFalse(MidiPlayer.isEnabled());
		// With music disabled, play sets no current track.
		music.play(1, 1, false);
		assertEquals(-1, music.currentTrack);

		music.setMode(1);
		// Track 2 is started looping only so that the next call must replace it.
		music.play(2, -1, false);
		music.play(1, 1, false);
		assertEquals(1, music.currentTrack);
		music.stop();
		assertEquals(-1, music.currentTrack);

		music.play(1, 1, false);
		assertEquals(1, music.currentTrack);
		// Assumes track 1 lasts under 1.5 seconds, so END_OF_MEDIA has already reset currentTrack.
		Thread.sleep(1500);
		assertEquals(-1, music.currentTrack);
	}
}
