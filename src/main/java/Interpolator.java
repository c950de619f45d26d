/**
 * Turns a stream of coarse media-time readings, taken against an absolute clock, into several
 * smoothed estimates of the current media time. Each interpolate call records when the reading
 * last changed and projects forward one media unit per absolute unit, keeps a non-decreasing copy,
 * and blends in from the projection of the change before over four fixed windows. Results go only
 * into the caller's out_debug array, slots 0 to 7; type2name gives short labels.
 */
public class Interpolator
{
	
	/* Decay windows for the blended outputs (TYPE_ORIGIN_SLOPE_250..1000) */
	private static final long[] decayIsOverThisManys = { 250, 500, 750, 1000 };
	
	private static final boolean tryBackFill = true;
	
	private long lastLastMediaTime = -1;
	private long lastMediaTime = -1;
	private long lastLastAbsolTimeWhenMediaTimeChanged = 0;
	private long lastAbsolTimeWhenMediaTimeChanged = 0;
	private long lastDesiredValue = 0;
	private long lastOldEmittedValue = 0;
	
	private long backFill_prevAbsolTime = 0;
	private long backFill_prevMediaTime = 0;
	private boolean backFill_havePrevData = false;
	
	public static final int TYPE_CURRENT_TIME = 0;
	public static final int TYPE_MEDIA_TIME = 1;
	public static final int TYPE_ORIGIN_SLOPE = 2;
	public static final int TYPE_ORIGIN_SLOPE_MONOTONIC = 3;
	public static final int TYPE_ORIGIN_SLOPE_250 = 4;
	public static final int TYPE_ORIGIN_SLOPE_500 = 5;
	public static final int TYPE_ORIGIN_SLOPE_750 = 6;
	public static final int TYPE_ORIGIN_SLOPE_1000 = 7;
	public static final int NUM_TYPES = 8;
	
	public void interpolate(long absolTime, long mediaTime, long[] out_debug )
	{
		interpolate( absolTime, mediaTime, out_debug, 0 );
	}
	private void interpolate(long absolTime, long mediaTime, long[] out_debug, int recursionDepth )
	{
		/* On a media time change, first feed an extra sample at the midpoint
		 * between the previous and current absolute times.
		 */
		if ( 0 == recursionDepth ) {
			if ( backFill_havePrevData ) {
				if ( tryBackFill && backFill_prevMediaTime != mediaTime ) {
					long bf_at = (absolTime + backFill_prevAbsolTime)/2;
					// With this midpoint sample, the outer call sees an unchanged reading and
					// projects; e.g. previous call at 1000, now 1100 with media 600: the change is
					// recorded at 1050, so this call gives 650 instead of 600. The nested call
					// passes null and depth 1, so it writes nothing and does not nest again.
					interpolate( bf_at, mediaTime, null, recursionDepth+1 );
				}
			}
			backFill_havePrevData = true;
			backFill_prevAbsolTime = absolTime;
			backFill_prevMediaTime = mediaTime;
		}
		
		/* A zero sample after real data is treated as blank and keeps the last media time. */
		if ( 0 == mediaTime && lastMediaTime > mediaTime ) {
			mediaTime = lastMediaTime;
		}
		if ( null != out_debug && out_debug.length > 0 ) out_debug[0] = absolTime;
		if ( null != out_debug && out_debug.length > 1 ) out_debug[1] = mediaTime;
		long desiredValue;
		if ( mediaTime != lastMediaTime ) {
			if ( -1 == lastMediaTime ) /* first time */ {
				lastLastAbsolTimeWhenMediaTimeChanged = absolTime;
				lastLastMediaTime = mediaTime;
			} else {
				lastLastAbsolTimeWhenMediaTimeChanged = lastAbsolTimeWhenMediaTimeChanged;
				lastLastMediaTime = lastMediaTime;
			}
			lastAbsolTimeWhenMediaTimeChanged = absolTime;
			lastMediaTime = mediaTime;
			desiredValue = mediaTime;
		} else {
			// E.g. media 600 changed at 1050, queried at 1100, gives 650.
			desiredValue = lastMediaTime + (absolTime - lastAbsolTimeWhenMediaTimeChanged);
		}
		{
			long oldEmittedValue;
			/* simple monotonic handling to start with */
			if ( desiredValue < lastOldEmittedValue )
				oldEmittedValue = lastOldEmittedValue;
			else
				oldEmittedValue = desiredValue;
			lastOldEmittedValue = oldEmittedValue;
			if ( null != out_debug && out_debug.length > 2 ) out_debug[2] = oldEmittedValue;
		}
		lastDesiredValue = desiredValue;
		if ( null != out_debug && out_debug.length > 3 ) out_debug[3] = desiredValue;
		
		long timeSinceLastChange = (absolTime - lastAbsolTimeWhenMediaTimeChanged);
		int out_idx = TYPE_ORIGIN_SLOPE_250;
		for ( int i = 0; i < decayIsOverThisManys.length; i++ ) {
			long decayIsOverThisMany = decayIsOverThisManys[i];
			long newEmittedValue;
			// Inside the window the value moves linearly from the old projection to desiredValue;
			// e.g. window 500, 100 since the change, desired 650 and old projection 600 give
			// (100*650 + 400*600)/500 = 610.
			if ( timeSinceLastChange >= decayIsOverThisMany ) {
				newEmittedValue = desiredValue;
			} else {
				/* Blend from the projection of the previous sample towards the current one */
				long oldProjection = lastLastMediaTime + (absolTime - lastLastAbsolTimeWhenMediaTimeChanged);
				newEmittedValue = (timeSinceLastChange * desiredValue + (decayIsOverThisMany - timeSinceLastChange) * oldProjection) / decayIsOverThisMany;
			}
			// out_idx only advances on a write, so a shorter array keeps just the shortest
			// windows.
			if ( null != out_debug && out_debug.length > out_idx ) out_debug[out_idx++] = newEmittedValue;
		}
	}
	
	public static String type2name( int type ) {
		switch (type) {
		case TYPE_CURRENT_TIME:
			return "sys";
		case TYPE_MEDIA_TIME:
			return "media";
		case TYPE_ORIGIN_SLOPE:
			return "os";
		case TYPE_ORIGIN_SLOPE_MONOTONIC:
			return "mono";
		case TYPE_ORIGIN_SLOPE_250:
			return "250";
		case TYPE_ORIGIN_SLOPE_500:
			return "500";
		case TYPE_ORIGIN_SLOPE_750:
			return "750";
		case TYPE_ORIGIN_SLOPE_1000:
			return "1000";
		}
		return "bogus";
	}
}
