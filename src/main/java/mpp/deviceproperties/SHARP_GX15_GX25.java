/*
 * Sets out one handset profile as constants: switches, sound extension, a 120 by 147 pixel screen
 * and its own key code layout.
 */
package mpp.deviceproperties;

interface SHARP_GX15_GX25 {
	final boolean VALIDATE_LEFT = true;
	final boolean USE_COMMAND_LISTENER = false;
	final boolean USE_FULLSCREEN = true;
	final boolean HAS_BACK_KEY = false;
	final boolean HAS_C_KEY = false;
	final boolean IS_PLATFORM_REQUEST_SUPPORTED = true;
	final boolean CAN_UNCOMPRESS_PNGS = false;
	final String SOUND_EXTENSION = "mid";
	final int SCREEN_WIDTH = 120;
	final int SCREEN_HEIGHT = 147;
	final int UP_DPAD = -1;
	/**
	 * Directions are not consecutive: up is -1, left -2, right -5 and down -6.
	 */
	final int DOWN_DPAD = -6;
	final int LEFT_DPAD = -2;
	final int RIGHT_DPAD = -5;
	final int MID_DPAD = -20;
	final int LEFT_SOFT_KEY = -21;
	final int RIGHT_SOFT_KEY = -22;
	/**
	 * Integer.MIN_VALUE + 1 is -2147483647, which equals no other key code in this interface.
	 */
	final int CLEAR_BACK_KEY = Integer.MIN_VALUE + 1;
	final int TALK_KEY = -10;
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
