/*
 * Runs on the emulator through OnPhone and checks the state the game starts in from its JAD: a 176
 * by 220 screen in the QCIF category, demo mode, double key presses, localized strings, venues and
 * songs, and a two-frame hit image. It then sends key events to a paused canvas and reads pixels
 * from off-screen paints. WatchdogTest also uses pauseTheGame.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(OnPhone.class)
public class StartTest
{
	@Test
	public void startsWithTheDeviceStringsSongsAndHitImage()
	{
		RealioCanvas canvas = RealioCanvas.getInstance();
		assertSame(canvas, Display.getDisplay(Util.getMIDlet()).getCurrent());
		assertEquals(176, canvas.getWidth());
		assertEquals(220, canvas.getHeight());
		assertEquals(OptionsViscount.SSC_QCIF, OptionsViscount.SCREEN_SIZE_CATEGORY);
		assertTrue(OptionsViscount.IS_DEMO_MODE);
		assertTrue(OptionsViscount.JAD_DPS_KEYPRESS_SUPPORT_DOUBLE);
		assertEquals("Guitar", OptionsViscount.gameplayMode2name(0));
		assertEquals(4, canvas.songInfo.getNumVenues());
		assertEquals(3, canvas.songInfo.getNumSongs(2));
		assertEquals("Encore Stage", canvas.songInfo.getVenueTitle(3));
		// maxFrame returns the last frame index, so adding 1 gives the frame count.
		assertEquals(2, ((BImage) canvas.hits.getHitImage(0)).maxFrame(0) + 1);
	}

	@Test
	public void laneKeysLightTheirLaneAndLeftRightChangeTheSong() throws Exception
	{
		RealioCanvas canvas = pauseTheGame();
		canvas.keyPressed(KeyMaster.KEY_NUM5);
		// Both samples are taken while the key is held: lane 0 stays unlit and serves as the
		// reference, and lane 1 is the lane that lights.
		final int idle = lanePixel(canvas, 0);
		final int held = lanePixel(canvas, 1);
		assertTrue(idle != held);
		canvas.keyReleased(KeyMaster.KEY_NUM5);
		assertEquals(idle, lanePixel(canvas, 1));

		canvas.keyPressed(-3); // left from the first song: the last song of the last venue
		assertEquals(3, canvas.venue);
		assertEquals(1, canvas.song);
		// Right steps forward and wraps from the last song (3,1) to (0,0), then moves to (0,1).
		canvas.keyPressed(-4);
		canvas.keyPressed(-4);
		assertEquals(0, canvas.venue);
		assertEquals(1, canvas.song);
	}

	/** Pauses the running canvas and waits for its loop to end, so that no tick or paint races a test. */
	static RealioCanvas pauseTheGame() throws InterruptedException
	{
		RealioCanvas canvas = RealioCanvas.getInstance();
		// The thread is read before pause(), so the join below waits on the loop that was running;
		// a null means no loop is running and there is nothing to wait for.
		Thread loop = canvas.loop;
		canvas.pause();
		if (null != loop)
			loop.join();
		return canvas;
	}

	private static int lanePixel(RealioCanvas canvas, int lane)
	{
		canvas.serviceRepaints(); // the key's repaint paints with the same GraphicsHelper
		Image screen = Image.createImage(canvas.getWidth(), canvas.getHeight());
		canvas.paint(screen.getGraphics());
		// Samples a point at (lane+1) quarters of the width and one eighth of the height above the
		// bottom; for lane 1 on 176x220 that is x = 88, y = 220 - 27 = 193.
		return DrawingTest.pixel(screen, (lane + 1) * canvas.getWidth() / 4, canvas.getHeight() - canvas.getHeight() / 8);
	}
}
