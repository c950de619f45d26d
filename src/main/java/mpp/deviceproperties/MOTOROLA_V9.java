/*
 * Holds a 240 by 300 screen, this handset's key codes and its feature flags as implicitly public
 * static final constants.
 */
package mpp.deviceproperties;

interface MOTOROLA_V9 {
	static final int SCREEN_WIDTH = 240;
	static final int SCREEN_HEIGHT = 300;
	static final int UP_DPAD = -1;
	/**
	 * Down is -6, left is -2, right is -5 and centre is -20, unlike the -1 to -5 run in
	 * MOTOROLA_V8; all nine negative codes are still distinct.
	 */
	static final int DOWN_DPAD = -6;
	static final int LEFT_DPAD = -2;
	static final int RIGHT_DPAD = -5;
	static final int MID_DPAD = -20;
	static final int LEFT_SOFT_KEY = -21;
	static final int RIGHT_SOFT_KEY = -22;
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
	 * Apart from VALIDATE_LEFT and HAS_C_KEY, which are false and true here, every value matches
	 * MOTOROLA_V3xx.
	 */
	static final String SOUND_EXTENSION = "mid";
	static final boolean VALIDATE_LEFT = false;
	static final boolean USE_COMMAND_LISTENER = false;
	static final boolean USE_FULLSCREEN = true;
	static final boolean HAS_C_KEY = true;
	static final boolean HAS_BACK_KEY = false;
	static final boolean IS_PLATFORM_REQUEST_SUPPORTED = true;
}
