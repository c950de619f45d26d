/**
 Preserves the relationship between an Object and an action that it invokes.
 */
class Item
{
	Object item;
	final Action action;

	Item(Object i, Action a)
	{
		item = i;
		action = a;
	}

	Item(Object i)
	{
		this(i, null);
	}

	private int itemFlags = 0;

	public void setFlags(int flags)
	{
		itemFlags = flags;
	}

	public int getFlags()
	{
		return itemFlags;
	}

	public boolean isFlagSet(int checkFlag)
	{
		return ((itemFlags & checkFlag) != 0);
	}

	private int pixelHeight = 0;

	/**
	 * Menu text images count only when flag 0x40 is set; other items use the height set by
	 * setHeight.
	 */
	int getHeight()
	{
		int h = 0;
		/** so title can pass item = null _with_ an action, and no height */
		if (null == item && null != action)
			return h;
		if (item instanceof MenuTextImage)
		{
			if (isFlagSet(0x40))
				h = ((MenuTextImage) item).getHeight()
						+ ((MenuTextImage) item).getYOffset();
		} else
		{
			h = pixelHeight;
		}
		return h;
	}

	void setHeight(int pixels)
	{
		pixelHeight = pixels;
	}

}
