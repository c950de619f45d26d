/*
 * Holds game-wide settings and per-screen-size layout values, all in static fields. reinit reads
 * named JAD parameters through Util and sorts the GraphicsHelper's width and height into a screen
 * size category and sub-category. It also picks the image file name prefixes and the character
 * sprite grid, and stores the helper. The layout getters then branch on that category, and
 * sometimes the sub-category, or index tables by it. getBatSkullPageTop and getSpeakerAnimTop also
 * read the stored helper's height. createImage resolves resource names against the prefixes that
 * reinit chose.
 */
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * Every member is static and the constructor is private, so each value set by reinit or the
 * setters is shared by all callers in the process.
 */
final class OptionsViscount {
	/**
	 * Starts true but is replaced by the "Master-Mute" parameter in reinit, which defaults to
	 * false when the parameter is absent. It is private, so callers read it through getMasterMute.
	 */
	private static boolean MASTER_MUTE = true;
	public static boolean getMasterMute() { return MASTER_MUTE; }

	public static String LAUNCH_URL = "";
	public static boolean HAS_SOUND = true;
	public static int VOLUME = 0;
	public static int CLEANUP_THRESHOLD = 0;
	public static boolean PURGE_SPLASH_SCREENS = false;
	public static boolean CACHE_SONG_LIST = true;
	public static boolean USE_SPRINT_EXIT = false;
	public static boolean NO_MUTE_FOREGROUND = false;
	public static boolean FOOL_FULL_SCREEN = false;
	public static boolean FULL_SCREEN_FORM_SWAP = false;
	/**
	 * The three carrier flags are only changed through their setters; reinit leaves them as they
	 * were.
	 */
	private static boolean IS_SPRINT = false;
	private static boolean IS_ATT = false;
	private static boolean IS_TMO = false;
	public static boolean IGNORE_BACK_KEY = false;
	public static boolean NO_BACKGROUNDS = false;
	public static boolean SHOW_BOWTIES = false;

	public static boolean MENU_FONT_INCLUDED = true;
	public static final boolean SONG_FONT_INCLUDED = false;

	public static boolean IS_DEMO_MODE = false;
	public static boolean ENABLE_SOFT_DEBUG_FEATURES = false;

	/**
	 * Row index into the three font spacing tables and part of the batSkullScrollOffsets row. It
	 * stays 0 (SSC_QVGA) until reinit runs, so earlier lookups give QVGA values.
	 */
	public static int SCREEN_SIZE_CATEGORY = 0;
	/**
	 * The meaning of a value depends on the category: 0 is the 160-high layout for SSC_SUBQCIF,
	 * the 220-high layout for SSC_QCIF and the 176-high layout for SSC_QCIF_WIDE.
	 */
	private static int SCREEN_SIZE_SUB_CATEGORY = 0;

	/**
	 * File name prefixes that createImage tries in order. reinit always puts the empty prefix
	 * first. It stays null until reinit runs, and until then createImage returns null.
	 */
	private static String [] imagePath = null;

	// Values for screen size category
	public static final int SSC_QVGA = 0;
	public static final int SSC_QCIF = 1;
	public static final int SSC_QCIF_WIDE = 2;
	public static final int SSC_SUBQCIF = 3;
	public static final int SSC_INSTINCT = 4;
	public static final int SSC_QVGA_WIDE = 5;

	public static boolean QWERTY = false;
	public static final int KEYCODE_A = 65;

	// Values for screen size sub category

	private static final int SSSC_SUBQCIF_160H = 0;
	private static final int SSSC_SUBQCIF_128H = 1;

	private static final int SSSC_QCIF_220H = 0;
	private static final int SSSC_QCIF_205H = 1;

	private static final int SSSC_QCIF_WIDE_176H = 0;
	private static final int SSSC_QCIF_WIDE_160H = 1;
	private static final int SSSC_QCIF_WIDE_208H = 2;

	public static int NUM_CHAR_SPRITE_COLS;
	public static int NUM_CHAR_SPRITE_ROWS;
	public static int NUM_CHAR_SPRITE_SHEETS;

	public static String MORE_GAMES_URL = null;
	public static String MIXT_URL = null;

	public static boolean DISABLE_SONG_AND_VENUE_LOCKING = false;

	// Font linespacing values
	public static final int DEFAULT_TITLE_FONT_LINE_SPACING = 0;
	public static final int DEFAULT_MENU_FONT_LINE_SPACING = -2;
	public static final int DEFAULT_CHAT_FONT_LINE_SPACING = -1;
	public static final int BATTLE_RESULTS_TITLE_LINE_SPACING = 0;
	public static final int BATTLE_RESULTS_MENU_LINE_SPACING = -4;
	public static final int BATTLE_RESULTS_CHAT_LINE_SPACING = -4;
	public static final int PREBATTLE_TITLE_LINE_SPACING = 0;
	public static final int PREBATTLE_MENU_LINE_SPACING = -10;
	public static final int PREBATTLE_CHAT_LINE_SPACING = -3;
	public static final int QCIFWIDE_MENU_FONT_LINE_SPACING = -3;
	public static final int QCIF_MENU_FONT_LINE_SPACING = -3;
	public static final int QCIF_CHAT_FONT_LINE_SPACING = -3;
	public static final int SUBQCIF_DEFAULT_MENU_FONT_LINE_SPACING = -3;
	public static final int SUBQCIF_DEFAULT_CHAT_FONT_LINE_SPACING = -1;

	public static boolean SUPPRESS_SFX_BY_JAD_PARAM = false;

	// Default line spacing, indexed by [SCREEN_SIZE_CATEGORY][fontType]
	// Note that the order of the SSC_* defines must be synced with the defaultFontSpacing index
	private static final int [][]defaultFontSpacing = {
		{DEFAULT_TITLE_FONT_LINE_SPACING, DEFAULT_MENU_FONT_LINE_SPACING, DEFAULT_CHAT_FONT_LINE_SPACING},
		{DEFAULT_TITLE_FONT_LINE_SPACING, QCIF_MENU_FONT_LINE_SPACING, QCIF_CHAT_FONT_LINE_SPACING},
		{DEFAULT_TITLE_FONT_LINE_SPACING, QCIFWIDE_MENU_FONT_LINE_SPACING, DEFAULT_CHAT_FONT_LINE_SPACING},
		{DEFAULT_TITLE_FONT_LINE_SPACING, SUBQCIF_DEFAULT_MENU_FONT_LINE_SPACING, SUBQCIF_DEFAULT_CHAT_FONT_LINE_SPACING},
		{DEFAULT_TITLE_FONT_LINE_SPACING, DEFAULT_MENU_FONT_LINE_SPACING, DEFAULT_CHAT_FONT_LINE_SPACING},
		{DEFAULT_TITLE_FONT_LINE_SPACING, DEFAULT_MENU_FONT_LINE_SPACING, QCIFWIDE_MENU_FONT_LINE_SPACING}
	};

	// Battle results line spacing, indexed by [SCREEN_SIZE_CATEGORY][fontType]
	// Note that the order of the SSC_* defines must be synced with the battleResultsFontSpacing index
	private static final int [][]battleResultsFontSpacing = {
		{BATTLE_RESULTS_TITLE_LINE_SPACING, BATTLE_RESULTS_MENU_LINE_SPACING, BATTLE_RESULTS_CHAT_LINE_SPACING},
		{BATTLE_RESULTS_TITLE_LINE_SPACING, BATTLE_RESULTS_MENU_LINE_SPACING, BATTLE_RESULTS_CHAT_LINE_SPACING},
		{BATTLE_RESULTS_TITLE_LINE_SPACING, BATTLE_RESULTS_MENU_LINE_SPACING, BATTLE_RESULTS_CHAT_LINE_SPACING},
		{BATTLE_RESULTS_TITLE_LINE_SPACING, BATTLE_RESULTS_MENU_LINE_SPACING, BATTLE_RESULTS_CHAT_LINE_SPACING},
		{BATTLE_RESULTS_TITLE_LINE_SPACING, BATTLE_RESULTS_MENU_LINE_SPACING, BATTLE_RESULTS_CHAT_LINE_SPACING},
		{BATTLE_RESULTS_TITLE_LINE_SPACING, BATTLE_RESULTS_MENU_LINE_SPACING, BATTLE_RESULTS_CHAT_LINE_SPACING}
	};

	// Pre battle linespacing, indexed by [SCREEN_SIZE_CATEGORY][fontType]
	// Note that the order of the SSC_* defines must be synced with the preBattleFontSpacing index
	private static final int [][]preBattleFontSpacing = {
		{PREBATTLE_TITLE_LINE_SPACING, PREBATTLE_MENU_LINE_SPACING, PREBATTLE_CHAT_LINE_SPACING},
		{PREBATTLE_TITLE_LINE_SPACING, PREBATTLE_MENU_LINE_SPACING, PREBATTLE_CHAT_LINE_SPACING},
		{PREBATTLE_TITLE_LINE_SPACING, PREBATTLE_MENU_LINE_SPACING, PREBATTLE_CHAT_LINE_SPACING},
		{PREBATTLE_TITLE_LINE_SPACING, PREBATTLE_MENU_LINE_SPACING, PREBATTLE_CHAT_LINE_SPACING},
		{PREBATTLE_TITLE_LINE_SPACING, PREBATTLE_MENU_LINE_SPACING, PREBATTLE_CHAT_LINE_SPACING},
		{PREBATTLE_TITLE_LINE_SPACING, PREBATTLE_MENU_LINE_SPACING, PREBATTLE_CHAT_LINE_SPACING}
	};

	public static final int FONT_TYPE_TITLE = 0;
	public static final int FONT_TYPE_MENU = 1;
	public static final int FONT_TYPE_CHAT = 2;

	private static final int DEFAULT_FONT_INDEX = 0;
	private static final int BATTLE_RESULT_FONT_INDEX = 1;
	private static final int PREBATTLE_FONT_INDEX = 2;

	// Selection sprite offsets
	private static final int QVGA_SELECTION_SPRITE_OFFSET_X = 5;
	private static final int QCIFWIDE_SELECTION_SPRITE_OFFSET_X = 0;
	private static final int QVGA_SELECTION_SPRITE_OFFSET_Y = 2;
	private static final int QCIF_SELECTION_SPRITE_OFFSET_Y = 0;

	/**
	 * Looks up the row for SCREEN_SIZE_CATEGORY, then the column for fontType, which must be
	 * FONT_TYPE_TITLE, FONT_TYPE_MENU or FONT_TYPE_CHAT (0 to 2). Any other value, or a category
	 * outside 0 to 5, throws ArrayIndexOutOfBoundsException. For example, SSC_QCIF with
	 * FONT_TYPE_MENU gives -3, and SSC_QVGA_WIDE with FONT_TYPE_CHAT gives -3 as well.
	 */
	public static int getDefaultFontSpacing(int fontType) {
		return defaultFontSpacing[SCREEN_SIZE_CATEGORY][fontType];
	}

	/**
	 * Every row of this table holds the same values, so only fontType changes the result: 0 for
	 * the title and -4 for menu and chat.
	 */
	public static int getBattleResultsFontSpacing(int fontType) {
		return battleResultsFontSpacing[SCREEN_SIZE_CATEGORY][fontType];
	}

	/**
	 * Every row is identical here too: title 0, menu -10, chat -3. The same index bounds apply as
	 * for getDefaultFontSpacing.
	 */
	public static int getPreBattleFontSpacing(int fontType) {
		return preBattleFontSpacing[SCREEN_SIZE_CATEGORY][fontType];
	}

	public static int getSelectionSpriteOffsetX() {
		// Only SSC_QCIF_WIDE gets an X offset of 0; every other category, QCIF included, gets 5.
		if (SCREEN_SIZE_CATEGORY == SSC_QCIF_WIDE) {
			return QCIFWIDE_SELECTION_SPRITE_OFFSET_X;
		} else {
			return QVGA_SELECTION_SPRITE_OFFSET_X;
		}
	}

	public static int getSelectionSpriteOffsetY() {
		// Only SSC_QCIF gets a Y offset of 0; every other category gets 2.
		if (SCREEN_SIZE_CATEGORY == SSC_QCIF) {
			return QCIF_SELECTION_SPRITE_OFFSET_Y;
		} else {
			return QVGA_SELECTION_SPRITE_OFFSET_Y;
		}
	}

	/**
	 * Maps mode 0 and mode 1 to their own localized strings from Stat.my_bab. Any other mode value
	 * gets the string with id 16.
	 */
	public static String gameplayMode2name(int gameplayMode) {
		switch(gameplayMode) {
			case 0:
				return Stat.my_bab(48);
			case 1:
				String name=Stat.my_bab(49);
				// Shorten the name on small screens for German
				if (SCREEN_SIZE_CATEGORY==SSC_SUBQCIF && Stat.getLanguage() == Stat.GERMAN) {
					// Keeps the first six characters and appends a dot, giving seven characters.
					// The localized string must be at least six characters long, or substring
					// throws StringIndexOutOfBoundsException.
					name=name.substring(0,6)+'.';
				}
				return name;
			default:
				return Stat.my_bab(16);
		}
	}

	private OptionsViscount() {
	}

	public static void setIsSprint(boolean isSprint) {
		IS_SPRINT = isSprint;
	}

	public static void setIsATT(boolean isATT) {
		IS_ATT = isATT;
	}

	public static void setIsTMO(boolean isTMO) {
		IS_TMO = isTMO;
	}

	public static boolean getIsSprint() {
		return IS_SPRINT;
	}

	public static boolean getIsATT() {
		return IS_ATT;
	}

	public static boolean getIsTMO() {
		return IS_TMO;
	}

	private static GraphicsHelper gHelper;
	public static void reinit(MIDlet midlet, GraphicsHelper gh) {
		// Compile-time constant, so the category trace lines below are always printed.
		final boolean verbose = true;

		Util.out("OptionsViscount.reinit()");
		Util.out("  gh.WIDTH:  " + gh.WIDTH);
		Util.out("  gh.HEIGHT: " + gh.HEIGHT);

		// Every parameter read below, including those in resetJadDpsFlags, comes after the MIDlet
		// is handed to Util.
		Util.setMIDlet(midlet);
		// Demo mode is off only when the "HO-DEMO" parameter exactly equals the literal; a missing
		// or different value turns it on.
		IS_DEMO_MODE = !"HO-02031959".equals(Util.getStringParam("HO-DEMO"));

		MASTER_MUTE = Util.getBooleanParam("Master-Mute", false);
		NO_MUTE_FOREGROUND = Util.getBooleanParam("No-Mute-Foreground", false);
		USE_SPRINT_EXIT = Util.getBooleanParam("Use-Sprint-Exit", false);

		// The branches are tested in order, so the two exact sizes are matched before the range
		// checks. For example, 132x176 is caught here as SSC_SUBQCIF. That branch leaves
		// SCREEN_SIZE_SUB_CATEGORY as it was.
		if (gh.WIDTH == 208 && gh.HEIGHT == 208) {
			SCREEN_SIZE_CATEGORY = SSC_QCIF;
			SCREEN_SIZE_SUB_CATEGORY = SSSC_QCIF_WIDE_208H;
			imagePath = new String [] {"", "qcif_"};
		} else if (gh.WIDTH == 132 && gh.HEIGHT == 176) {
			SCREEN_SIZE_CATEGORY = SSC_SUBQCIF;
			imagePath = new String [] {"", "subqcif_"};
		} else if (gh.WIDTH > 300 && gh.HEIGHT < 300) {
			SCREEN_SIZE_CATEGORY = SSC_QVGA_WIDE;
			imagePath = new String [] {"", "qvga_wide_"};
			if (verbose) Util.out("  SSC_QVGA_WIDE");
		} else if (gh.WIDTH >= 230 && gh.HEIGHT < 400) {
			SCREEN_SIZE_CATEGORY = SSC_QVGA;
			imagePath = new String [] {"", "qvga_"};
			if (verbose) Util.out("  SSC_QVGA");
		} else if (gh.WIDTH >= 230 && gh.HEIGHT >= 400) {
			SCREEN_SIZE_CATEGORY = SSC_INSTINCT;
			imagePath = new String [] {"", "instinct_"};
			if (verbose) Util.out("  SSC_INSTINCT");
		} else if (gh.HEIGHT < 165 && gh.WIDTH < 150) {
			SCREEN_SIZE_CATEGORY = SSC_SUBQCIF;
			imagePath = new String [] {"", "subqcif_"};
			if (verbose) Util.out("  SSC_SUBQCIF");
			// Heights below 132 select the 128-high layout, so 128x128 gives SSSC_SUBQCIF_128H and
			// 128x160 gives SSSC_SUBQCIF_160H.
			if (gh.HEIGHT < 132) {
				SCREEN_SIZE_SUB_CATEGORY = SSSC_SUBQCIF_128H;
			} else {
				SCREEN_SIZE_SUB_CATEGORY = SSSC_SUBQCIF_160H;
			}
		} else if (gh.WIDTH > 200 && gh.HEIGHT < 200) {
			SCREEN_SIZE_CATEGORY = SSC_QCIF_WIDE;
			// Three prefixes, so a missing "qcifwide_" image falls back to its "qcif_" version.
			imagePath = new String [] {"", "qcifwide_", "qcif_"};
			if (verbose) Util.out("  SSC_QCIF_WIDE");
			// A height of 176 is not below 160, so 220x176 gets SSSC_QCIF_WIDE_176H.
			if (gh.HEIGHT < 160) {
				SCREEN_SIZE_SUB_CATEGORY = SSSC_QCIF_WIDE_160H;
			} else {
				SCREEN_SIZE_SUB_CATEGORY = SSSC_QCIF_WIDE_176H;
			}
		} else {
			SCREEN_SIZE_CATEGORY = SSC_QCIF;
			imagePath = new String [] {"", "qcif_"};
			if (verbose) Util.out("  SSC_QCIF");
			// 176x208 is below 210 and gets SSSC_QCIF_205H; 176x220 gets SSSC_QCIF_220H.
			if (gh.HEIGHT < 210) {
				SCREEN_SIZE_SUB_CATEGORY = SSSC_QCIF_205H;
			} else {
				SCREEN_SIZE_SUB_CATEGORY = SSSC_QCIF_220H;
			}
		}

		// Four sheets on every screen. Columns are always 7. Rows are 1 only for QCIF and
		// QCIF_WIDE; INSTINCT, QVGA, QVGA_WIDE and SUBQCIF get 3.
		NUM_CHAR_SPRITE_SHEETS = 4;
		if (SSC_QCIF == SCREEN_SIZE_CATEGORY
				|| SSC_QCIF_WIDE == SCREEN_SIZE_CATEGORY
				|| SSC_INSTINCT == SCREEN_SIZE_CATEGORY
				) {
			NUM_CHAR_SPRITE_COLS = 7;
			if (SSC_INSTINCT == SCREEN_SIZE_CATEGORY) {
				NUM_CHAR_SPRITE_ROWS = 3;
			} else {
				NUM_CHAR_SPRITE_ROWS = 1;
			}
		} else {
			NUM_CHAR_SPRITE_COLS = 7;
			NUM_CHAR_SPRITE_ROWS = 3;
		}

		CLEANUP_THRESHOLD = Util.getIntParam("Cleanup-Threshold", 0);
		PURGE_SPLASH_SCREENS = Util.getBooleanParam("Purge-Splash-Screens", false);
		CACHE_SONG_LIST = Util.getBooleanParam("Cache-Song-List", true);
		IGNORE_BACK_KEY = Util.getBooleanParam("Ignore-Back-Key", false);
		SHOW_BOWTIES = Util.getBooleanParam("Show-Bowties", false);
		// QWERTY and MENU_FONT_INCLUDED below use their current value as the default, so an absent
		// parameter keeps whatever an earlier call or the initializer set.
		QWERTY = Util.getBooleanParam("QWERTY", QWERTY);
		FULL_SCREEN_FORM_SWAP = Util.getBooleanParam("Full-Screen-Form", false);
		ENABLE_SOFT_DEBUG_FEATURES = Util.getBooleanParam("Enable-Debug", false);
		MENU_FONT_INCLUDED = Util.getBooleanParam("Menu-Font", MENU_FONT_INCLUDED);
		// Stored before resetJadDpsFlags. getBatSkullPageTop and getSpeakerAnimTop read its
		// HEIGHT, so calling them before reinit ends in a NullPointerException.
		gHelper = gh;

		resetJadDpsFlags();
	}

	/**
	 * Returns null before reinit, for a null name, or when no prefixed variant loads.
	 */
	public static Image createImage(String resourceName) {
		if (null == imagePath) {
			return null;
		}
		if (null == resourceName) {
			return null;
		}

		// Appends the extension only when it is missing, so "logo" and "logo.png" resolve the same
		// way.
		if (!resourceName.endsWith(".png")) {
			resourceName = resourceName + ".png";
		}

		// Try each screen-size prefix in order, returning the first image found
		for (int i = 0; i < imagePath.length; i++) {
			Image image = Util.createImage(imagePath[i] + resourceName);
			if (null != image) {
				return image;
			}
		}
		return null;
	}

	/**
	 * Only QCIF_WIDE (18) and the two SUBQCIF layouts (8 for 160-high, 15 for 128-high) get a
	 * nonzero offset. Every other screen, and a SUBQCIF sub-category that matches neither, gets 0.
	 */
	public static int getMainMenuBottomOffset() {
		if (SCREEN_SIZE_CATEGORY == OptionsViscount.SSC_QCIF_WIDE) {
			return 18;
		} else if (SCREEN_SIZE_CATEGORY == OptionsViscount.SSC_SUBQCIF) {
			if (SCREEN_SIZE_SUB_CATEGORY == OptionsViscount.SSSC_SUBQCIF_160H) {
				return 8;
			} else if (SCREEN_SIZE_SUB_CATEGORY == OptionsViscount.SSSC_SUBQCIF_128H) {
				return 15;
			}
		}
		return 0;
	}

	private static final int SUBQCIF_128H_BATSKULL_MENU_TOP = 12;
	private static final int SUBQCIF_160H_BATSKULL_MENU_TOP = 20;
	private static final int QCIF_BATSKULL_MENU_TOP = 20;
	private static final int QCIF_WIDE_160H_BATSKULL_MENU_TOP = 14;
	private static final int QCIF_WIDE_176H_BATSKULL_MENU_TOP = 20;
	private static final int QCIF_WIDE_220H_BATSKULL_MENU_TOP = 43;
	private static final int QVGA_BATSKULL_MENU_TOP = 35;
	private static final int QVGA_WIDE_BATSKULL_MENU_TOP = 15;
	private static final int INSTINCT_BATSKULL_MENU_TOP = 59;

	/**
	 * On QCIF_WIDE, any sub-category other than the 160 and 176 layouts gets 43. The final return
	 * gives 35 for a category outside the six known values.
	 */
	public static int getBatSkullMenuTop() {
		if (SCREEN_SIZE_CATEGORY == OptionsViscount.SSC_QVGA) {
			return QVGA_BATSKULL_MENU_TOP;
		} else if (SCREEN_SIZE_CATEGORY == OptionsViscount.SSC_QCIF) {
			return QCIF_BATSKULL_MENU_TOP;
		} else if (SCREEN_SIZE_CATEGORY == OptionsViscount.SSC_QCIF_WIDE) {
			if (SCREEN_SIZE_SUB_CATEGORY == OptionsViscount.SSSC_QCIF_WIDE_160H) {
				return QCIF_WIDE_160H_BATSKULL_MENU_TOP;
			} else if (SCREEN_SIZE_SUB_CATEGORY == OptionsViscount.SSSC_QCIF_WIDE_176H) {
				return QCIF_WIDE_176H_BATSKULL_MENU_TOP;
			} else {
				return QCIF_WIDE_220H_BATSKULL_MENU_TOP;
			}
		} else if (SCREEN_SIZE_CATEGORY == OptionsViscount.SSC_SUBQCIF) {
			if (SCREEN_SIZE_SUB_CATEGORY == OptionsViscount.SSSC_SUBQCIF_128H) {
				return SUBQCIF_128H_BATSKULL_MENU_TOP;
			} else {
				return SUBQCIF_160H_BATSKULL_MENU_TOP;
			}
		} else if (OptionsViscount.SSC_INSTINCT == SCREEN_SIZE_CATEGORY) {
			return INSTINCT_BATSKULL_MENU_TOP;
		} else if (OptionsViscount.SSC_QVGA_WIDE == SCREEN_SIZE_CATEGORY) {
			return QVGA_WIDE_BATSKULL_MENU_TOP;
		}

		return QVGA_BATSKULL_MENU_TOP;
	}

	private static final int SUBQCIF_128H_BATSKULL_PAGE_TOP = 52;
	private static final int SUBQCIF_160H_BATSKULL_PAGE_TOP = 60;
	private static final int QCIF_BATSKULL_PAGE_TOP = 90;
	private static final int QCIF_WIDE_160H_BATSKULL_PAGE_TOP = 66;
	private static final int QCIF_WIDE_176H_BATSKULL_PAGE_TOP = 68;
	private static final int QCIF_WIDE_220H_BATSKULL_PAGE_TOP = 90;
	private static final int QVGA_WIDE_BATSKULL_PAGE_TOP = 95;
	private static final int QVGA_BATSKULL_PAGE_TOP = 125;
	private static final int INSTINCT_BATSKULL_PAGE_TOP = 166;

	/**
	 * The final else covers QVGA_WIDE and any unknown category. The chosen value is subtracted
	 * from half the screen height, so a 240x320 QVGA screen gives 160 - 125 = 35, and a 128x128
	 * SUBQCIF screen gives 64 - 52 = 12.
	 */
	public static int getBatSkullPageTop() {
		final int val;
		if (SCREEN_SIZE_CATEGORY == OptionsViscount.SSC_QVGA) {
			val = QVGA_BATSKULL_PAGE_TOP;
		} else if (SCREEN_SIZE_CATEGORY == OptionsViscount.SSC_QCIF) {
			val = QCIF_BATSKULL_PAGE_TOP;
		} else if (SCREEN_SIZE_CATEGORY == OptionsViscount.SSC_QCIF_WIDE) {
			if (SCREEN_SIZE_SUB_CATEGORY == OptionsViscount.SSSC_QCIF_WIDE_160H) {
				val = QCIF_WIDE_160H_BATSKULL_PAGE_TOP;
			} else if (SCREEN_SIZE_SUB_CATEGORY == OptionsViscount.SSSC_QCIF_WIDE_176H) {
				val = QCIF_WIDE_176H_BATSKULL_PAGE_TOP;
			} else {
				val = QCIF_WIDE_220H_BATSKULL_PAGE_TOP;
			}
		} else if (SCREEN_SIZE_CATEGORY == OptionsViscount.SSC_SUBQCIF) {
			if (SCREEN_SIZE_SUB_CATEGORY == OptionsViscount.SSSC_SUBQCIF_128H) {
				val = SUBQCIF_128H_BATSKULL_PAGE_TOP;
			} else {
				val = SUBQCIF_160H_BATSKULL_PAGE_TOP;
			}
		} else if (OptionsViscount.SSC_INSTINCT == SCREEN_SIZE_CATEGORY) {
			val = INSTINCT_BATSKULL_PAGE_TOP;
		} else { // QVGA Wide
			val = QVGA_WIDE_BATSKULL_PAGE_TOP;
		}

		return gHelper.HEIGHT / 2 - val;
	}

	private static final int SUBQCIF_BATSKULL_PAGE_LEFT = 10;
	private static final int QCIF_BATSKULL_PAGE_LEFT = 14;
	private static final int QCIF_BATSKULL_PAGE_LEFT_208H = QCIF_BATSKULL_PAGE_LEFT + 16;
	private static final int QCIF_WIDE_BATSKULL_PAGE_LEFT = 20;
	private static final int QVGA_BATSKULL_PAGE_LEFT = 20;
	private static final int QVGA_WIDE_BATSKULL_PAGE_LEFT = 40;
	private static final int INSTINCT_BATSKULL_PAGE_LEFT = 90;

	/**
	 * Depends only on the category. A QVGA_WIDE screen gets 40, and an unknown category gets the
	 * QVGA value of 20.
	 */
	public static int getBatSkullPageLeft() {
		if (SCREEN_SIZE_CATEGORY == OptionsViscount.SSC_QVGA) {
			return QVGA_BATSKULL_PAGE_LEFT;
		} else if (SCREEN_SIZE_CATEGORY == OptionsViscount.SSC_QCIF) {
			return QCIF_BATSKULL_PAGE_LEFT;
		} else if (SCREEN_SIZE_CATEGORY == OptionsViscount.SSC_QCIF_WIDE) {
			return QCIF_WIDE_BATSKULL_PAGE_LEFT;
		} else if (SCREEN_SIZE_CATEGORY == OptionsViscount.SSC_SUBQCIF) {
			return SUBQCIF_BATSKULL_PAGE_LEFT;
		} else if (OptionsViscount.SSC_INSTINCT == SCREEN_SIZE_CATEGORY) {
			return INSTINCT_BATSKULL_PAGE_LEFT;
		} else if (OptionsViscount.SSC_QVGA_WIDE == SCREEN_SIZE_CATEGORY) {
			return QVGA_WIDE_BATSKULL_PAGE_LEFT;
		}

		return QVGA_BATSKULL_PAGE_LEFT;
	}

	private static final int SUBQCIF_BATSKULL_PAGE_LEFT_MARGIN = 10;
	private static final int QCIF_BATSKULL_PAGE_LEFT_MARGIN = 20;
	private static final int QCIF_WIDE_BATSKULL_PAGE_LEFT_MARGIN = 25;
	private static final int QVGA_BATSKULL_PAGE_LEFT_MARGIN = 30;
	private static final int QVGA_WIDE_BATSKULL_PAGE_LEFT_MARGIN = 50;
	private static final int INSTINCT_BATSKULL_PAGE_LEFT_MARGIN = 40;

	/**
	 * QCIF gets the literal 40. QVGA_WIDE and any unknown category fall through to the QVGA margin
	 * of 30.
	 */
	public static int getBatSkullPageLeftWithTextMargin() {
		if (SCREEN_SIZE_CATEGORY == OptionsViscount.SSC_QVGA) {
			return QVGA_BATSKULL_PAGE_LEFT_MARGIN;
		} else if (SCREEN_SIZE_CATEGORY == OptionsViscount.SSC_QCIF) {
			return 40;
		} else if (SCREEN_SIZE_CATEGORY == OptionsViscount.SSC_QCIF_WIDE) {
			return QCIF_WIDE_BATSKULL_PAGE_LEFT_MARGIN;
		} else if (SCREEN_SIZE_CATEGORY == OptionsViscount.SSC_SUBQCIF) {
			return SUBQCIF_BATSKULL_PAGE_LEFT_MARGIN;
		} else if (SCREEN_SIZE_CATEGORY == OptionsViscount.SSC_INSTINCT) {
			return INSTINCT_BATSKULL_PAGE_LEFT_MARGIN;
		} else {
			return QVGA_BATSKULL_PAGE_LEFT_MARGIN;
		}
	}

	// batSkullScrollOffsets stores the different coordinates to use for the scrolling animation on the skulls galore page.
	public static int NUM_SCROLL_POINTS = 3;
	// scroll points structure to be used in batSkullScrollOffsets (in this order)
	//	XPOS_SCROLL_POINT  where x position of scroller elements
	//	YPOS_FIRST_SCROLL_POINT where the first point to start the scroll
	//	YPOS_LAST_SCROLL_POINT where the last point to stop the scroll
	// Rows are indexed by SCREEN_SIZE_CATEGORY * 2 + SCREEN_SIZE_SUB_CATEGORY
	public static int [] batSkullScrollOffsets = {
				  104, -44, 39,		// QVGA
				  104, -53, 30,		// QVGA
				  72, -30, 30,		// QCIF_220H
				  72, -30, 30,		// QCIF_205H
				  99, -18, 28,		// QCIF_WIDE_176H
				  99, -15, 28,		// QCIF_WIDE_160H
				  56, -25, 18,		// SUBQCIF_160H
				  56, -19, 18,		// SUBQCIF_128H
				  104, -71, 42,		// INSTINCT
				  104, -71, 42,		// INSTINCT
				  140, -35, 40,		// QVGA_WIDE
				  140, -35, 40,		// QVGA_WIDE
	};

	/**
	 * Each row of batSkullScrollOffsets has NUM_SCROLL_POINTS entries: x position, first y, last
	 * y. This getter reads the second entry of row
	 * SCREEN_SIZE_CATEGORY*2+SCREEN_SIZE_SUB_CATEGORY. For SUBQCIF (3) with the 128-high layout
	 * (1), the row is 7 and the index is 1+3*7 = 22, giving -19. NUM_SCROLL_POINTS is public and
	 * not final, so changing it shifts every lookup.
	 */
	public static int getBatSkullScrollTopOffset() {
		return batSkullScrollOffsets[1+NUM_SCROLL_POINTS*
						((SCREEN_SIZE_CATEGORY*2)+SCREEN_SIZE_SUB_CATEGORY)];
	}

	/**
	 * Reads the third entry of the same row. For QVGA with sub-category 0, the index is 2 and the
	 * result is 39.
	 */
	public static int getBatSkullScrollBottomOffset() {
		return batSkullScrollOffsets[2+NUM_SCROLL_POINTS*
						((SCREEN_SIZE_CATEGORY*2)+SCREEN_SIZE_SUB_CATEGORY)];
	}

	/**
	 * Reads the first entry of the row. For QCIF_WIDE (2) with the 160-high layout (1), the row is
	 * 5 and the index is 15, giving 99.
	 */
	public static int getBatSkullScrollXPosOffset() {
		return batSkullScrollOffsets[0+NUM_SCROLL_POINTS*
						((SCREEN_SIZE_CATEGORY*2)+SCREEN_SIZE_SUB_CATEGORY)];
	}

	private static final int SUBQCIF_BATSKULL_PAGE_RIGHT = 124;
	private static final int QCIF_BATSKULL_PAGE_RIGHT = 160;
	private static final int QCIF_WIDE_BATSKULL_PAGE_RIGHT = 200;
	private static final int QVGA_BATSKULL_PAGE_RIGHT = 220;
	private static final int QVGA_WIDE_BATSKULL_PAGE_RIGHT = 280;
	private static final int INSTINCT_BATSKULL_PAGE_RIGHT = 280;

	/**
	 * Depends only on the category. INSTINCT and QVGA_WIDE share 280, and an unknown category gets
	 * the QVGA value of 220.
	 */
	public static int getBatSkullPageRight() {
		if (SCREEN_SIZE_CATEGORY == OptionsViscount.SSC_QVGA) {
			return QVGA_BATSKULL_PAGE_RIGHT;
		} else if (SCREEN_SIZE_CATEGORY == OptionsViscount.SSC_QCIF) {
			return QCIF_BATSKULL_PAGE_RIGHT;
		} else if (SCREEN_SIZE_CATEGORY == OptionsViscount.SSC_QCIF_WIDE) {
			return QCIF_WIDE_BATSKULL_PAGE_RIGHT;
		} else if (SCREEN_SIZE_CATEGORY == OptionsViscount.SSC_SUBQCIF) {
			return SUBQCIF_BATSKULL_PAGE_RIGHT;
		} else if (SCREEN_SIZE_CATEGORY == OptionsViscount.SSC_INSTINCT) {
			return INSTINCT_BATSKULL_PAGE_RIGHT;
		} else if (SCREEN_SIZE_CATEGORY == OptionsViscount.SSC_QVGA_WIDE) {
			return QVGA_WIDE_BATSKULL_PAGE_RIGHT;
		}

		return QVGA_BATSKULL_PAGE_RIGHT;
	}

	private static final int SUBQCIF_128H_BATSKULL_PAGE_BOTTOM_OFFSET = 12;
	private static final int SUBQCIF_160H_BATSKULL_PAGE_BOTTOM_OFFSET = 15;
	private static final int QCIF_BATSKULL_PAGE_BOTTOM_OFFSET = 15;
	private static final int QCIF_WIDE_BATSKULL_PAGE_BOTTOM_OFFSET = 17;
	private static final int QVGA_WIDE_BATSKULL_PAGE_BOTTOM_OFFSET = 10;
	private static final int QVGA_BATSKULL_PAGE_BOTTOM_OFFSET = 20;
	private static final int INSTINCT_BATSKULL_PAGE_BOTTOM_OFFSET = 40;

	/**
	 * Only SUBQCIF looks at the sub-category: 12 for 128-high, 15 otherwise. An unknown category
	 * gets the QVGA value of 20.
	 */
	public static int getBatSkullPageBottomOffset() {
		if (SCREEN_SIZE_CATEGORY == OptionsViscount.SSC_QVGA) {
			return QVGA_BATSKULL_PAGE_BOTTOM_OFFSET;
		} else if (SCREEN_SIZE_CATEGORY == OptionsViscount.SSC_QCIF) {
			return QCIF_BATSKULL_PAGE_BOTTOM_OFFSET;
		} else if (SCREEN_SIZE_CATEGORY == OptionsViscount.SSC_QCIF_WIDE) {
			return QCIF_WIDE_BATSKULL_PAGE_BOTTOM_OFFSET;
		} else if (SCREEN_SIZE_CATEGORY == OptionsViscount.SSC_SUBQCIF) {
			if (SCREEN_SIZE_SUB_CATEGORY == OptionsViscount.SSSC_SUBQCIF_128H) {
				return SUBQCIF_128H_BATSKULL_PAGE_BOTTOM_OFFSET;
			} else {
				return SUBQCIF_160H_BATSKULL_PAGE_BOTTOM_OFFSET;
			}
		} else if (SCREEN_SIZE_CATEGORY == OptionsViscount.SSC_INSTINCT) {
			return INSTINCT_BATSKULL_PAGE_BOTTOM_OFFSET;
		} else if (SCREEN_SIZE_CATEGORY == OptionsViscount.SSC_QVGA_WIDE) {
			return QVGA_WIDE_BATSKULL_PAGE_BOTTOM_OFFSET;
		}

		return QVGA_BATSKULL_PAGE_BOTTOM_OFFSET;
	}

	private static final int SUBQCIF_SPEAKER_ANIM_TOP = 25;
	private static final int QCIF_SPEAKER_ANIM_TOP = 30;
	private static final int QCIF_WIDE_SPEAKER_ANIM_TOP = 30;
	private static final int QVGA_SPEAKER_ANIM_TOP = 45;
	private static final int INSTINCT_SPEAKER_ANIM_TOP = 10;

	/**
	 * QVGA_WIDE and unknown categories take the QVGA value. The result is half the screen height
	 * minus that value, so a 240x320 QVGA screen gives 160 - 45 = 115.
	 */
	public static int getSpeakerAnimTop() {
		final int val;
		if (SCREEN_SIZE_CATEGORY == OptionsViscount.SSC_QVGA) {
			val = QVGA_SPEAKER_ANIM_TOP;
		} else if (SCREEN_SIZE_CATEGORY == OptionsViscount.SSC_QCIF) {
			val = QCIF_SPEAKER_ANIM_TOP;
		} else if (SCREEN_SIZE_CATEGORY == OptionsViscount.SSC_QCIF_WIDE) {
			val = QCIF_WIDE_SPEAKER_ANIM_TOP;
		} else if (SCREEN_SIZE_CATEGORY == OptionsViscount.SSC_SUBQCIF) {
			val = SUBQCIF_SPEAKER_ANIM_TOP;
		} else if (SCREEN_SIZE_CATEGORY == OptionsViscount.SSC_INSTINCT) {
			val = INSTINCT_SPEAKER_ANIM_TOP;
		} else {
			val = QVGA_SPEAKER_ANIM_TOP;
		}

		return gHelper.HEIGHT / 2 - val;
	}

	// Read from the "keypress_support" JAD paramater; false only when it is "single"
	public static boolean JAD_DPS_KEYPRESS_SUPPORT_DOUBLE = true;

	// Read from the "audio_sync_offset" JAD paramater
	public static int JAD_DPS_AUDIO_SYNC_OFFSET = 0;

	// Read from the "handset_capability" JAD paramater
	public static boolean JAD_DPS_HANDSET_CAPABILITY_SLOW = false;

	// Read from a JAD param that says if the sms pause state should be checked
	public static boolean JAD_DPS_CHECK_SMS_PAUSE_STATE = false;

	// Read from a JAD param that says if the song list should be cached on solo mode
	public static boolean JAD_DPS_SOLO_SONG_LIST_CACHE_ENABLED = false;

	// Read the Jad parameters into the JAD_DPS_* flags
	public static void resetJadDpsFlags() {

		//  "keypress_support"
		String ks = Util.getStringParam("keypress_support");
		// An absent parameter is not equal to "single", so double keypress support stays on unless
		// the value is exactly "single".
		JAD_DPS_KEYPRESS_SUPPORT_DOUBLE = !"single".equals(ks);

		//  "audio_sync_offset"
		JAD_DPS_AUDIO_SYNC_OFFSET = Util.getIntParam("audio_sync_offset",0);

		//  "handset_capability"
		String hc= Util.getStringParam("handset_capability");
		// The match is exact and case-sensitive, and a missing parameter gives false.
		JAD_DPS_HANDSET_CAPABILITY_SLOW = "slow".equals(hc);
		// Slow capability is always forced, whatever the parameter says
		JAD_DPS_HANDSET_CAPABILITY_SLOW = true;

		//  "enable_solo_song_list_cache"
		JAD_DPS_SOLO_SONG_LIST_CACHE_ENABLED = Util.getBooleanParam("enable_solo_song_list_cache",false);

		//  "check_sms_pause_state"
		JAD_DPS_CHECK_SMS_PAUSE_STATE = Util.getBooleanParam("check_sms_pause_state",false);
	}
}
