import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TimingTest
{
	@Test
	public void songTimeFollowsTheHeartbeatLessTheAudioSyncOffset()
	{
		// Song time is the heartbeat time since the start, less this 30.
		OptionsViscount.JAD_DPS_AUDIO_SYNC_OFFSET = 30;
		TimeLord timeLord = new TimeLord();
		timeLord.heartbeatTick(1000);
		timeLord.startSongTime();
		timeLord.heartbeatTick(1050);
		// TE is the last tick's gap in seconds, as a fixed-point value: 50 ms.
		assertEquals(Util.DIV(50, 1000), TimeLord.TE);
		timeLord.heartbeatTick(1100);
		// 1100 - 1000 - 30 = 70.
		assertEquals(70, timeLord.getSongTime());
		assertEquals(Util.DIV(50, 1000), TimeLord.TE);

		timeLord.stopSongTime();
		timeLord.heartbeatTick(1200);
		assertEquals(0, timeLord.getSongTime());
		assertEquals(0, TimeLord.TE);
		// While song time is stopped, the tick count still follows the heartbeat.
		assertEquals(1200, TimeLord.tickCount);

		timeLord.startSongTime(); // after a pause, the time from the restart
		timeLord.heartbeatTick(1240);
		assertEquals(Util.DIV(40, 1000), TimeLord.TE);
	}

	@Test
	public void interpolatorExtrapolatesAndBlendsAfterAChange()
	{
		Interpolator interpolator = new Interpolator();
		long[] out = new long[Interpolator.NUM_TYPES];
		interpolator.interpolate(1000, 5000, out);
		interpolator.interpolate(1040, 5000, out);
		// The media time is unchanged, so the value projects on by the 40 ms elapsed.
		assertEquals(5040, out[3]);

		// the media time moves on: blended from the old projection towards it
		interpolator.interpolate(1100, 5200, out);
		assertEquals(5230, out[3]);
		// The old projection would be 5100; the slope-250 and slope-1000 outputs move only 15 and
		// 3 towards the new time.
		assertEquals(5115, out[Interpolator.TYPE_ORIGIN_SLOPE_250]);
		assertEquals(5103, out[Interpolator.TYPE_ORIGIN_SLOPE_1000]);

		// a zero media time after real data counts as blank
		interpolator.interpolate(1320, 0, out);
		assertEquals(5200, out[1]);
		// 5450 is the previous 5230 plus the 220 ms since that step.
		assertEquals(5450, out[Interpolator.TYPE_ORIGIN_SLOPE_250]);
		assertEquals(5450, out[2]);
	}
}
