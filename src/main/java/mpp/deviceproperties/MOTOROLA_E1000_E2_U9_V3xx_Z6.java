/*
 * Defines a 240 by 320 screen, negative navigation codes, character-based keypad codes and
 * capability flags for one handset group.
 */
package mpp.deviceproperties;

interface MOTOROLA_E1000_E2_U9_V3xx_Z6 {
	static final int SCREEN_WIDTH = 240;
	static final int SCREEN_HEIGHT = 320;
	/**
	 * These codes match those in MOTOROLA_V8 except for the soft keys, which are -6 and -7 here
	 * and -21 and -22 there.
	 */
	static final int UP_DPAD = -1;
	static final int DOWN_DPAD = -2;
	static final int LEFT_DPAD = -3;
	static final int RIGHT_DPAD = -4;
	static final int MID_DPAD = -5;
	static final int LEFT_SOFT_KEY = -6;
	static final int RIGHT_SOFT_KEY = -7;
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
	 * From SOUND_EXTENSION down, every value equals its counterpart in LG_KE850_KU900_GSM, and so
	 * do all the key codes above.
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
