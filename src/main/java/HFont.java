import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Draws and measures text with one of the phone's own fonts. just is 0 for left, 1 for centre and
 * 2 for right; x is the anchor for it and y the top of the first line. Byte text holds one
 * character per byte.
 */
public class HFont
{
	/**
	 * This is indexed by just, so a just outside 0..2 throws.
	 */
	private static final int[] anchors = { Graphics.LEFT, Graphics.HCENTER, Graphics.RIGHT };

	private final Font font;

	public HFont(Font font)
	{
		this.font = font;
	}

	public int getHeight()
	{
		return font.getHeight();
	}

	public int stringWidth(String str)
	{
		return font.stringWidth(str);
	}

	/**
	 * @return the largest i for which name.substring(0, i) is no wider than width.
	 */
	public int getSubstringIndexForWidth(String name, int width)
	{
		int i = 0;
		// Stops at the first prefix that is too wide, so it returns 0 when even the first
		// character does not fit. Each step measures the whole prefix again.
		while (i < name.length() && font.substringWidth(name, 0, i + 1) <= width)
		{
			++i;
		}
		return i;
	}

	public void drawString(Graphics g, String str, int x, int y, int just)
	{
		g.setFont(font);
		g.drawString(str, x, y, Graphics.TOP | anchors[just]);
	}

	/**
	 * Draws str line by line: '\n' starts a new line, and a line wider than width breaks at a
	 * space.
	 */
	public void drawStringWrapped(Graphics g, String str, int x, int y, int width, int just)
	{
		char[] text = str.toCharArray();
		breakLines(text, width);
		drawLines(g, text, 0, text.length, x, y, 0, just);
	}

	public byte[] getFromString(String str)
	{
		byte[] text = new byte[str.length()];
		for (int i = 0; i < text.length; ++i)
		{
			// Only the low 8 bits of each char are kept.
			text[i] = (byte)str.charAt(i);
		}
		return text;
	}

	/**
	 * Turns into '\n' the spaces where a line must break to fit w.
	 * @return the number of lines.
	 */
	public int doLinebreaks(byte[] str, int w)
	{
		char[] text = toChars(str);
		int lines = breakLines(text, w);
		for (int i = 0; i < text.length; ++i)
		{
			// text has str's length, and only spaces become '\n'.
			str[i] = (byte)text[i];
		}
		return lines;
	}

	/**
	 * @return the width of the widest line.
	 */
	public int getMaxWidth(byte[] str)
	{
		char[] text = toChars(str);
		int max = 0;
		int start = 0;
		for (int i = 0; i <= text.length; ++i)
		{
			if (i == text.length || '\n' == text[i])
			{
				max = Math.max(max, font.charsWidth(text, start, i - start));
				start = i + 1;
			}
		}
		return max;
	}

	/**
	 * Draws the lines of str from start to end (-1 for its start and its end), lineSpacing pixels
	 * apart beyond the font's height.
	 * @return the height drawn.
	 */
	public int drawText(Graphics g, byte[] str, int x, int y, int start, int end, int lineSpacing, int just)
	{
		return drawLines(g, toChars(str), (start < 0) ? 0 : start, (end < 0) ? str.length : end, x, y, lineSpacing, just);
	}

	private char[] toChars(byte[] str)
	{
		char[] text = new char[str.length];
		for (int i = 0; i < text.length; ++i)
		{
			// The mask maps bytes 128..255 to chars 128..255 instead of sign-extending them.
			text[i] = (char)(str[i] & 0xFF);
		}
		return text;
	}

	/**
	 * Puts '\n' in place of each space where the text up to the next space or line end would be
	 * wider than w.
	 * @return the number of lines.
	 */
	private int breakLines(char[] text, int w)
	{
		int lines = 1;
		int start = 0;
		int space = -1;
		for (int i = 0; i <= text.length; ++i)
		{
			boolean lineEnd = (i == text.length) || ('\n' == text[i]);
			if (!lineEnd && ' ' != text[i])
			{
				continue;
			}
			// A break only happens at a space inside the current line. A single word wider than w
			// stays whole on its line.
			if (space > start && font.charsWidth(text, start, i - start) > w)
			{
				text[space] = '\n';
				start = space + 1;
				++lines;
			}
			// A '\n' already in the text starts a new line and counts as one.
			if (lineEnd && i < text.length)
			{
				start = i + 1;
				++lines;
			}
			space = i;
		}
		return lines;
	}

	private int drawLines(Graphics g, char[] text, int start, int end, int x, int y, int lineSpacing, int just)
	{
		g.setFont(font);
		int top = y;
		// Using <= draws the last line even without a trailing '\n'. Empty text still draws one
		// empty line.
		for (int i = start; i <= end; ++i)
		{
			if (i == end || '\n' == text[i])
			{
				g.drawChars(text, start, i - start, x, y, Graphics.TOP | anchors[just]);
				y += font.getHeight() + lineSpacing;
				start = i + 1;
			}
		}
		// Each line adds its height plus lineSpacing, including the last.
		return y - top;
	}
}
