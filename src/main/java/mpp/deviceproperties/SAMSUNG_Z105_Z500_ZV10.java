/*
 * Gathers one handset profile into interface constants: feature switches, the sound file
 * extension, a 176 by 220 pixel screen and the integer codes its keys report. Every field is
 * implicitly public, static and final.
 */
package mpp.deviceproperties;

interface SAMSUNG_Z105_Z500_ZV10 {
	final boolean VALIDATE_LEFT = true;
	final boolean USE_COMMAND_LISTENER = false;
	final boolean USE_FULLSCREEN = true;
	final boolean HAS_BACK_KEY = false;
	final boolean HAS_C_KEY = true;
	final boolean IS_PLATFORM_REQUEST_SUPPORTED = true;
	final boolean CAN_UNCOMPRESS_PNGS = false;
	final String SOUND_EXTENSION = "mid";
	final int SCREEN_WIDTH = 176;
	final int SCREEN_HEIGHT = 220;
	/**
	 * Non-character keys use negatives from -1 to -10, kept apart from the keypad's positive
	 * character codes.
	 */
	final int UP_DPAD = -1;
	final int DOWN_DPAD = -2;
	final int LEFT_DPAD = -3;
	final int RIGHT_DPAD = -4;
	final int MID_DPAD = -5;
	final int LEFT_SOFT_KEY = -6;
	final int RIGHT_SOFT_KEY = -7;
	final int CLEAR_BACK_KEY = -8;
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
	final int KEY_POUND = '#';
	final int KEY_STAR = '*';
}
