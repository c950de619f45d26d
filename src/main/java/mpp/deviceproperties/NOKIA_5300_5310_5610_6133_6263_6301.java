/*
 * Describes a 240 by 320 handset with the common Nokia key codes and mid sound files.
 */
package mpp.deviceproperties;

interface NOKIA_5300_5310_5610_6133_6263_6301 {
    public static final int SCREEN_WIDTH = 240; // Resolución de Pantalla
    public static final int SCREEN_HEIGHT = 320;
    //-----------
    public static final int UP_DPAD = -1, DOWN_DPAD = -2, LEFT_DPAD = -3, RIGHT_DPAD = -4, MID_DPAD = -5, LEFT_SOFT_KEY = -6, RIGHT_SOFT_KEY = -7, CLEAR_BACK_KEY = -8, TALK_KEY = -10,
            KEY0 = 48, KEY1 = 49, KEY2 = 50, KEY3 = 51, KEY4 = 52, KEY5 = 53, KEY6 = 54, KEY7 = 55, KEY8 = 56, KEY9 = 57, KEY_POUND = 35, KEY_STAR = 42;
    public static final String SOUND_EXTENSION = "mid";
    /**
     * Among the 240 by 320 Nokia sets, only this one pairs VALIDATE_LEFT false with HAS_C_KEY
     * true; NOKIA_N75 has both flags true and NOKIA_6555 has both false.
     */
    public static final boolean VALIDATE_LEFT = false,
            USE_COMMAND_LISTENER = false,
            USE_FULLSCREEN = true,
            HAS_C_KEY = true,
            HAS_BACK_KEY = false, IS_PLATFORM_REQUEST_SUPPORTED = true;
}
