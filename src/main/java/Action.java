/**
 * Bundles an integer opcode and three fixed integer arguments with an open-ended set of keyed
 * object arguments. Keyed arguments live in a singly linked chain: each Action holds one key/value
 * slot, and put pushes further keys into NOOP actions hung off arg_link. get, copyArgs and
 * toString all walk that chain from the head. The opcode constants and argument keys are plain
 * numbers shared with callers, and nothing here checks which keys go with which opcode.
 */
public final class Action
{
    /*
     * Arg definitions:
     */
    private static final int ARG_NONE = 0;
    /**
     * Argument keys for put and get; any value other than ARG_NONE can tag a slot, and lookups
     * match by exact number, so keys must differ to hold separate values.
     */
    public static final int ARG_OBJ0 = 1;
    public static final int ARG_VAL = 2;
    public static final int ARG_STR = 3;
    public static final int ARG_TITLE = 4;
    public static final int ARG_LIST = 5;
    public static final int ARG_TABLE = 6;
    public static final int ARG_P1 = 7;
    public static final int ARG_SPRITE = 8;
    public static final int ARG_SONGID = 9;
    public static final int ARG_SONGDATA = 10;
    public static final int ARG_PROFILES = 11;
    public static final int ARG_MIME = 12;
    public static final int ARG_URL_ARGS = 13;
    public static final int ARG_OBJ1 = 14;
    public static final int ARG_ERR = 15;
    public static final int ARG_NICK = 16;
    public static final int ARG_HEADER = 17;
    public static final int ARG_BODY = 18;
    public static final int ARG_P2 = 19;
    public static final int ARG_NAME_2 = 20;	// conflicts w/ ARG_FIELDS
    public static final int ARG_ACTION = 21;
    public static final int ARG_ID = 22;
    public static final int ARG_INSTID = 23;
    public static final int ARG_OBJ2 = 24;
    public static final int ARG_FOOTER = 25;
    public static final int ARG_NEW = 26;
    public static final int ARG_NAME = 27;
    public static final int ARG_DISPLAY_BACK = 28;
    public static final int ARG_OBJ3 = 29;
    public static final int ARG_FIELDS = 20;	// conflicts w/ ARG_NAME_2
    public static final int ARG_URL = 31;
        public static final int ARG_URL_BASE = 32;
        public static final int ARG_BYTES = 33;
    public static final int ARG_OBJ4 = 34;
    public static final int ARG_DATA = 35;
    public static final int ARG_RETVAL = 36;
    public static final int ARG_P3 = 37;
    public static final int ARG_IS_NETWORK_TEXT = 38;

    /*
     * Opcode definitions:
     */
    public static final int NOOP = 0;
    /**
     * Opcode values; this class only stores them, apart from using NOOP for the helper actions
     * that carry extra keyed arguments.
     */
    public static final int DEBUG_THROW_JAVA_THROWABLE = 1;
    public static final int BLAST_SCREEN_STACK_AND_GOTO_SCREEN = 2;
    public static final int PUSH_SCREEN = 3;
    public static final int THROW_EXCEPTION = 4;
    public static final int GOTO_SCREEN = 5;
    public static final int POP_UI = 6;
    public static final int POP_INTERMEDIATE_UI = 100;
    public static final int SCROLL_UP = 7;
    public static final int SCROLL_DOWN = 8;
    public static final int SCROLL_TO = 9;
    public static final int OK_OR_SELECT = 10;
    public static final int SCROLL_RIGHT_retired = 11;
    public static final int SCROLL_LEFT_retired = 12;
    public static final int PUT_ENV = 13;
    public static final int REMOVE_ENV_retired = 14;
    public static final int EXIT = 15;
    public static final int PERFORM_ACTION_ON_ANIMATION_EVENT = 16;
    public static final int END_GAME = 17;
    public static final int JCI_CONNECT = 18;
    public static final int JCI_DISCONNECT = 19;
    public static final int JCI_RECEIVED_COMMAND = 20;
    public static final int JCI_RECEIVED_LOBBY_LIST_retired = 21;
    public static final int JCI_SEND_WORK_PLAYERSTATS = 22;
    public static final int JCI_SEND_GOHOME_retired = 23;
    public static final int JCI_RECEIVED_GAMESTART = 24;
    public static final int JCI_RECEIVED_GAMESTOP = 25;
    public static final int JCI_RECEIVED_REG_FORM = 26;
    public static final int JCI_SEND_REG_FORM = 27;
    public static final int JCI_RECEIVED_FORM_ERROR = 28;
    public static final int JCI_RECEIVED_NICKNAME = 29;
    public static final int JCI_SEND_QUICK_PLAY = 30;
    public static final int JCI_SEND_SONG_SELECTION = 31;
    public static final int JCI_SEND_SONG_REJECTED = 32;
    public static final int JCI_SEND_INSTRUMENT_SELECTED = 33;
    public static final int JCI_RECEIVED_SONG_LIST = 34;
    public static final int JCI_RECEIVED_INSTRUMENT_LIST = 35;
    public static final int JCI_RECEIVED_SONG_AND_INSTRUMENT_AGREEMENT = 36;
    public static final int JCI_SEND_SONG_RECEIVED = 37;
    public static final int JCI_RECEIVED_SONGPACKAGE = 38;
    public static final int JCI_SEND_WORK_ASK_MEDIADOWNLOAD = 39;
    public static final int JCI_RECEIVED_BINARYFILE = 40;
    public static final int JCI_SEND_READY = 41;
    public static final int JCI_RECEIVED_READY = 42;
    public static final int JCI_RECEIVED_PLAY = 43;
    public static final int JCI_RECEIVED_RESULTS = 44;
    public static final int JCI_SEND_FINAL = 45;
    public static final int JCI_SEND_REMATCH = 46;
    public static final int JCI_RECEIVED_CHAT = 47;
    public static final int JCI_SEND_CHAT = 48;
    public static final int JCI_RECEIVED_WORK_SOLOSONGLIST = 49;
    public static final int JCI_SEND_WORK_ASK_SOLOSONGLIST = 50;
    public static final int JCI_SEND_WORK_ASK_SOLOSONGDOWNLOAD = 51;
    public static final int JCI_RECEIVED_LEADERBOARD = 52;
    public static final int JCI_SEND_DELETE_BUDDY = 53;
    public static final int JCI_SEND_POWERUP = 54;
    public static final int JCI_RECEIVED_POWERUP = 55;
    public static final int JCI_RECEIVED_WORK_PURCHASABLE_SONGLIST = 56;
    public static final int JCI_SEND_WORK_ASK_FORPURCHASE = 57;
    public static final int JCI_RECEIVED_PLAYBACK_PROFILES = 58;
    public static final int JCI_RECEIVED_GH4_ERROR = 59;
    public static final int JCI_RECEIVED_MESSAGE = 60;
    public static final int JCI_RECEIVED_PLAYERLEFT = 61;
    public static final int JCI_RECEIVED_WORK_PURCHASE_DISPLAYINFO = 62;
    public static final int JCI_SEND_PLAYER_SCORE = 63;
    public static final int JCI_RECEIVED_WORK_INFOMESSAGE = 64;
    public static final int JCI_RECEIVED_PLAYER_STATS = 65;
    public static final int JCI_RECEIVED_DPS_PROPERTIES = 66;
    public static final int GOTO_URL = 67;
    public static final int PAUSE_GAME = 68;
    public static final int RESUME_GAME = 69;
    public static final int JCI_RECEIVED_OPPONENT_STATS = 70;
    public static final int FORCE_QUIT_MULTIPLAYER_GAME = 71;
    public static final int END_MULTIPLAYER_GAME = 72;	// different from END_GAME
    public static final int JCI_RECEIVED_REMATCH = 73;
    public static final int JCI_RECEIVED_WORK_PURCHASE_ENTERFORM = 74;
    public static final int JCI_SEND_WORK_PURCHASE_UPDATE = 75;
    public static final int JCI_RECEIVED_SERVERPROFILE = 76;
    public static final int OPPONENT_DISCONNECTED_BEFORE_GAME_STARTED = 78;
    public static final int SET_LANGUAGE = 80;

    /**
     * Links for callers to chain whole actions; they are separate from arg_link, which only
     * carries extra arguments, and no method here reads or sets them.
     */
    public Action next = null;
    public Action link = null;
    /**
     * Opcode and the three integer arguments are fixed at construction; the shorter constructors
     * fill the unused arguments with 0.
     */
    public final int opcode;
    public final int arg0;
    public final int arg1;
    public final int arg2;

    public Action(int opcode)
    {
        this(opcode, 0, 0, 0);
    }

    public Action(int opcode, int arg0)
    {
        this(opcode, arg0, 0, 0);
    }

    public Action(int opcode, int arg0, int arg1)
    {
        this(opcode, arg0, arg1, 0);
    }

    public Action(int opcode, int arg0, int arg1, int arg2)
    {
        this.opcode = opcode;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /*
     * Arguments
     */
    private int arg_key = ARG_NONE;
    /**
     * Value for arg_key; a null value is stored as given, so get cannot tell a stored null from a
     * missing key.
     */
    private Object arg_val = null;
    /**
     * Next holder in the argument chain, created on demand by put; each holder is a NOOP action
     * whose own integer arguments stay 0.
     */
    private Action arg_link = null;

    /**
     * Returns the value of the first slot in the chain whose key matches, or null at the end.
     * Because put never stores a key twice in one chain, that first match is the only one, and the
     * lookup costs one step per key stored ahead of it.
     */
    public Object get(int key)
    {
        if (key == arg_key)
        {
            return arg_val;
        }
        else if (null != arg_link)
        {
            return arg_link.get(key);
        }
        else
        {
            return null;
        }
    }

    /**
     * Stores into this slot if it is empty or already holds key, otherwise recurses into arg_link,
     * creating a NOOP holder when the chain ends. Example on a fresh action: put(ARG_STR, a) fills
     * the head, put(ARG_VAL, b) adds a holder for ARG_VAL, and put(ARG_STR, c) replaces a in the
     * head. Each key therefore keeps one slot with the latest value. Returns this for call
     * chaining.
     */
    public Action put(int key, Object val)
    {
        if ((ARG_NONE == arg_key) || (key == arg_key))
        {
            arg_key = key;
            arg_val = val;
            return this;
        }
        else
        {
            if (null == arg_link)
            {
                arg_link = new Action(NOOP);
            }
            arg_link.put(key, val);
            return this;
        }
    }

    /**
     * Copies every non-empty slot of other_action's chain through put, so keys already present
     * here take the other action's values and new keys are appended. The opcode and integer
     * arguments are not copied, and a null other_action copies nothing.
     */
    public Action copyArgs(Action other_action)
    {
        for (Action arg = other_action; null != arg; arg = arg.arg_link)
        {
            if (ARG_NONE != arg.arg_key)
            {
                put(arg.arg_key, arg.arg_val);
            }
        }
        return this;
    }

    /**
     * Formats as <opcode|[arg0,arg1,arg2]|key:value...>; for example, new Action(5,
     * 1).put(ARG_STR, "x") gives <5|[1,0,0]|3:x>. Keys print as numbers and values through string
     * conversion.
     */
    public String toString()
    {
        StringBuffer buf = new StringBuffer();
        buf.append("<");
        buf.append(opcode);
        buf.append("|[");
        buf.append(arg0);
        buf.append(",");
        buf.append(arg1);
        buf.append(",");
        buf.append(arg2);
        buf.append("]");

        for (Action arg = this; null != arg; arg = arg.arg_link)
        {
            // Only the head can be empty, since each holder receives its key from put as soon as
            // it is created.
            if (ARG_NONE != arg.arg_key)
            {
                buf.append("|");
                buf.append(arg.arg_key);
                buf.append(":");
                buf.append(arg.arg_val);
            }
        }
        buf.append(">");
        return buf.toString();
    }
}
