package mpp.deviceproperties;

/**
 * A single profile serves every model in the type name, so a change here applies to all of them.
 */
interface PANTECH_C3_C300_C3b {
	/**
	 * Square screen, with width and height both 128.
	 */
	public static final int SCREEN_WIDTH = 128;
	public static final int SCREEN_HEIGHT = 128;
	
	public static final int UP_DPAD = -1;
	public static final int DOWN_DPAD = -2;
	public static final int LEFT_DPAD = -3;
	public static final int RIGHT_DPAD = -4;
	public static final int MID_DPAD = -5;

	public static final int LEFT_SOFT_KEY = -6;
	public static final int RIGHT_SOFT_KEY = -7;
	public static final int CLEAR_BACK_KEY = -8;
	public static final int TALK_KEY = -10;
	
	/**
	 * The digit, pound and star codes equal the ASCII codes of '0' to '9', '#' and '*'.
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
	public static final boolean HAS_C_KEY = true; 
	public static final boolean HAS_BACK_KEY = false; // allows the different between 
													  // navigation keys and accept/cancel action
													// keys
	public static final boolean IS_PLATFORM_REQUEST_SUPPORTED = true;

}
