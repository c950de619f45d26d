/*
 * Fixes a 176 by 220 screen size, the handset's key codes and its feature switches as implicitly
 * public static final values.
 */
package mpp.deviceproperties;

interface LG_TU515 {
	/**
	 * Both dimensions are compile-time constants, so the classes that read them hold copied values
	 * and must be recompiled after a change here.
	 */
	static final int SCREEN_WIDTH = 176;
	static final int SCREEN_HEIGHT = 220;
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
	
	static final String SOUND_EXTENSION = "mid";
	static final boolean VALIDATE_LEFT = true;
	static final boolean USE_COMMAND_LISTENER = false;
	static final boolean USE_FULLSCREEN = true;
	/**
	 * HAS_C_KEY is false in this file, even though CLEAR_BACK_KEY still has a code, -8.
	 */
	static final boolean HAS_C_KEY = false;
	static final boolean HAS_BACK_KEY = false;
	static final boolean IS_PLATFORM_REQUEST_SUPPORTED = true;
	static final boolean CAN_UNCOMPRESS_PNGS = false;
}
