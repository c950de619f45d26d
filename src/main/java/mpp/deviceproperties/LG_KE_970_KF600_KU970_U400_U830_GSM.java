/*
 * Gives one handset group's screen size, 240 by 320, along with its key codes and feature
 * switches, as constants of a package-private interface.
 */
package mpp.deviceproperties;

interface LG_KE_970_KF600_KU970_U400_U830_GSM {
	static final int SCREEN_WIDTH = 240;
	static final int SCREEN_HEIGHT = 320;
	static final int UP_DPAD = -1;
	static final int DOWN_DPAD = -2;
	static final int LEFT_DPAD = -3;
	static final int RIGHT_DPAD = -4;
	static final int MID_DPAD = -5;
	static final int LEFT_SOFT_KEY = -6;
	static final int RIGHT_SOFT_KEY = -7;
	/**
	 * The negative codes run from -1 to -8 without a gap, and TALK_KEY then jumps to -10; all of
	 * them differ from one another and from the positive keypad codes.
	 */
	static final int CLEAR_BACK_KEY = -8;
	static final int TALK_KEY = -10;
	static final int KEY0 = '0';
	static final int KEY1 = '1';
	static final int KEY2 = '2';
	static final int KEY3 = '3';
	static final int KEY4 = '4';
	static final int KEY5 = '5';
	static final int KEY6 = '6';
	static final int KEY7 = '7';
	static final int KEY8 = '8';
	static final int KEY9 = '9';
	static final int KEY_POUND = '#';
	static final int KEY_STAR = '*';
	
	/**
	 * SOUND_EXTENSION holds the bare extension, with no leading dot.
	 */
	static final String SOUND_EXTENSION = "mid";
	static final boolean VALIDATE_LEFT = true;
	static final boolean USE_COMMAND_LISTENER = false;
	static final boolean USE_FULLSCREEN = true;
	static final boolean HAS_C_KEY = true;
	static final boolean HAS_BACK_KEY = false;
	static final boolean IS_PLATFORM_REQUEST_SUPPORTED = true;
	static final boolean CAN_UNCOMPRESS_PNGS = false;
}
