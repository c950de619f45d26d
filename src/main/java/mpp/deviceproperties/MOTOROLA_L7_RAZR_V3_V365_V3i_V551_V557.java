/*
 * Lists a 176 by 204 screen, key codes and capability flags for one handset group as implicitly
 * public static final interface fields.
 */
package mpp.deviceproperties;

interface MOTOROLA_L7_RAZR_V3_V365_V3i_V551_V557 {
	static final int SCREEN_WIDTH = 176;
	static final int SCREEN_HEIGHT = 204;
	static final int UP_DPAD = -1;
	/**
	 * Down, left, right and centre use -6, -2, -5 and -20, the same codes as MOTOROLA_K1_Z3; only
	 * the height (204 against 205), VALIDATE_LEFT and HAS_C_KEY differ from that file.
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
	static final boolean VALIDATE_LEFT = true;
	static final boolean USE_COMMAND_LISTENER = false;
	static final boolean USE_FULLSCREEN = true;
	static final boolean HAS_C_KEY = false;
	static final boolean HAS_BACK_KEY = false;
	static final boolean IS_PLATFORM_REQUEST_SUPPORTED = true;
}
