import javax.microedition.lcdui.Canvas;

public final class BattlePowers
{
        // duration of the invisible notes battle power
        public static final int INVISIBLE_TIME_MILLIS = 7000;
        
        // duration of the light show battle power
        public static final int LIGHT_SHOW_TIME_MILLIS = 7000;
        
        // number of entry symbols allowed in the reset code
        public static final int NUM_RESET_CODE_SYMBOLS = 3;
        
        /**
         * The reset code is NUM_RESET_CODE_SYMBOLS entries, each taken from this set of key codes.
         */
        public static final int[] RESET_CODE_ALPHABET = // possible keys in the reset code -- the character codes of 0-9
                new int[]
                {
                        Canvas.KEY_NUM0,
                        Canvas.KEY_NUM1,
                        Canvas.KEY_NUM2,
                        Canvas.KEY_NUM3,
                        Canvas.KEY_NUM4,
                        Canvas.KEY_NUM5,
                        Canvas.KEY_NUM6,
                        Canvas.KEY_NUM7,
                        Canvas.KEY_NUM8,
                        Canvas.KEY_NUM9,
                };
        
        // number of times you can reactivate the fret in the battle with dead fret
        public static final int NUM_DEAD_FRET_REACTIVATIONS = 10;
        
        // names of all the battle powers
        public static final int BP_INVISIBLE_NOTES = 0;
        /**
         * Index 1 stays reserved so the indices of the later powers keep their values.
         */
        public static final int BP_DOUBLE_NOTES_retired = 1;
        public static final int BP_DEAD_FRET = 2;
        public static final int BP_RESET_CODE = 3;
        public static final int BP_LIGHT_SHOW = 4;
        
        // number of battle powers
        public static final int NUM_BATTLE_POWERS = 5;
}
