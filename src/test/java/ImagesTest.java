/*
 * Checks image loading and frame drawing against the shipped two-frame "hit" image, whose frames
 * show the two colours below. It covers the screen-prefix lookup with its loading icon, BImage
 * frame cutting, Sprite timing, the fret and drum hits of BCollisionBox and menu Item heights.
 * Drawing goes through a 120x40 GraphicsHelper onto an offscreen image read back with
 * DrawingTest.pixel.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(OnPhone.class)
public class ImagesTest
{
	// the two frames of the shipped hit image
	private static final int IDLE = 0x404040;
	private static final int PRESSED = 0xE0E0E0;

	/**
	 * Records each showLoadingIcon call as '+' or '-', so a test can check how many calls came and
	 * in what order.
	 */
	static final StringBuffer loadingIcon = new StringBuffer();

	private final GraphicsHelper gh = new GraphicsHelper(120, 40);
	private final Image screen = Image.createImage(gh.WIDTH, gh.HEIGHT);

	@Before
	public void pauseTheGame() throws InterruptedException
	{
		StartTest.pauseTheGame();
		gh.setGraphics(screen.getGraphics());
	}

	@Test
	public void createImageTriesEachScreenPrefixShowingTheLoadingIcon()
	{
		// The RealioCanvas constructor stores the new object as its static instance, so the
		// assertions expect the icon calls made during image loading to reach this override.
		new RealioCanvas(Util.getMIDlet())
		{
			public void showLoadingIcon(boolean show)
			{
				loadingIcon.append(show ? '+' : '-');
				super.showLoadingIcon(show);
			}
		};
		// Cleared after construction so only createImage's calls are counted.
		loadingIcon.setLength(0);
		assertEquals(2, OptionsViscount.createImage("probe").getWidth());
		// Each lookup here shows and hides the icon twice, whether or not the image is found; the
		// missing one also gives null rather than throwing.
		assertEquals("+-+-", loadingIcon.toString());
		assertNull(OptionsViscount.createImage("missing.png"));
		assertEquals("+-+-+-+-", loadingIcon.toString());
	}

	@Test
	public void cutsAnImageIntoFramesColumnByRow()
	{
		// Cut as two columns by one row, it has frames 0 and 1, each 28 pixels wide; frame 1 is
		// the pressed colour, and x 28 between the two copies stays white.
		BImage hit = BImage.CreateColumnByRow("hit", 2, 1);
		assertEquals(1, hit.maxFrame(0));
		assertEquals(28, hit.getWidth(0, 1));
		hit.paint(gh, 0, 0, 0, 1);
		hit.paint(gh, 30, 0, 0, 0);
		assertEquals(PRESSED, DrawingTest.pixel(screen, 0, 0));
		assertEquals(DrawingTest.WHITE, DrawingTest.pixel(screen, 28, 0));
		assertEquals(IDLE, DrawingTest.pixel(screen, 30, 0));

		// This form gives four frames, up to index 3, from the same image, and
		// adjustAllFrameDimensions(-8, 0) narrows frame 3 from 28 to 20.
		BImage twice = BImage.CreateColumnByRow("hit", null, 2, 1, -1, -1, -1, -1, 2);
		assertEquals(3, twice.maxFrame(0));
		twice.adjustAllFrameDimensions(-8, 0);
		assertEquals(20, twice.getWidth(0, 3));
		assertNull(BImage.CreateColumnByRow("missing", 2, 1));
	}

	@Test
	public void spriteLoopsOrStopsOnItsLastFrame()
	{
		Sprite sprite = new Sprite(BImage.CreateColumnByRow("hit", 2, 1), 10, 10, 4);
		sprite.setFrame(0);
		// TE and tickCount are static and set by hand here, so play's timing depends only on these
		// values.
		TimeLord.TE = 65536;
		TimeLord.tickCount = 1000;
		assertTrue(sprite.play(true));
		TimeLord.tickCount = 1030; // the next frame is due 4 * 16 ticks on
		assertTrue(sprite.play(true));
		// With looping on, by tick 1070 the frame has wrapped back to 0 and play returns false;
		// with looping off, the sprite stays on frame 1, its last.
		TimeLord.tickCount = 1070;
		assertFalse(sprite.play(true));
		assertEquals(0, sprite.frame);
		TimeLord.tickCount = 1140;
		assertTrue(sprite.play(false));
		TimeLord.tickCount = 1210;
		assertTrue(sprite.play(false));
		assertEquals(1, sprite.frame);

		// Tick 1261 is 51 after the last set count, just past the 50 scheduled, so play raises the
		// timer-expired event.
		sprite.scheduleToggleTime(50);
		TimeLord.tickCount = 1261;
		sprite.play(true);
		assertTrue(sprite.eventCheck(Sprite.SPRITE_EVENT_TIMER_EXPIRED));
	}

	@Test
	public void playHitShowsAPressedFretAndAnInvertedDrum()
	{
		// Three fret hits at y 10 and one drum hit at y 30; pressing lane 1 lights its fret while
		// pressing lane 3 leaves the drum idle, and releasing both turns the drum to its pressed
		// frame.
		BCollisionBox box = new BCollisionBox();
		box.addHit(new String[] { "hit", "hit", "hit" }, new int[][] { { 0, 0, 15 }, { 0, 0, 45 }, { 0, 0, 75 } }, 10, 2, 1);
		box.addDrumHits(new String[] { "hit" }, new int[][] { { 0, 0, 105 } }, 30, 2, 1);
		box.toggleHits(true);
		box.playHit(1, true);
		box.playHit(3, true);
		box.paint(gh, true);
		assertEquals(IDLE, DrawingTest.pixel(screen, 15, 10));
		assertEquals(PRESSED, DrawingTest.pixel(screen, 45, 10));
		assertEquals(IDLE, DrawingTest.pixel(screen, 105, 30));
		box.playHit(1, false);
		box.playHit(3, false);
		box.paint(gh, true);
		assertEquals(IDLE, DrawingTest.pixel(screen, 45, 10));
		assertEquals(PRESSED, DrawingTest.pixel(screen, 105, 30));
	}

	@Test
	public void menuImageItemsHaveAHeightOnlyWithFlag40()
	{
		Item item = new Item(new MenuTextImage(BImage.CreateColumnByRow("hit", 2, 1), 0, 5));
		assertEquals(0, item.getHeight());
		item.setFlags(0x40);
		assertEquals(14 + 5, item.getHeight());
		// A text item returns the height set on it, and an item with null text and an action
		// returns 0.
		Item text = new Item("title");
		text.setHeight(7);
		assertEquals(7, text.getHeight());
		assertEquals(0, new Item(null, new Action(Action.NOOP)).getHeight());
	}

	@Test
	public void isSpriteOnlyForAMenuImageMadeFromASprite()
	{
		BImage hit = BImage.CreateColumnByRow("hit", 2, 1);
		// isSprite tells a MenuTextImage built from a Sprite from one built straight from a BImage
		// with the same frames.
		assertTrue(new MenuTextImage(new Sprite(hit), 0, 0).isSprite());
		assertFalse(new MenuTextImage(hit, 0, 0).isSprite());
	}
}
