/*
 * Holds compile-time constants for one handset: its screen size in pixels, the key codes its
 * keypad reports, the sound file extension, and flags for input, display and media features. Every
 * field is a constant, so classes that read them get the values inlined and must be recompiled
 * after any change here.
 */
package mpp.deviceproperties;

interface PANASONIC_VS3 {
	public static final int SCREEN_WIDTH = 240;
	public static final int SCREEN_HEIGHT = 262;
	
	/**
	 * All nine negative codes, from UP_DPAD through TALK_KEY, differ from each other and from the
	 * positive keypad codes, so each key can be told apart by its code alone.
	 */
	public static final int UP_DPAD = -1;
	public static final int DOWN_DPAD = -6;
	public static final int LEFT_DPAD = -2;
	public static final int RIGHT_DPAD = -5;
	public static final int MID_DPAD = -20;

	public static final int LEFT_SOFT_KEY = -21;
	public static final int RIGHT_SOFT_KEY = -22;
	public static final int CLEAR_BACK_KEY = -8;
	public static final int TALK_KEY = -10;
	
	/**
	 * The digit codes 48 to 57 are the character codes of '0' to '9'.
	 */
	public static final int KEY0 = 48;
	public static final int KEY1 = 49; 
	public static final int KEY2 = 50;
	public static final int KEY3 = 51;
	public static final int KEY4 = 52;
	public static final int KEY5 = 53;
	public static final int KEY6 = 54;
	public static final int KEY7 = 55;
	public static final int KEY8 = 56;
	public static final int KEY9 = 57;
	public static final int KEY_POUND = 35;
	public static final int KEY_STAR = 42;
	
	// sound extension
	public static final String SOUND_EXTENSION = "mid";
	
	// controls flags
	public static final boolean VALIDATE_LEFT = true; // phone supports detecting 
													//  the key code of last pressed key
	public static final boolean USE_COMMAND_LISTENER = false; // uses commands in addition to key listener
	public static final boolean USE_FULLSCREEN = true; // sets the phone to fullscreen mode
	public static final boolean HAS_C_KEY = false; 
	public static final boolean HAS_BACK_KEY = false;
	public static final boolean IS_PLATFORM_REQUEST_SUPPORTED = true;
	// media flags
	public static final boolean CAN_UNCOMPRESS_PNGS = false;
}
