/*
 * Provides constants for a landscape screen, 320 wide by 224 high, plus key codes and feature
 * flags; the interface is visible only inside its package.
 */
package mpp.deviceproperties;

interface LG_KU580 {
	/**
	 * Width exceeds height here, unlike the portrait 240-wide files beside it, so layouts must not
	 * assume that SCREEN_HEIGHT is the larger value.
	 */
	static final int SCREEN_WIDTH = 320;
	static final int SCREEN_HEIGHT = 224;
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
	 * The extension is stored without a leading dot.
	 */
	static final String SOUND_EXTENSION = "mid";
	static final boolean VALIDATE_LEFT = false;
	static final boolean USE_COMMAND_LISTENER = false;
	static final boolean USE_FULLSCREEN = true;
	static final boolean HAS_C_KEY = true;
	static final boolean HAS_BACK_KEY = false;
	static final boolean IS_PLATFORM_REQUEST_SUPPORTED = true;
	static final boolean CAN_UNCOMPRESS_PNGS = false;
}
