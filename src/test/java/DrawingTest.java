/*
 * Draws through GraphicsHelper onto an offscreen Image and reads pixels back, checking blitting
 * with and without the clip, gradient lines, scrolling text, name shortening, line breaking of
 * byte text and wrapped drawing. Before each test useTheFont sets the default HFont and gives gh a
 * fresh blank image, which the pixel checks compare against.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(OnPhone.class)
public class DrawingTest
{
	static final int WHITE = 0xFFFFFF;

	/**
	 * Reads one pixel and masks off the alpha byte so it can be compared with plain 0xRRGGBB
	 * constants.
	 */
	static int pixel(Image image, int x, int y)
	{
		int[] rgb = new int[1];
		image.getRGB(rgb, 0, 1, x, y, 1, 1);
		return rgb[0] & 0xFFFFFF;
	}

	private final HFont font = new HFont(Font.getDefaultFont());
	private final GraphicsHelper gh = new GraphicsHelper(100, 60);
	private Image screen;

	/** A blank screen for gh to draw on. */
	private Image clear()
	{
		// A new mutable image starts all white, which drawnBetween and every WHITE check rely on.
		screen = Image.createImage(gh.WIDTH, gh.HEIGHT);
		gh.setGraphics(screen.getGraphics());
		return screen;
	}

	/**
	 * Returns true when any pixel in rows top to bottom - 1 differs from white.
	 */
	private boolean drawnBetween(int top, int bottom)
	{
		for (int y = top; y < bottom; ++y)
			for (int x = 0; x < gh.WIDTH; ++x)
				if (WHITE != pixel(screen, x, y))
					return true;
		return false;
	}

	@Before
	public void useTheFont()
	{
		gh.setDefaultFont(font);
		gh.useDefaultFont();
		clear();
	}

	@Test
	public void bltDrawsTheImageRegionIntoTheRect()
	{
		Image src = Image.createImage(4, 2);
		Graphics g = src.getGraphics();
		g.setColor(0xFF0000);
		g.fillRect(0, 0, 2, 2);
		g.setColor(0x0000FF);
		g.fillRect(2, 0, 2, 2);
		// The assertions expect the 2x2 region at (2, 0) of src, its blue half, to land with its
		// corner at (3, 3); x 1 stays white since nothing is drawn left of x 3.
		gh.blt(src, 3, 3, 2, 2, 2, 0);
		assertEquals(0x0000FF, pixel(screen, 3, 3));
		assertEquals(0x0000FF, pixel(screen, 4, 4));
		assertEquals(WHITE, pixel(screen, 1, 3));

		// With bltObeyClip on, the 4-pixel-wide clip cuts the copy after x 3, and blt leaves that
		// clip width in place afterwards.
		gh.setClip(0, 0, 4, 60);
		gh.bltObeyClip(true);
		gh.blt(src, 3, 10, 2, 2, 2, 0);
		assertEquals(0x0000FF, pixel(screen, 3, 10));
		assertEquals(WHITE, pixel(screen, 4, 10));
		assertEquals(4, gh.getGraphics().getClipWidth());
	}

	@Test
	public void gradLineDarkensOutwardsAndDrawsOneWideToo()
	{
		// At width 4 the centre column keeps the given colour and the columns one pixel either
		// side drop to 0x010101; width 1 still draws the centre.
		gh.drawGradLine(30, 0, 30, 20, 0x808080, 4);
		assertEquals(0x808080, pixel(screen, 30, 5));
		assertEquals(0x010101, pixel(screen, 31, 5));
		assertEquals(0x010101, pixel(screen, 29, 5));
		gh.drawGradLine(10, 0, 10, 20, 0x808080, 1);
		assertEquals(0x808080, pixel(screen, 10, 5));
	}

	@Test
	public void scrollingTextWiderThanItsBoxMovesLeftInsideIt()
	{
		final String text = "a text far wider than its box";
		final int box = 40;
		final int height = font.getHeight();
		// Each call draws on its own fresh image; the second is expected to equal the first
		// shifted one pixel left inside the 40-pixel box, with column 40 left white because
		// drawing stays within the box.
		Image first = clear();
		gh.drawScrollingText(text, 0, 0, box, 0);
		Image second = clear();
		gh.drawScrollingText(text, 0, 0, box, 0);
		assertTrue(drawnBetween(0, height));
		for (int y = 0; y < height; ++y)
		{
			for (int x = 0; x + 1 < box; ++x)
				assertEquals(pixel(first, x + 1, y), pixel(second, x, y));
			assertEquals(WHITE, pixel(second, box, y));
		}
	}

	@Test
	public void shortenNameCutsALongNameToTheWidthWithDots()
	{
		final String name = "A Very Long Song Title Indeed";
		// The cut keeps a prefix of the name plus "..." within 60 pixels, and one more kept
		// character would exceed 60, so the prefix is the longest that fits; a short name comes
		// back unchanged.
		final String shortName = Util.shortenName(name, font, 60);
		assertTrue(shortName.endsWith("..."));
		assertTrue(font.stringWidth(shortName) <= 60);
		assertTrue(name.startsWith(shortName.substring(0, shortName.length() - 3)));
		assertTrue(font.stringWidth(name.substring(0, shortName.length() - 2) + "...") > 60);
		assertEquals("Short", Util.shortenName("Short", font, 60));
	}

	@Test
	public void doLinebreaksBreaksAByteTextIntoLinesThatFit()
	{
		// The width is exactly that of the first three words, so they must stay together on the
		// first line while "four" moves down.
		final int width = font.stringWidth("one two three");
		byte[] text = gh.getFromString("one two three four five six seven");
		final int lines = gh.doLinebreaks(text, width);
		Vector broken = Util.magicSplit(new String(text), '\n');
		assertEquals(lines, broken.size());
		assertEquals("one two three", broken.elementAt(0));
		int widest = 0;
		for (int i = 0; i < lines; ++i)
		{
			int w = font.stringWidth((String) broken.elementAt(i));
			assertTrue(w <= width);
			widest = Math.max(widest, w);
		}
		// textWidth of the broken bytes is the widest line, and drawText returns line count times
		// font height, with no extra spacing between lines.
		assertEquals(widest, gh.textWidth(text));
		assertEquals(lines * font.getHeight(), gh.drawText(text, 0, 0, 0));
	}

	@Test
	public void wrappedTextDrawsItsLinesOneUnderTheOther()
	{
		final int height = font.getHeight();
		gh.setColor(0x000000);
		// Drawn in the black set above; "\n" forces a second line, while "A B" fits in the
		// 100-pixel screen and stays on one.
		gh.drawText("A\nB", 0, 0, 0);
		assertTrue(drawnBetween(0, height));
		assertTrue(drawnBetween(height, 2 * height));
		clear();
		gh.drawText("A B", 0, 0, 0);
		assertTrue(drawnBetween(0, height));
		assertFalse(drawnBetween(height, 2 * height));
	}
}
