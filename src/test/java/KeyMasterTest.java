/*
 * Checks KeyMaster built with negative codes for the soft, back and d-pad keys: the lane each key
 * gives per gameplay mode, click flags that fire once on release, and the queue of timed key
 * events.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class KeyMasterTest
{
	private final KeyMaster keys = new KeyMaster(-6, -7, -8, -5, -3, -4);

	@Test
	public void mapsKeysToLanesPerGameplayMode()
	{
		// In mode 0 keys 7, 5 and 3 give lanes 0 to 2 and others -1; in mode 1, 4 and 6 give 0 and
		// 2 while both 0 and 7 give lane 3; mode 2 maps nothing.
		assertEquals(0, keys.keyCode2noteKeyType(0, '7'));
		assertEquals(1, keys.keyCode2noteKeyType(0, '5'));
		assertEquals(2, keys.keyCode2noteKeyType(0, '3'));
		assertEquals(-1, keys.keyCode2noteKeyType(0, '0'));
		assertEquals(3, keys.keyCode2noteKeyType(1, '0'));
		assertEquals(3, keys.keyCode2noteKeyType(1, '7'));
		assertEquals(0, keys.keyCode2noteKeyType(1, '4'));
		assertEquals(2, keys.keyCode2noteKeyType(1, '6'));
		assertEquals(-1, keys.keyCode2noteKeyType(1, '#'));
		assertEquals(-1, keys.keyCode2noteKeyType(2, '1'));
	}

	@Test
	public void reportsAClickOnceOnRelease()
	{
		// -5 is the fire code given to the constructor; the click shows only after release and the
		// first fireClick consumes it.
		keys.keyAction(0, -5, 0, 0, true);
		assertFalse(keys.fireClick());
		keys.keyAction(0, -5, 0, 10, false);
		assertTrue(keys.fireClick());
		assertFalse(keys.fireClick());

		// Releasing '*' sets only the star click, and getLastKeyCodePressed still reports '*'.
		keys.keyAction(0, '*', 0, 20, true);
		assertFalse(keys.backClick());
		assertFalse(keys.starClick());
		keys.keyAction(0, '*', 0, 30, false);
		assertFalse(keys.lsoftClick());
		assertTrue(keys.starClick());
		assertEquals('*', keys.getLastKeyCodePressed());
	}

	@Test
	public void queueKeepsTheLastEightEventsWithSongTimes()
	{
		// Ten events, keys '0' to '9' at song time 100 * i, pressed when i is even; the queue
		// keeps eight, so '2' at 200 is the oldest left, and after seven pops only '9', a release,
		// remains.
		for (int i = 0; i < 10; ++i)
		{
			keys.keyAction(0, '0' + i, 0, 100 * i, 0 == i % 2);
		}
		assertEquals('2', keys.getNextKeyInQueue());
		assertEquals(200, keys.getNextKeySongTimeInQueue());
		assertTrue(keys.getNextKeyDownInQueue());
		for (int i = 0; i < 7; ++i)
		{
			keys.popQueue();
		}
		assertEquals('9', keys.getNextKeyInQueue());
		assertFalse(keys.getNextKeyDownInQueue());
		keys.popQueue();
		assertFalse(keys.hasNextKeyInQueue());
	}
}
