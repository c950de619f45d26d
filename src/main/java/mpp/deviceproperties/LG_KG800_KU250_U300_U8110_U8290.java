/*
 * Records a 176 by 208 screen, the device's key codes and its capability flags as compile-time
 * constants in a package-private interface.
 */
package mpp.deviceproperties;

interface LG_KG800_KU250_U300_U8110_U8290 {
	static final int SCREEN_WIDTH = 176;
	static final int SCREEN_HEIGHT = 208;
	static final int UP_DPAD = -1;
	static final int DOWN_DPAD = -2;
	static final int LEFT_DPAD = -3;
	static final int RIGHT_DPAD = -4;
	static final int MID_DPAD = -5;
	static final int LEFT_SOFT_KEY = -6;
	static final int RIGHT_SOFT_KEY = -7;
	/**
	 * As in LG_KF750, the clear/back key reports -16; every navigation, soft and clear code stays
	 * negative and distinct from the character-based keypad codes.
	 */
	static final int CLEAR_BACK_KEY = -16;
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
	
	static final String SOUND_EXTENSION = "mid";
	/**
	 * The flags are constant booleans, so javac may drop the untaken branch of an if that tests
	 * one of them.
	 */
	static final boolean VALIDATE_LEFT = true;
	static final boolean USE_COMMAND_LISTENER = false;
	static final boolean USE_FULLSCREEN = true;
	static final boolean HAS_C_KEY = true;
	static final boolean HAS_BACK_KEY = false;
	static final boolean IS_PLATFORM_REQUEST_SUPPORTED = true;
	static final boolean CAN_UNCOMPRESS_PNGS = false;
}
