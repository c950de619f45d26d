/*
 * Tracks key input: keyAction records each event both as the pressed state of a few button slots
 * and as an entry in a short queue of key code, pressed flag and song time. Menu code polls the
 * click methods, which report a button once on release, while the queue is read by peeking at its
 * head and then calling popQueue. keyCode2noteKeyType turns number keys into note-key types for
 * two layouts. Soft, back, fire and direction codes differ per device and are fixed at
 * construction.
 */
import mpp.deviceproperties.Device;

public class KeyMaster implements Device
{
	final static int KEY_NUM0 = 48;
	final static int KEY_NUM1 = 49;
	final static int KEY_NUM2 = 50;
	final static int KEY_NUM3 = 51;
	final static int KEY_NUM4 = 52;
	final static int KEY_NUM5 = 53;
	final static int KEY_NUM6 = 54;
	final static int KEY_NUM7 = 55;
	final static int KEY_NUM8 = 56;
	final static int KEY_NUM9 = 57;

	final static int KEY_STAR = 42;

	/**
	 * Indexes into buttonState; K_NONE takes every key that matches none of the others, and NUM_K
	 * sizes the arrays.
	 */
	final static byte K_NONE = 0;
	final static byte K_FIRE = 1;
	final static byte K_STAR = 2;
	final static byte K_BACK = 3;
	final static byte K_LSOFT = 4;
	final static byte NUM_K = 5;
	public final int KEY_LSOFT;
	public final int KEY_RSOFT;
	public final int KEY_BACK;
	public final int KEY_FIRE;
	public final int KEY_LEFT;
	public final int KEY_RIGHT;

	private final boolean[] buttonState = new boolean[NUM_K];
	private final boolean[] buttonStateOld = new boolean[NUM_K];

	/**
	 * -1 means no press since construction or the last clearLastKeyCodePressed.
	 */
	private int lastKeyCodePressed = -1;

	private static final int QUEUE_SIZE = 8;
	// parallel arrays of key code, pressed state and song time
	private final int[] QUEUE_KEY_CODE = new int[QUEUE_SIZE];
	private final boolean[] QUEUE_KEY_DOWN = new boolean[QUEUE_SIZE];
	private final int[] QUEUE_KEY_TIME = new int[QUEUE_SIZE];
	private int QUEUE_INSERT = 0;

	private void pushQueue(int keyCode, int songTime, boolean pressed)
	{
		// Full at 8 entries: the oldest is dropped, so the queue keeps the latest 8 events.
		if (QUEUE_INSERT >= QUEUE_SIZE)
		{
			popQueue(); // truncates the head of the queue
		}
		QUEUE_KEY_CODE[QUEUE_INSERT] = keyCode;
		QUEUE_KEY_DOWN[QUEUE_INSERT] = pressed;
		QUEUE_KEY_TIME[QUEUE_INSERT] = songTime;
		QUEUE_INSERT++;
	}

	public void popQueue()
	{
		// Shifts every entry down one place; slot 0 keeps its old values when the last entry is
		// popped.
		for (int i = 0; i < QUEUE_INSERT - 1; i++)
		{
			QUEUE_KEY_CODE[i] = QUEUE_KEY_CODE[i + 1];
			QUEUE_KEY_DOWN[i] = QUEUE_KEY_DOWN[i + 1];
			QUEUE_KEY_TIME[i] = QUEUE_KEY_TIME[i + 1];
		}
		if (QUEUE_INSERT > 0)
			QUEUE_INSERT--;
	}

	public boolean hasNextKeyInQueue()
	{
		return (QUEUE_INSERT > 0);
	}

	/*
	 * These only peek at the head of the queue; callers pop separately.
	 */
	public int getNextKeyInQueue()
	{
		// No emptiness check: call hasNextKeyInQueue first, as on an empty queue this returns
		// whatever slot 0 last held.
		return QUEUE_KEY_CODE[0];
	}

	public boolean getNextKeyDownInQueue()
	{
		return QUEUE_KEY_DOWN[0];
	}

	public int getNextKeySongTimeInQueue()
	{
		return QUEUE_KEY_TIME[0];
	}

	public void purgeQueue()
	{
		// Only resets the count; stored entries stay in the arrays.
		QUEUE_INSERT = 0;
	}

	public KeyMaster(int aKEY_LSOFT, int aKEY_RSOFT, int aKEY_BACK,
			int aKEY_FIRE, int aKEY_LEFT, int aKEY_RIGHT)
	{
		KEY_LSOFT = aKEY_LSOFT;
		KEY_RSOFT = aKEY_RSOFT;
		KEY_BACK = aKEY_BACK;
		KEY_FIRE = aKEY_FIRE;
		KEY_LEFT = aKEY_LEFT;
		KEY_RIGHT = aKEY_RIGHT;
	}

	public void keyAction(int gameplayMode, int keyCode, int gameAction,
			int songTime, boolean pressed)
	{
		int k = mapKey(keyCode, gameAction);
		buttonState[k] = pressed;
		if (pressed)
			lastKeyCodePressed = keyCode;
		// Every event is queued, releases and K_NONE keys included.
		pushQueue(keyCode, songTime, pressed);
	}

	/**
	 * Maps a key code to a note lane for the given gameplay mode,
	 * or -1 if the key is not a note key.
	 */
	public int keyCode2noteKeyType(int gameplayMode, int keyCode)
	{
		switch (gameplayMode)
		{
		// Each keypad column is one lane, e.g. 2, 5 and 8 are all middle.
		case 0:
			switch (keyCode)
			{
			case /* '1' */KEY_NUM1:
			case /* '4' */KEY_NUM4:
			case /* '7' */KEY_NUM7:
				return NoteEvent.NOTE_KEY_TYPE_STRING_LEFT;
			case /* '2' */KEY_NUM2:
			case /* '5' */KEY_NUM5:
			case /* '8' */KEY_NUM8:
				return NoteEvent.NOTE_KEY_TYPE_STRING_MIDDLE;
			case /* '3' */KEY_NUM3:
			case /* '6' */KEY_NUM6:
			case /* '9' */KEY_NUM9:
				return NoteEvent.NOTE_KEY_TYPE_STRING_RIGHT;
			}
			break;
		// The bottom row (0, 7, 8, 9) becomes kick, leaving rows 1 and 2 for the three lanes; any
		// other mode, or an unlisted key, gives NOTE_KEY_TYPE_NONE.
		case 1:
			switch (keyCode)
			{
			case KEY_NUM0:
			case KEY_NUM7:
			case KEY_NUM8:
			case KEY_NUM9:
				return NoteEvent.NOTE_KEY_TYPE_KICK;
			case /* '1' */KEY_NUM1:
			case /* '4' */KEY_NUM4:
				return NoteEvent.NOTE_KEY_TYPE_STRING_LEFT;
			case /* '2' */KEY_NUM2:
			case /* '5' */KEY_NUM5:
				return NoteEvent.NOTE_KEY_TYPE_STRING_MIDDLE;
			case /* '3' */KEY_NUM3:
			case /* '6' */KEY_NUM6:
				return NoteEvent.NOTE_KEY_TYPE_STRING_RIGHT;
			}
			break;
		}

		return NoteEvent.NOTE_KEY_TYPE_NONE;
	}

	public int getLastKeyCodePressed()
	{
		return lastKeyCodePressed;
	}

	public void clearLastKeyCodePressed()
	{
		lastKeyCodePressed = -1;
	}

	private int mapKey(int keyCode, int gameAction)
	{
		// Checked in this order, so if two configured codes are equal the earlier slot wins, e.g.
		// a back code equal to the left soft code counts only as back.
		if (keyCode == KEY_STAR)
		{
			return K_STAR;
		}
		if (keyCode == KEY_BACK)
		{
			return K_BACK;
		}
		if (keyCode == KEY_LSOFT)
		{
			return K_LSOFT;
		}
		if (keyCode == KEY_FIRE)
		{
			return K_FIRE;
		}
		return K_NONE;
	}

	public boolean backClick()
	{
		return click(K_BACK);
	}

	public boolean lsoftClick()
	{
		return click(K_LSOFT);
	}

	public boolean starClick()
	{
		return click(K_STAR);
	}

	public boolean fireClick()
	{
		return click(K_FIRE);
	}

	/** Returns true once when the key is released after being pressed */
	private boolean click(int index)
	{
		// Latch per button: the first call that sees it down arms it, and the first call after it
		// is up again returns true. A press and release that both arrive between two calls are
		// never seen.
		if (index < 0 || index >= NUM_K)
		{
			return false;
		}
		if (buttonStateOld[index] == false)
		{
			if (buttonState[index] == true)
			{
				buttonStateOld[index] = true;
			}
		} else
		{
			if (buttonState[index] == false)
			{
				buttonStateOld[index] = false;
				return true;
			}
		}
		return false;
	}

	public void initGraphicFont()
	{
	}

}
