/*
 * Records one handset profile as constants: switches, sound extension, a 132 by 176 pixel screen
 * and key codes, all implicitly public static final.
 */
package mpp.deviceproperties;

interface SIEMENS_C75V {
	final boolean VALIDATE_LEFT = true;
	final boolean USE_COMMAND_LISTENER = false;
	final boolean USE_FULLSCREEN = true;
	final boolean HAS_BACK_KEY = false;
	final boolean HAS_C_KEY = false;
	final boolean IS_PLATFORM_REQUEST_SUPPORTED = true;
	final boolean CAN_UNCOMPRESS_PNGS = false;
	final String SOUND_EXTENSION = "mid";
	final int SCREEN_WIDTH = 132;
	final int SCREEN_HEIGHT = 176;
	final int UP_DPAD = -59;
	final int DOWN_DPAD = -60;
	final int LEFT_DPAD = -61;
	final int RIGHT_DPAD = -62;
	final int MID_DPAD = -26;
	/**
	 * Soft keys report -1 and -4 and talk reports -11, while the directions use -59 to -62.
	 */
	final int LEFT_SOFT_KEY = -1;
	final int RIGHT_SOFT_KEY = -4;
	final int CLEAR_BACK_KEY = -8;
	final int TALK_KEY = -11;
	/**
	 * Keypad codes are characters: KEY0 is 48, KEY_STAR 42 and KEY_POUND 35.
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
