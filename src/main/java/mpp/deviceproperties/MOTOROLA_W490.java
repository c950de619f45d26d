/*
 * Holds the same key codes, sound extension and flags as MOTOROLA_V9_Z9 and differs from it only
 * in the 176 by 205 screen.
 */
package mpp.deviceproperties;

interface MOTOROLA_W490 {
    /**
     * Sizes are in pixels, width first; here the height is the larger value, so the screen is
     * portrait.
     */
    public static final int SCREEN_WIDTH = 176; // Resolución de Pantalla
    public static final int SCREEN_HEIGHT = 205;
    //-------------
    
    public static final int UP_DPAD = -1, DOWN_DPAD = -6, LEFT_DPAD = -2, RIGHT_DPAD = -5, MID_DPAD = -20, LEFT_SOFT_KEY = -21, RIGHT_SOFT_KEY = -22, CLEAR_BACK_KEY = -8, TALK_KEY = -10,
            KEY0 = 48, KEY1 = 49, KEY2 = 50, KEY3 = 51, KEY4 = 52, KEY5 = 53, KEY6 = 54, KEY7 = 55, KEY8 = 56, KEY9 = 57, KEY_POUND = 35, KEY_STAR = 42;
    public static final String SOUND_EXTENSION = "mid";
    /**
     * VALIDATE_LEFT and HAS_C_KEY are both true, as in MOTOROLA_V9_Z9.
     */
    public static final boolean VALIDATE_LEFT = true,
            USE_COMMAND_LISTENER = false,
            USE_FULLSCREEN = true,
            HAS_C_KEY = true,
            HAS_BACK_KEY = false, IS_PLATFORM_REQUEST_SUPPORTED = true;
}
