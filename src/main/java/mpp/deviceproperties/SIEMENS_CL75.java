/*
 * Records one handset profile as constants: switches, sound extension, a 128 by 160 pixel screen
 * and key codes, all implicitly public static final.
 */
package mpp.deviceproperties;

interface SIEMENS_CL75 {
	final boolean VALIDATE_LEFT = true;
	final boolean USE_COMMAND_LISTENER = false;
	final boolean USE_FULLSCREEN = true;
	final boolean HAS_BACK_KEY = false;
	final boolean HAS_C_KEY = true;
	final boolean IS_PLATFORM_REQUEST_SUPPORTED = true;
	final boolean CAN_UNCOMPRESS_PNGS = false;
	final String SOUND_EXTENSION = "mid";
	final int SCREEN_WIDTH = 128;
	final int SCREEN_HEIGHT = 160;
	final int UP_DPAD = -1;
	final int DOWN_DPAD = -2;
	final int LEFT_DPAD = -3;
	final int RIGHT_DPAD = -4;
	final int MID_DPAD = -5;
	final int LEFT_SOFT_KEY = -6;
	final int RIGHT_SOFT_KEY = -7;
	final int CLEAR_BACK_KEY = -8;
	/**
	 * Talk uses -20 here, while every other non-character key takes a code from -1 to -8.
	 */
	final int TALK_KEY = -20;
	/**
	 * Digit keys hold their character codes, from 48 for '0' up to 57 for '9'.
	 */
	final int KEY0 = '0';
	final int KEY1 = '1';
	final int KEY2 = '2';
	final int KEY3 = '3';
	final int KEY4 = '4';
	final int KEY5 = '5';
	final int KEY6 = '6';
	final int KEY7 = '7';
	final int KEY8 = '8';
	final int KEY9 = '9';
	final int KEY_STAR = '*';
	final int KEY_POUND = '#';
}
