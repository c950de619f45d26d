/**
 * Static logging calls: assertion, outIf and both short out overloads all pass accessLevel to
 * out(data, level, t), which prints nothing and only queries free memory; allowLogging sets
 * loggingActive, which nothing here reads.
 */
public class Log
{

	public static int accessLevel = 100;
	public static boolean loggingActive = false;
	private static final boolean DEBUG = false;
	private static final boolean LOGGER = false;

	public static void allowLogging(boolean allow)
	{
		loggingActive = allow;
	}

	public static void assertion(boolean assertion, String msg)
	{
		if (!assertion)
		{
			out(msg, accessLevel, null);
		}
	}

	public static void outIf(boolean value, String msg)
	{
		if (value)
		{
			out(msg, accessLevel, null);
		}
	}

	public static void out(String data)
	{
		out(data, accessLevel, null);
	}

	public static void out(String data, Throwable t)
	{
		out(data, accessLevel, t);
	}

	public static void out(String data, int level, Throwable t)
	{
		// output is disabled in this build; only the free-memory query runs
		Runtime.getRuntime().freeMemory();
	}
}
