/*
 * Holds a 176 by 205 screen, this handset's key codes and its feature flags as compile-time
 * constants visible only within mpp.deviceproperties.
 */
package mpp.deviceproperties;

interface MOTOROLA_K1_Z3 {
	static final int SCREEN_WIDTH = 176;
	static final int SCREEN_HEIGHT = 205;
	static final int UP_DPAD = -1;
	/**
	 * The pad codes are not in direction order: down is -6, left is -2 and centre is -20, so code
	 * must compare against these names rather than assume the -1 to -5 layout.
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
	
	static final String SOUND_EXTENSION = "mid";
	static final boolean VALIDATE_LEFT = false;
	static final boolean USE_COMMAND_LISTENER = false;
	static final boolean USE_FULLSCREEN = true;
	static final boolean HAS_C_KEY = true;
	static final boolean HAS_BACK_KEY = false;
	static final boolean IS_PLATFORM_REQUEST_SUPPORTED = true;
}
