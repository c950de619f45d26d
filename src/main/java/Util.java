import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class Util {
  public static RealioCanvas myCanvas = null;

  private static long lastTime = System.currentTimeMillis();  
  private static char whoAmI = 0;
  static final boolean silence = false;
  public static void out(Object s) {
    if (0 == whoAmI) {
      // A random letter from 'A' to 'Z' tags this instance's log lines, so output from separate
      // runs can be told apart.
      whoAmI = (char)('A' + rnd(0,25));
    }
    System.out.print(whoAmI);
    System.out.print(": ");

    System.out.print(s);

    System.out.println();
  }

  public static void out(String prefix, Hashtable table)
  {
    Enumeration en = table.keys();  
    while (en.hasMoreElements())  
    {  
      Object key = en.nextElement();  
      Object val = table.get(key);  
 
      Util.out(prefix + key + " ==> " + val);
    }  
  }
  
  public static void out(String prefix, Vector vector)
  {
    for (int i=0; i < vector.size(); ++i)  
    {  
      Object val = vector.elementAt(i);  
 
      Util.out(prefix + i + " ==> " + val);
    }  
  }
  
    /** Parameter retrieval method.
     * @param key Name of Parameter.
     * @return String representing Parameter or DPS value if null. */

    public static String getStringParam(String key)
    {
      // Application properties from the MIDlet take priority over the DPS table. A DPS value that
      // is not a String is treated as absent.
      if (null != myMidlet)
      {
        String jarval = myMidlet.getAppProperty(key);
        if (null != jarval) {
          return jarval;
        }
      }
      if (null != myDps)
      {
        Object dpsval = myDps.get(key);
        if (null == dpsval)
        {
          return null;
        }
        if (dpsval instanceof String)
        {
          return (String)dpsval;
        }
      }
      return null;
    }
    public static String getStringParam(String key, String defVal)
    {
      final String str = getStringParam(key);
      if (str != null)
      {
        return str;
      }
      return defVal;
    }

    /** Boolean Parameter retrieval method.
     * @param key Name of Parameter.
     * @return default value if no value is available. */
    public static boolean getBooleanParam(String key, boolean defVal)
    {
      final String val = getStringParam(key);
      if (null == val) return defVal;
      // Any value other than the exact string "false" counts as true, including "False" and "0".
      return ! "false".equals(val);
    }
    /** Byte Parameter retrieval method.
     * @param key Name of Parameter.
     * @return default value if no value is available. */
    public static byte getByteParam(String key, byte defVal)
    {
      final String val = getStringParam(key);
      if (null == val) return defVal;
      // A malformed value throws NumberFormatException instead of returning defVal; the same holds
      // for the other numeric getters.
      return Byte.parseByte(val);
    }
    /** Short Parameter retrieval method.
     * @param key Name of Parameter.
     * @return default value if no value is available. */
    public static short getShortParam(String key, short defVal)
    {
      final String val = getStringParam(key);
      if (null == val) return defVal;
      return Short.parseShort(val);
    }
    /** Char Parameter retrieval method.
     * @param key Name of Parameter.
     * @return default value if no value is available. */
    public static char getCharParam(String key, char defVal)
    {
      final String val = getStringParam(key);
      if (null == val) return defVal;
      // An empty value throws StringIndexOutOfBoundsException.
      return val.charAt(0);
    }
    /** Integer Parameter retrieval method.
     * @param key Name of Parameter.
     * @return default value if no value is available. */
    public static int getIntParam(String key, int defVal)
    {
      final String val = getStringParam(key);
      if (null == val) return defVal;
      return Integer.parseInt(val);
    }
    /** Long Parameter retrieval method.
     * @param key Name of Parameter.
     * @return default value if no value is available. */
    public static long getLongParam(String key, long defVal)
    {
      final String val = getStringParam(key);
      if (null == val) return defVal;
      return Long.parseLong(val);
    }

    /** Private class for resource retrieval. */
    private static final Class resourceGetter = new Object().getClass();
    // Root prefixes tried in turn; the last one that worked is tried first next time
    private static final String[] resRoots = {
      "",
      "/",
    };
    static private int resRootID = 0;
    /**
     * Fetch a resource using the same root path strategy
     * as Util.createImage().
     *
     * @param resName The name of the resource to fetch,
     * relative to the JAR root.
     * @return InputStream on the resource, if it exists.
     */
    public static InputStream getResourceAsStream(String resName) {
      final int numResRoots = resRoots.length;
      final int myResRootID = resRootID;
      // The search starts at the root that last succeeded and wraps around all the roots. For 2
      // roots with the last success at 1, it tries 1 and then 0.
      for (int i=0; i<numResRoots; ++i) {
        final int rrID = (i + myResRootID) % numResRoots;
        final String rr = resRoots[rrID] + resName;
        InputStream result = resourceGetter.getResourceAsStream(rr);
        if (null != result) {
          // Remembers the root that worked so later lookups try it first. This static value is
          // shared with createImage.
          resRootID = rrID;
          return result;
        }
      }
      return null;
    }
    /**
     * Load an image from the JAR, trying each of the resource
     * root paths in turn.
     *
     * @param resName The name of the image to find, relative to
     * the JAR root.
     * @return The image from the specified path, or null if
     * the resource can't be fetched for whatever reason.
     */
    public static Image createImage(String resName) {
      // The loading icon is switched off on both the success and failure paths. myCanvas must be
      // set first, or this call throws.
      myCanvas.showLoadingIcon(true);
      final int numResRoots = resRoots.length;
      final int myResRootID = resRootID;
      for (int i=0; i<numResRoots; ++i) {
        final int rrID = (i + myResRootID) % numResRoots;
        final String fullPath = resRoots[rrID] + resName;
        try {
          Image result = Image.createImage(fullPath);
          resRootID = rrID;
          myCanvas.showLoadingIcon(false);
          return result;
        } catch (IOException ignore) {
        }
      }
      myCanvas.showLoadingIcon(false);
      return null;
    }
    public static int numClipsEverCreated = 0;

    /**
     * This is an instance method that writes the static canvas, so any Util instance sets it for
     * all users.
     */
    public void setCanvas(RealioCanvas c) {
            myCanvas = c;
    }
    
  public static Image createImage(int w, int h) {
    return Image.createImage(w, h);
  }

  public static Vector magicSplit(String str, char delimiter) {
    Vector result = new Vector();
    if (null == str) {
      // This is *not* an error condition
      return result;
    }
    final int len = str.length();
    int lastUnAddedPos = 0;
    for (int i=0; i<len; ++i) {
      char c = str.charAt(i);
      if (c == delimiter) {
        // trim it because it may have ex. a second '\0' inside.
        String t = str.substring(lastUnAddedPos, i).trim();
        if (t.length() > 0) {
          result.addElement(t);
        }
        lastUnAddedPos = i + 1;
      }
    }
    // Adds the text after the last delimiter, if any.
    if (lastUnAddedPos < len) {
      String t = str.substring(lastUnAddedPos, len).trim();
      if (t.length() > 0) {
        result.addElement(t);
      }
    }
    return result;
  }
  
/**
 * Encodes a fraction as a value scaled by 256. For 3/4, (3<<8)/4 = 192. A denominator of 0 throws
 * ArithmeticException.
 */
public static int fraction2int(int numerator, int denominator)
{
        long num = numerator;
        return (int)((num<<8) / denominator);
}

public static int int2numerator(int representation)
{
        // The denominator is always 256, so the scaled value is the numerator.
        return representation;
}

public static int int2denominator(int representation)
{
        return 256;
}
  
  private static MIDlet myMidlet = null;
	public static void setMIDlet(MIDlet midlet)
	{
		myMidlet = midlet;
	}
  public static MIDlet getMIDlet()
  {
		return myMidlet;
  }
  
  private static Hashtable myDps = null;
	public static void setDpsTable(Hashtable dps)
	{
		myDps = dps;
	}

  public static int clamp(int val, int min, int max) {
    // Both bounds are inclusive.
    return (val < min) ? min :
      (val > max) ? max : val;
  }
  /**
   * Wraps to the other bound instead of stopping: below min gives max, above max gives min.
   */
  public static int croll(int val, int min, int max) {
    return (val < min) ? max :
      (val > max) ? min : val;
  }

  private static final Random random = new Random();

  /** @return [0 .. max] (inclusive of 'max') */
  public static int rnd(int max) {
    // Masking off the sign bit keeps the result non-negative. max must be at least 0, since a max
    // of -1 makes the modulus divide by zero.
    return (random.nextInt() & 0x7fffffff) % (max + 1);
  }

  /** @return [min .. max] (inclusive of 'max') */
  public static int rnd(int min, int max) {
    return min + rnd(max-min);
  }

  public static void maybeGC() {
    System.gc();
  }

   /** Generic percentage algorithm (0-100)
   * For large numbers: Preconditions (x/y<=100) such that result <= 'r' (default==100%)
   * @return (x/y)*r.  */
  public static /*const*/ int PERCENT(int x, int y, int r) {
    // x/y is computed as a 16.16 ratio and multiplied by r, also treated as fixed point. The
    // result is therefore scaled by 65536, not a plain integer percentage.
    return MUL(DIV(x,y),r);
  }
  public static /*const*/ int PERCENT(int x, int y) {
    return PERCENT(x,y,100);
  }

  /** Fixed Point Multiplication FP*FP=FP */
  public static /*const*/ int MUL(int x, int y)
  {
    // The product is formed in a long so the 32-bit result does not overflow before the shift. For
    // example, 65536*65536>>16 = 65536 (1.0*1.0).
    return (int)(((long)x * y)>>16);
  }
  
  /** Fixed Point Division FP/FP=FP */
  public static /*const*/ int DIV(int x, int y) {
    // Division by zero returns 0 instead of throwing.
    if (y == 0) {
      return 0;
    }
    // x<<32 divided by y and then >>16 gives the ratio scaled by 65536. DIV(1,2) = 32768.
    long z = (long)x<<32;
    return (int)(z/y>>16);
  }

  public static String parseUTF(String text) {
    if (text.indexOf("\\u") >= 0) {
      StringBuffer s = new StringBuffer(text);
      int i = 0;
      char[] utf = new char[4];
      do {
        if (s.charAt(i++) == '\\' && i + 4 < s.length() && s.charAt(i) == 'u') {
          s.getChars(i + 1, i + 5, utf, 0);
          s.setCharAt(i - 1, (char)Integer.parseInt(new String(utf), 16));
          s.delete(i, i + 5);
        }
      } while (i < s.length());
      String r = s.toString();
      // The result is cut to 16 characters, but only when an escape was present.
      if (r != null && r.length() > 16) {r = r.substring(0,16);}
      return r;
    }
    return text;
  }

  /////////////////////// XOM WATCHDOG

  public static boolean IS_WATCHDOG_ENABLED = false;
  public static int  WATCHDOG_LIMIT_MS      = 15000;
  public static long WATCHDOG_VALUE         = -1;

  public static void setupWatchdog()
  {
    // A HO-WATCHDOG value of 0 or less, or a missing one, leaves the watchdog off at 15000 ms.
    final int wdLimit = Util.getIntParam("HO-WATCHDOG", 0);
    if (wdLimit > 0)
    {
      IS_WATCHDOG_ENABLED = true;
      WATCHDOG_LIMIT_MS = wdLimit;
    }
  }
  public static void tick()
  {
    if (!IS_WATCHDOG_ENABLED) return;

    final long currTime = System.currentTimeMillis();
    // A negative value means the reference time is not set yet; the first tick only records it.
    if (WATCHDOG_VALUE < 0)
    {
      WATCHDOG_VALUE = currTime;
      return;
    }

    // A gap of at least the limit between ticks triggers a pause and resume of the canvas; the
    // time is then recorded again either way.
    if (currTime - WATCHDOG_VALUE >= WATCHDOG_LIMIT_MS)
    {
      // tick() was not called within the limit: pause and resume the canvas
      RealioCanvas.getInstance().pause();
      RealioCanvas.getInstance().resume();
    }

    WATCHDOG_VALUE = currTime;
  }
  public static void resetWatchdog()
  {
    WATCHDOG_VALUE = -1;
  }

  /////////////////// XOM WATCHDOG

  public static String shortenName(String name, HFont font, int maxDesiredWidth) {
    final int nameWidth = font.stringWidth(name);
    if (maxDesiredWidth < nameWidth) {
      // The ellipsis width is reserved first, so the shortened text plus "..." fits within
      // maxDesiredWidth.
      maxDesiredWidth -= font.stringWidth("...");
      final int substringIndex = font.getSubstringIndexForWidth(name, maxDesiredWidth);
      name = name.substring(0, substringIndex) + "...";
    }
    return name;
  }

  /**
   * Appends the mark/reset/close results for a plain ByteArrayInputStream and for a
   * DataInputStream wrapped around one.
   */
  public static void dis_bais_unitTest(final StringBuffer buf) {
    // NB: DIS tests for DataInputStream
    // NB: BAIS tests for ByteArrayInputStream
    final byte[] data = new byte[] { 0, 1, 2, 3, 4, 5, 6 };
    if (buf.length() > 0) {
      buf.append("\n\n");
    }
    buf.append("BAIS: ");
    is_unitTest(new ByteArrayInputStream(data), buf);
    if (buf.length() > 0) {
      buf.append("\n\n");
    }
    buf.append("DIS(BAIS): ");
    is_unitTest(new DataInputStream(new ByteArrayInputStream(data)), buf);
  }

  /**
   * Test an InputStream implementation to see which aspects
   * of the class documentation it fulfills.
   *
   * @param in An InputStream instance that should not be in
   * a use state at time of passing.
   * @param buf Output destination for the test status information.
   */
  public static void is_unitTest(final InputStream in, final StringBuffer buf) {
    // The largest possible read limit, so any failure to mark cannot come from the limit being too
    // small.
    final int READLIMIT_failtest = Integer.MAX_VALUE;

    if (in.markSupported()) {
      buf.append(" M");
    } else {
      buf.append("!M");
    }
    buf.append(" ");
    try {
      // The numbered results are 1 for mark, 2 for reset, 3 for close, 4 for mark after close and
      // 5 for reset after close; + means no exception and - means one was thrown.
      in.mark(READLIMIT_failtest);
      buf.append("1+");
    } catch (Throwable t) {
      buf.append("1-");
    }

    buf.append(" ");
    try {
      in.reset();
      buf.append("2+");
    } catch (Throwable t) {
      buf.append("2-");
    }

    buf.append(" ");
    try {
      in.close();
      buf.append("3+");
    } catch (Throwable t) {
      buf.append("3-");
    }

    buf.append(" ");
    try {
      in.mark(READLIMIT_failtest);
      buf.append("4+");
    } catch (Throwable t) {
      buf.append("4-");
    }

    buf.append(" ");
    try {
      in.reset();
      buf.append("5+");
    } catch (Throwable t) {
      buf.append("5-");
    }
  }

  /**
   * Use a brute force approach to figure out how large the largest block of memory
   * is.
   * @return size of the largest contiguous free heap block we can allocate
   */
  public static int measureLargestContiguousFreeBlock() {
    Runtime runtime = Runtime.getRuntime();
    long freeMemory = runtime.freeMemory();
    // Starts at twice the reported free memory and steps down in 1/128 slices of that starting
    // size. Below 128 bytes the step is 0 and the method returns 0.
    int num = (int)(2 * freeMemory);
    final int step = num / 128;
    if (step <= 0) {
      return 0;
    }

    while(num > 0) {
      try {
        // The trial array becomes garbage right away; this method only measures and does not keep
        // the memory.
        byte[] buf = new byte[num];
        if (buf != null) {
          return num;
        }
      } catch (OutOfMemoryError oom) {
      }
      num -= step;
    }

    return 0;
  }

}
