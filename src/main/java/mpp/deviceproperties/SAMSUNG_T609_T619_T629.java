/*
 * Supplies compile-time constants for a 176 by 220 handset: screen size, key codes, a sound
 * extension and feature flags, all as implicitly public static final fields.
 */
package mpp.deviceproperties;

/**
 * SAMSUNG T609 / T619 / T629
 */
interface SAMSUNG_T609_T619_T629 
{
	// System Properties
	static final int SCREEN_WIDTH				    = 176;
	/**
	 * Every constant here equals its counterpart in SAMSUNG_T509_T619_T629, which also names T619
	 * and T629.
	 */
	static final int SCREEN_HEIGHT					= 220;
	static final int UP_DPAD						= -1;
	static final int DOWN_DPAD						= -2;
	static final int LEFT_DPAD						= -3;
	static final int RIGHT_DPAD						= -4;
	static final int MID_DPAD						= -5;
	static final int LEFT_SOFT_KEY					= -6;
	static final int RIGHT_SOFT_KEY					= -7;
	static final int CLEAR_BACK_KEY					= -8;
	static final int TALK_KEY						= -10;
	static final int KEY0							= 48;
	static final int KEY1							= 49;
	static final int KEY2							= 50;
	static final int KEY3							= 51;
	static final int KEY4							= 52;
	static final int KEY5							= 53;
	static final int KEY6							= 54;
	static final int KEY7							= 55;
	static final int KEY8							= 56;
	static final int KEY9							= 57;
	static final int KEY_POUND						= 35;
	static final int KEY_STAR						= 42;
	
	// System Features
	static final String SOUND_EXTENSION				= "mid";
	/**
	 * A class that reads these flags keeps the inlined copy until it is recompiled.
	 */
	static final boolean VALIDATE_LEFT				= true;
	static final boolean USE_COMMAND_LISTENER		= false;
	static final boolean USE_FULLSCREEN				= true;
	static final boolean HAS_C_KEY					= true;
	static final boolean HAS_BACK_KEY				= false;
	static final boolean IS_PLATFORM_REQUEST_SUPPORTED = true;
	   
}
