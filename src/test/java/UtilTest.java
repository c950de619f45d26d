import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Hashtable;
import java.util.Vector;

import org.junit.Test;

public class UtilTest
{
	@Test
	public void readsParametersFromTheDpsTable()
	{
		Hashtable dps = new Hashtable();
		dps.put("off", "false");
		dps.put("on", "0");
		dps.put("count", "42");
		dps.put("letter", "xyz");
		dps.put("notText", new Integer(5));
		Util.setMIDlet(null);
		Util.setDpsTable(dps);
		assertFalse(Util.getBooleanParam("off", true));
		// The value "0" reads as true here.
		assertTrue(Util.getBooleanParam("on", false));
		assertTrue(Util.getBooleanParam("missing", true));
		assertEquals(42, Util.getIntParam("count", 0));
		assertEquals(7, Util.getIntParam("missing", 7));
		assertEquals('x', Util.getCharParam("letter", ' '));
		// A value that is not a String falls back to the default.
		assertEquals("default", Util.getStringParam("notText", "default"));
	}

	@Test
	public void magicSplitDropsEmptyPartsAndTrims()
	{
		// "a, b,,c ," yields "a", "b", "c": the empty parts between and after commas are dropped
		// and spaces are trimmed.
		Vector parts = Util.magicSplit("a, b,,c ,", ',');
		assertEquals(3, parts.size());
		assertEquals("b", parts.elementAt(1));
		assertEquals("c", parts.elementAt(2));
		assertEquals(0, Util.magicSplit(null, ',').size());
	}

	@Test
	public void fixedPointArithmetic()
	{
		// In 16.16 form, 2.0 times 3.0 gives 6.0. DIV(1,2) gives 0.5, which is 32768, and dividing
		// by zero gives 0.
		assertEquals(6 << 16, Util.MUL(2 << 16, 3 << 16));
		assertEquals(32768, Util.DIV(1, 2));
		assertEquals(0, Util.DIV(5, 0));
		assertEquals(25, Util.PERCENT(1, 4));
		// 3/4 becomes 192, that is 3/4 of 256.
		assertEquals(192, Util.fraction2int(3, 4));
		assertEquals(192, Util.int2numerator(Util.fraction2int(3, 4)));
	}

	@Test
	public void clampsRollsAndDrawsInRange()
	{
		assertEquals(10, Util.clamp(12, 0, 10));
		assertEquals(0, Util.clamp(-3, 0, 10));
		// croll wraps rather than clamps: 11 past the top of 10 goes to 0, and -1 below 0 goes to
		// 10.
		assertEquals(0, Util.croll(11, 0, 10));
		assertEquals(10, Util.croll(-1, 0, 10));
		for (int i = 0; i < 100; ++i)
		{
			int r = Util.rnd(2, 4);
			// Both bounds of rnd are inclusive.
			assertTrue(2 <= r && r <= 4);
		}
	}

	@Test
	public void parseUTFDecodesEscapesAndCutsTheResult()
	{
		assertEquals("caf\u00e9", Util.parseUTF("caf\\u00e9"));
		assertEquals("\u00e9\\", Util.parseUTF("\\u00e9\\"));
		assertEquals("\u00e9\\u12", Util.parseUTF("\\u00e9\\u12"));
		assertEquals("\u00e9abcdefghijklmno", Util.parseUTF("\\u00e9abcdefghijklmnopqrstuvwxyz"));
		assertEquals("abcdefghijklmnopqrstuvwxyz", Util.parseUTF("abcdefghijklmnopqrstuvwxyz"));
	}

	@Test
	public void reportsStreamMarkAndResetAndMeasuresFreeMemory()
	{
		StringBuffer report = new StringBuffer();
		Util.dis_bais_unitTest(report);
		assertEquals("BAIS:  M 1+ 2+ 3+ 4+ 5+\n\nDIS(BAIS):  M 1+ 2+ 3+ 4+ 5+", report.toString());
		assertTrue(Util.measureLargestContiguousFreeBlock() > 0);
	}

	@Test
	public void logStaysSilent()
	{
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try
		{
			// Even with logging allowed, neither a message nor a failed assertion prints anything.
			Log.allowLogging(true);
			Log.out("hello");
			Log.assertion(false, "failed");
		}
		finally
		{
			System.setOut(out);
		}
		assertEquals(0, printed.size());
	}
}
