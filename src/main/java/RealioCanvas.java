import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

import mpp.deviceproperties.Device;

/**
 * The game's one canvas: sets the device up, shows the gameplay mode, the venue and the song
 * credit, lights a lane's hit sprite while its key is held and changes the song with left and
 * right.
 */
public class RealioCanvas extends Canvas implements Runnable
{
	private static RealioCanvas instance = null;

	public static RealioCanvas getInstance()
	{
		return instance;
	}

	private final GraphicsHelper gh;
	private final KeyMaster keys;
	final BSongInfo songInfo = new BSongInfo();
	private final TimeLord timeLord = new TimeLord();
	final BCollisionBox hits = new BCollisionBox();
	int venue = 0;
	int song = 0;
	private boolean showLoading = false;
	Thread loop = null;

	public RealioCanvas(MIDlet midlet)
	{
		// Set first, so getInstance returns this canvas for the rest of construction.
		instance = this;
		setFullScreenMode(Device.USE_FULLSCREEN);
		new Util().setCanvas(this);
		// Sized after setFullScreenMode, so the width and height are the full-screen ones.
		gh = new GraphicsHelper(getWidth(), getHeight());
		OptionsViscount.reinit(midlet, gh);
		Util.setupWatchdog();
		Stat.bab_init("/strings", null, -1);
		gh.setDefaultFont(new HFont(Font.getDefaultFont()));
		gh.useDefaultFont();
		keys = new KeyMaster(Device.LEFT_SOFT_KEY, Device.RIGHT_SOFT_KEY, Device.CLEAR_BACK_KEY,
				Device.MID_DPAD, Device.LEFT_DPAD, Device.RIGHT_DPAD);
		songInfo.load(Util.getResourceAsStream("songs.txt"), new GameProgress());
		// the three lanes of gameplay mode 0, spread across the bottom of the screen
		final int lane = gh.WIDTH / 4;
		// On a 176x220 screen, lane is 44, giving hit x positions 44, 88 and 132, and y is 220 -
		// 27 = 193.
		hits.addHit(new String[] { "hit", "hit", "hit" },
				new int[][] { { 0, 0, lane }, { 0, 0, 2 * lane }, { 0, 0, 3 * lane } },
				gh.HEIGHT - gh.HEIGHT / 8, 2, 1);
		hits.toggleHits(true);
	}

	/** Starts the loop thread when none runs. */
	public void resume()
	{
		// startApp calls this after every pause. The check keeps a second loop thread from
		// starting.
		if (null == loop)
		{
			loop = new Thread(this);
			loop.start();
		}
	}

	/** Ends the loop and stops the song time. */
	public void pause()
	{
		// No interrupt is sent. run exits after its current pass, since its thread is no longer
		// loop.
		loop = null;
		timeLord.stopSongTime();
	}

	public void run()
	{
		// Comparing against loop stops an old thread even after resume has started a new one.
		while (Thread.currentThread() == loop)
		{
			Util.tick();
			timeLord.heartbeatTick(System.currentTimeMillis());
			repaint();
			serviceRepaints();
			try
			{
				// A 40 ms sleep allows at most 25 passes a second.
				Thread.sleep(40);
			}
			catch (InterruptedException e)
			{
			}
		}
	}

	public void showLoadingIcon(boolean show)
	{
		showLoading = show;
		repaint();
	}

	protected void keyPressed(int keyCode)
	{
		keyAction(keyCode, true);
	}

	protected void keyReleased(int keyCode)
	{
		keyAction(keyCode, false);
	}

	private void keyAction(int keyCode, boolean pressed)
	{
		keys.keyAction(0, keyCode, getGameAction(keyCode), timeLord.getSongTime(), pressed);
		// Keys that are not lanes map to -1 and still reach playHit.
		hits.playHit(keys.keyCode2noteKeyType(0, keyCode), pressed);
		if (pressed && keys.KEY_RIGHT == keyCode)
		{
			nextSong(1);
		}
		else if (pressed && keys.KEY_LEFT == keyCode)
		{
			nextSong(-1);
		}
		repaint();
	}

	/** Moves one song on (dir 1) or back (dir -1), across venues, wrapping round. */
	private void nextSong(int dir)
	{
		final int numVenues = songInfo.getNumVenues();
		song += dir;
		// Trying at most numVenues + 1 venues skips venues with no songs and cannot loop forever
		// when every venue is empty.
		for (int i = 0; i <= numVenues && (song < 0 || song >= songInfo.getNumSongs(venue)); ++i)
		{
			venue = Util.croll(venue + dir, 0, numVenues - 1);
			// Going back into an empty venue gives -1, which keeps the loop moving on.
			song = (dir > 0) ? 0 : songInfo.getNumSongs(venue) - 1;
		}
	}

	protected void paint(Graphics g)
	{
		gh.setGraphics(g);
		gh.clearClip();
		gh.drawFillRect(0x000000);
		if (showLoading)
		{
			gh.drawFillRect(0xFFFFFF, gh.WIDTH - 10, 4, 6, 6);
		}
		gh.setColor(0xFFFFFF);
		final int line = gh.getFontHeight();
		gh.drawText(OptionsViscount.gameplayMode2name(0), line);
		gh.drawText(songInfo.getVenueTitle(venue), 3 * line);
		gh.drawText(songInfo.getFamousTitle(venue, song), 5 * line);
		hits.paint(gh, false);
	}
}
