import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Localised string table loaded from a per-language binary resource.
 */


public class Stat {

    /* Storage for build specific details */
    static final String[] babble_languages = {
        "en-US",
        "fr-FR",
        "de-DE",
        "it-IT",
        "es-ES",
    };
    static public final int ENGLISH = 0;
    static public final int FRENCH = 1;
    static public final int GERMAN = 2;
    static public final int ITALIAN = 3;
    static public final int SPANISH = 4;

    // String const zero is ignored and dialect significant
    // String consts > one point into the string table

    static final String[][] babble_szSource = {
        {
            "ENGLISH",
            "FRANÇAIS",
            "DEUTSCH",
            "ITALIANO",
            "ESPAÑOL",
        },

    };


  public static int currentlySetLanguage=-1;
  public static int getLanguage() {return currentlySetLanguage;}

  // Retry the lookup until a non-null translation is returned

  public static String my_bab(int w) {
    int i;
    // Tries bab() up to four times and returns the first non-null result, or null if all four
    // attempts fail.
    for(i=0;i<4;i++) {
      String tmp = bab(w);
      // In German on SUBQCIF screens, the character at index 713 of string 108 is swapped for a
      // newline, so that string must be at least 714 characters long.
      if(null != tmp && getLanguage() == GERMAN) {
        if(OptionsViscount.SCREEN_SIZE_CATEGORY == OptionsViscount.SSC_SUBQCIF) {
          if(w==108) {
            // replace one character of this text with a line break
            tmp = tmp.substring(0,713)+"\n"+tmp.substring(714);
          }
        }
      }
      if (null != tmp)
        return tmp;
    }
    return null;
  }

  static byte babdialect = 0;

  /**
   * Returns the exact index, or the index OR 0x8000 when only the two-letter language prefix
   * matches, or -1 when nothing matches. A null locale falls back to the device's
   * microedition.locale.
   */
  public static int bab_locale(String szLocale) {
    int idxDialect = -1;
    try { if(szLocale==null)szLocale=System.getProperty("microedition.locale"); }
    catch (Exception ex) {
      szLocale = null;
    }
    if(babble_languages.length <= 1) return 0;
    if(null != szLocale) {
      int i;
      // Try exact match initially
      for(i=0;i<babble_languages.length;++i)
        if(0 == babble_languages[i].toLowerCase().compareTo(szLocale.toLowerCase())) {
          idxDialect=i; // Exact
          break;
        }
      // Fall back to language
      if(-1==idxDialect)
        for(i=0;i<babble_languages.length;++i)
          if(0 == babble_languages[i].toLowerCase().substring(0,2).compareTo(szLocale.toLowerCase().substring(0,2))) {
            idxDialect=(i|0x8000); // Inexact
            break;
          }
    }
    return idxDialect;
  }

  static byte[] babdata;
  public static void bab_init(String szBin, String szLocale, int idxDialect) {

    InputStream is = null;
    DataInputStream dis = null;

    try {
      if(0 > idxDialect)
        {
          // (Maybe) asked to figure out locale
          idxDialect = bab_locale(szLocale);
          if(-1==idxDialect) idxDialect = ENGLISH; /* fallback */
        }
      // Strips the 0x8000 inexact-match marker so the index can be used into babble_languages.
      babdialect = (byte)(idxDialect&0x7FFF);
      currentlySetLanguage = babdialect;

      // The resource name is the base name followed by "." and the locale tag, as in "name.en-US".
      String resName = szBin + "." + babble_languages[babdialect];
      is = (Runtime.getRuntime().getClass()).getResourceAsStream(resName);
      dis = new DataInputStream(is);

      // Read entire binary data into memory directly, for speed
      // First get the length
      int size = dis.readInt();
      // Then create a big enough array and *fully* read all data in.
      babdata = new byte[size];
      int offset = 0;
      do {
        int bytes = dis.read(babdata,offset,size-offset);
        offset += bytes;
      } while(offset<size);
      dis.close();
      dis = null;
    }
    catch (IOException ex) {
      Util.out("ERROR: Couldn't load babble file." + ex);
    }
  }

  public static String bab(int w) {
    // *** BE VERY CAREFUL WHEN CHANGING THE FOLLOWING CODE ***
    // TODO encapsulate this logic which steps through the array of UTF strings
    DataInputStream babdis = null;

    try {
      babdis = new DataInputStream(new ByteArrayInputStream(babdata));
      // Is it a non-linguistic literal?
      int offset = 1;
      // A w of 0 or below indexes babble_szSource with row -w: w = 0 is row 0.
      if(w<=0)
        return babble_szSource[0 - w][babdialect];
      // Else it's a linguistic literal.
      w -= offset;
      babdis.reset();
      // String starts immediately after *w'th 4bytes.
      // 1. Skip direct to *w'th string
      babdis.skip(w<<2);
      // 2. Determine string data offset *in bytes*
      int skip1 = babdis.readInt();
      // 3. Skip direct to string *payload*
      babdis.skip(skip1);
      // 4. Skip to string itself
      // Two more bytes are skipped before the readUTF length prefix, so each payload carries a
      // leading 2-byte field ahead of its UTF data.
      babdis.skip(2);

      // Get the string
      String sz = babdis.readUTF();
      babdis.close();
      babdis = null;
      if(sz == null) sz = "null";
      return sz;
    }
    catch (IOException ex) {
      Util.out("Couldn't find word " + w + " " + ex);
    }
    return null;
  }

}
