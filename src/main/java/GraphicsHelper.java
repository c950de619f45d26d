/*
 * Wraps a Graphics, supplied through setGraphics, and a current HFont to give screen-sized
 * drawing, clipping and text calls. The constructor fixes the screen size and its centre (CX, CY),
 * which the centring overloads of drawImage and drawText use. Most methods return silently while
 * no Graphics or font is set. drawFillRect, drawRect and the coloured drawLine put the previous
 * colour back afterwards. State is kept in single slots: one saved clip and one scroll offset
 * shared by every caller.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Wraps a Graphics object and the current HFont with common drawing and
 * text helpers.
 */
public class GraphicsHelper {
	
	/** Set by the constructor */
	public final int WIDTH;
	/** Set by the constructor */
	public final int HEIGHT;
	/**
	 * Screen centre, rounded down by integer division; e.g. a 176 by 208 screen gives CX 88 and CY
	 * 104.
	 */
	public final int CX;
	public final int CY;
	private Graphics graphics = null;
	private HFont hFont = null;
	private HFont defaultHFont = null;
	

	/*
	 * TOP-LEVEL OBJECT SCREEN MANAGEMENT
	 */

	/* Clip saved by pushCurrentClip and restored by popCurrentClip */
	private int curClipX = 0;
	/**
	 * This is a single slot, not a stack: a second pushCurrentClip before popCurrentClip
	 * overwrites it, and blt also pushes here while bltObeyClip(true) is set.
	 */
	private int curClipY = 0;
	private int curClipWidth = 0;
	private int curClipHeight = 0;

	public GraphicsHelper(int pWIDTH, int pHEIGHT)
	{
		WIDTH = pWIDTH;
		HEIGHT = pHEIGHT;
		CX = WIDTH / 2;
		CY = HEIGHT / 2;

		// Gap between the two copies of scrolling text, one tenth of the width, e.g. 24 on a 240
		// wide screen; this overrides the field's initial 10, since initializers run before the
		// constructor body.
		scrollSpacer = WIDTH / 10;
	}

	public void setDefaultFont(HFont hf)
	{
		defaultHFont = hf;
	}

	public void useDefaultFont()
	{
		hFont = defaultHFont;
	}

	public void setFont(HFont hf)
	{
		this.hFont = hf;
	}

	public HFont getFont()
	{
		return hFont;
	}

	public Graphics getGraphics()
	{
		return graphics;
	}

	public void setGraphics(Graphics g)
	{
		this.graphics = g;
	}

	/*
	 * blt draws the (ix, iy) region of an image into the screen rect
	 * (bx, by, bw, bh), either replacing the clip or intersecting with it.
	 */
	private boolean bltObeyCurrentClip = false;

	public void bltObeyClip(boolean obey)
	{
		bltObeyCurrentClip = obey;
	}

	/**
	 * ix, iy are an offset inside the image: it is drawn at (bx - ix, by - iy) so its pixel (ix,
	 * iy) lands on (bx, by), and the clip cuts out a bw by bh window; e.g. frame 3 of a strip of
	 * 16 pixel frames uses ix 48.
	 */
	public void blt(Image img, int bx, int by, int bw, int bh, int ix, int iy)
	{
		if ((null == img) || (null == graphics))
		{
			return;
		}
		/* avoid wasting draw costs */
		if (!isOnScreen(bx, by, bw, bh))
		{
			return;
		}

		/* draw */
		if (!bltObeyCurrentClip)
		{
			// The clip stays set to this rect after return, so later draws remain confined to it
			// until clearClip or setClip.
			graphics.setClip(bx, by, bw, bh);
		} else
		{
			// Saved first because clipRect only narrows the clip; popCurrentClip then gives back
			// the wider one.
			pushCurrentClip();
			graphics.clipRect(bx, by, bw, bh);
		}

		// Anchor 0 is treated by MIDP as top-left.
		graphics.drawImage(img, bx - ix, by - iy, 0);

		if (bltObeyCurrentClip)
		{
			popCurrentClip();
		}
	}

	public void pushCurrentClip()
	{
		curClipX = graphics.getClipX();
		curClipY = graphics.getClipY();
		curClipWidth = graphics.getClipWidth();
		curClipHeight = graphics.getClipHeight();
	}

	public void popCurrentClip()
	{
		graphics.setClip(curClipX, curClipY, curClipWidth, curClipHeight);
	}

	private void drawImage(Image img, int x, int y, int width,
			int height)
	{
		if ((null == img) || (null == graphics))
		{
			return;
		}
		/* avoid wasting draw costs */
		if (!isOnScreen(x, y, width, height))
		{
			return;
		}

		/* draw */
		graphics.drawImage(img, x, y, 0);
	}

	public void drawImage(Image img, int x, int y)
	{
		if ((null == img) || (null == graphics))
		{
			return;
		}

		graphics.drawImage(img, x, y, 0);
	}

	public void drawImage(Image img, int y)
	{
		if ((null == img) || (null == graphics))
		{
			return;
		}

		// Centres horizontally only; e.g. a 41 wide image with CX 88 is drawn at x 68.
		graphics.drawImage(img, CX - (img.getWidth() / 2), y, 0);
	}

	public void drawImage(Image img, boolean useFloor)
	{
		if ((null == img) || (null == graphics))
		{
			return;
		}

		int x = CX - (img.getWidth() / 2);
		int y = CY - (img.getHeight() / 2);

		// For an image larger than the screen, this pins its top-left corner at 0 instead of
		// centring it off both edges.
		if (useFloor)
		{
			if (x < 0)
				x = 0;
			if (y < 0)
				y = 0;
		}

		graphics.drawImage(img, x, y, 0);
	}

	/* drawing helpers */
	public void drawFillRect(int colour)
	{
		if (null == graphics)
			return;
		drawFillRect(colour, 0, 0, WIDTH, HEIGHT);
	}

	public void drawFillRect(int colour, int x, int y, int width, int height)
	{
		if (null == graphics)
			return;
		int oldColour = graphics.getColor();
		graphics.setColor(colour);
		graphics.fillRect(x, y, width, height);
		graphics.setColor(oldColour);
	}

	public void drawFillTriangle(int colour, int x1, int y1, int x2, int y2,
			int x3, int y3)
	{
		graphics.setColor(colour);
		graphics.fillTriangle(x1, y1, x2, y2, x3, y3);
	}

	public void drawRect(int colour, int x, int y, int width, int height)
	{
		if (null == graphics)
			return;
		int oldColour = graphics.getColor();
		graphics.setColor(colour);
		graphics.drawRect(x, y, width, height);
		graphics.setColor(oldColour);
	}

	public void drawGradLine(int x1, int y1, int x2, int y2, int rgb, int width)
	{
		drawGradLine(x1, y1, x2, y2, rgb, width, 255);
	}

	public void drawLine(int x1, int y1, int x2, int y2)
	{
		if (null == graphics)
			return;
		graphics.drawLine(x1, y1, x2, y2);
	}

	public void drawLine(int x1, int y1, int x2, int y2, int colour)
	{
		if (null == graphics)
			return;
		int oldColour = graphics.getColor();
		graphics.setColor(colour);
		graphics.drawLine(x1, y1, x2, y2);
		graphics.setColor(oldColour);
	}

	/**
	 * Draws parallel lines outwards from the centre line, darkening each
	 * channel by spreadOffset / (width / 2, at least 1) per step.
	 */
	public void drawGradLine(int x1, int y1, int x2, int y2, int rgb,
			int width, int spreadOffset)
	{
		int oldColour = graphics.getColor();
		int r = (rgb >> 16) & 0xFF;
		int g = (rgb >> 8) & 0xFF;
		int b = (rgb) & 0xFF;

		int w = Math.max(1, width / 2);
		int p = spreadOffset / w;
		for (int i = 0; i < w; i++)
		{
			// Colour is set before darkening, so line i uses i * p.
			graphics.setColor(r, g, b);
			r = Util.clamp(r - p, 0, 255);
			g = Util.clamp(g - p, 0, 255);
			b = Util.clamp(b - p, 0, 255);
			// Lines are offset in x only, so a near-horizontal line gains no thickness; at i 0
			// both calls draw the centre line.
			graphics.drawLine(x1 - i, y1, x2 - i, y2);
			graphics.drawLine(x1 + i, y1, x2 + i, y2);
		}

		graphics.setColor(oldColour);
	}
	
	public void setClip(int x, int y, int width, int height) {
		graphics.setClip(x, y, width, height);
	}

	/**
	 * To reduce cost, used to see if a 'blt()' or other call to the image would
	 * be 'onscreen'
	 */
	private boolean isOnScreen(int x, int y, int w, int h)
	{
		// A rect is rejected only once it lies more than its own size beyond an edge; e.g. on a
		// 240 wide screen a 20 wide rect at x -25 is skipped but one at x -15 is drawn.
		if ((x < -w) || (x > (WIDTH + w)) || (y < -h) || (y > (HEIGHT + h)))
		{
			return false;
		}
		return true;
	}

	public void setColor(int colour)
	{
		if (null == graphics)
			return;
		graphics.setColor(colour);
	}

	public void clearClip()
	{
		if (null == graphics)
			return;
		graphics.setClip(0, 0, WIDTH, HEIGHT);
	}

	public boolean wBound(int x)
	{
		// No lower bound: any x left of the right edge, negative included, gives true.
		if (x < WIDTH)
			return true;
		return false;
	}

	public boolean hBound(int y)
	{
		if (y < HEIGHT)
			return true;
		return false;
	}

	/* Vanilla text methods - horizontal anchor assumed to be 'center' */
	public void drawText(String str, int y)
	{
		drawText(str, CX, y, 1);
	}

	public void drawText(String str, int x, int y, int just)
	{
		if (null == hFont)
			return;
		// Wraps at the full screen width whatever x is.
		hFont.drawStringWrapped(graphics, str, x, y, WIDTH, just);
	}



	private int scrollSpacer = 10;
	/**
	 * One offset for the whole helper: each scrolling call moves it a pixel, so two long strings
	 * scrolled in one frame each advance it.
	 */
	private int xScrollOffset = 0;
	private int nextStringX = 0;

	/**
	 * Draws text that fits as is; wider text is clipped to w and scrolled
	 * left by one pixel per call, followed by a second copy.
	 */
	public void drawScrollingText(String str, int x, int y, int w,
			int justification)
	{
		if (null == hFont)
			return;
		int textWidth = hFont.stringWidth(str);
		// Text exactly w wide also takes the scrolling path.
		if (textWidth < w)
			hFont.drawString(graphics, str, x, y, justification);
		else
		{
			// The clip stays set to this strip after return.
			graphics.setClip(x, y, w, hFont.getHeight());
			// E.g. textWidth 100, spacer 24 and offset -30 put the first copy at x - 30 and the
			// second at x + 94, 124 pixels behind.
			nextStringX = x + textWidth + xScrollOffset + scrollSpacer;
			hFont.drawString(graphics, str, x + xScrollOffset, y, justification);
			hFont.drawString(graphics, str, nextStringX, y, justification);
			xScrollOffset--;
			// At offset -124 the second copy sits exactly at x, where the first started, so the
			// reset to 0 shows no jump.
			if (-xScrollOffset >= textWidth + scrollSpacer)
				xScrollOffset = 0;
		}
	}

	public int drawText(byte[] str, int x, int y, int justification)
	{
		if (null == hFont)
			return 0;
		return hFont.drawText(graphics, str, x, y, -1, -1, 0,
				justification);
	}

	public int drawText(byte[] str, int y)
	{
		return drawText(str, CX, y, 1);
	}

	public int getFontHeight()
	{
		return getFontHeight(1);
	}

	public int getFontHeight(int lines)
	{
		if (null == hFont)
			return 0;
		// E.g. 3 lines of a 12 pixel font give 36.
		return lines * hFont.getHeight();
	}

	public int textWidth(String str)
	{
		if (null == hFont)
			return 0;
		return hFont.stringWidth(str);
	}

	public int textWidth(byte[] line)
	{
		if (null == hFont)
			return 0;
		return hFont.getMaxWidth(line);
	}

	public byte[] getFromString(String str)
	{
		if (null == hFont)
			return null;
		return hFont.getFromString(str);
	}

	public int doLinebreaks(byte[] str, int w)
	{
		if (null == hFont)
			return 0;
		return hFont.doLinebreaks(str, w);
	}

}
