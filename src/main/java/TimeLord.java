/**
 * Keeps a shared clock: heartbeatTick stores the time in tickCount and, while song time runs,
 * turns the gap since the last beat into TE, seconds as 16.16 fixed point. It also updates song
 * time, shifted by the audio-sync offset. startSongTime must come first; stopSongTime zeroes TE,
 * switching sprites to wall-clock timing.
 */
public class TimeLord
{
  public static long tickCount = 0;
  public static int  TE        = 0;  // Time elapsed, FIXEDPOINT
  public static long lastTick  = 0;  // For calculating time elapsed

  private long songStartTickCount = 0;
  private int  songTimeElapsed    = 0;
  private boolean  pauseTime         = true;

  public void startSongTime()
  {
    songStartTickCount = tickCount;
    lastTick = tickCount;
    songTimeElapsed = 0;
    pauseTime = false;
  }
  public void stopSongTime()
  {
    songTimeElapsed = 0;
    pauseTime = true;
    TE = 0;
  }
  public int getSongTime()
  {
    return songTimeElapsed;
  }
  public void heartbeatTick(long nowInMillis)
  {
    tickCount = nowInMillis;
    if (!pauseTime)
    {
      int timeElapsed = (int)(tickCount - lastTick);
      lastTick = tickCount;
      // TE is the elapsed seconds as a 16.16 fixed-point value: for 50 ms, DIV(50,1000) = 3276.
      TE = Util.DIV(timeElapsed, 1000);
      songTimeElapsed = (int)(tickCount - songStartTickCount - OptionsViscount.JAD_DPS_AUDIO_SYNC_OFFSET);
    }
  }
}
