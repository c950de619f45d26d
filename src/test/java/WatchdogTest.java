import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Hashtable;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(OnPhone.class)
public class WatchdogTest
{
	@Test
	public void aTickAfterAGapOverTheLimitPausesAndResumesTheCanvas() throws InterruptedException
	{
		Hashtable dps = new Hashtable();
		// A gap of over 1000 ms between ticks trips the watchdog.
		dps.put("HO-WATCHDOG", "1000");
		Util.setDpsTable(dps);
		Util.setupWatchdog();

		RealioCanvas canvas = StartTest.pauseTheGame();
		canvas.loop = Thread.currentThread(); // this test ticks as the canvas's loop
		// A 500 ms gap is under the limit: the loop is left alone.
		Util.WATCHDOG_VALUE = System.currentTimeMillis() - 500;
		Util.tick();
		assertSame(Thread.currentThread(), canvas.loop);

		// A 2000 ms gap pauses and resumes the canvas, which starts a new loop thread.
		Util.WATCHDOG_VALUE = System.currentTimeMillis() - 2000;
		Util.tick();
		Thread.sleep(100); // the resumed loop's first tick may meet the same gap and resume once more
		assertNotSame(Thread.currentThread(), canvas.loop);
		assertTrue(canvas.loop.isAlive());
	}
}
