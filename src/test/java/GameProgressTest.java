/*
 * Drives GameProgress with the songs from BSongInfoTest's text and checks best scores and stars
 * per difficulty, total and career scores, unlocking, trophies and the save and load round trip.
 * Each test starts from a fresh profile and song list, with a1 and c1 the two First Club songs and
 * d1 the one Second Club song. In these calls the sixth update argument matches the song's venue
 * index and the seventh the difficulty that getHighScore reads back.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;

public class GameProgressTest
{
	// GameProgress's private trophy indexes
	private static final int FIRST_VENUE_DONE = 1;
	private static final int GUITAR_DONE = 5;
	private static final int FIVE_FIVE_STAR_SONGS = 6;
	private static final int GOT_150K_POINTS = 10;
	private static final int LEGEND_RANK = 11;

	private GameProgress gp;
	private BSongInfo info;
	private BSongData a1;
	private BSongData c1;
	private BSongData d1;

	@Before
	public void loadSongs()
	{
		gp = new GameProgress();
		info = BSongInfoTest.load(gp);
		a1 = info.getSong(0, 0);
		c1 = info.getSong(0, 1);
		d1 = info.getSong(1, 0);
	}

	@Test
	public void keepsBestScoreAndStarsPerDifficulty()
	{
		// At difficulty 0 the 1000 stays best over the later 500, while stars keep the 5 of that
		// lower-scoring play, so stars and score are kept apart; difficulty 1 has its own best,
		// and untouched difficulty 2 reads 0.
		gp.update(info, a1, 1000, 4, 0, 0, 0, 0);
		gp.update(info, a1, 500, 5, 0, 0, 0, 0);
		gp.update(info, a1, 2000, 3, 0, 0, 1, 0);
		assertEquals(1000, gp.getHighScore(a1, 0, 0));
		assertEquals(5, gp.getStars(a1, 0, 0));
		assertEquals(2000, gp.getHighScore(a1, 1, 0));
		assertEquals(3, gp.getStars(a1, 1, 0));
		assertEquals(0, gp.getHighScore(a1, 2, 0));
	}

	@Test
	public void countsEncoreVenueInTotalOnlyAndRecordsNoFailedPlay()
	{
		gp.update(info, a1, 1000, 3, 0, 0, 0, 0);
		// Encore Room's 700 adds to the total high score, 1000 + 700 = 1700, but not to the career
		// high score, which stays 1000.
		gp.update(info, info.getSong(3, 0), 700, 3, 0, 3, 0, 0);
		assertEquals(1700, gp.getTotalHighScore());
		assertEquals(1000, gp.getCareerHighScore());

		// Neither Second Club play here is kept: d1's best score and stars stay 0 and the total is
		// still 1700.
		gp.update(info, d1, 900, 2, 0, 1, 0, 0);
		gp.update(info, d1, 0, 5, 0, 1, 0, 0);
		assertEquals(0, gp.getHighScore(d1, 0, 0));
		assertEquals(0, gp.getStars(d1, 0, 0));
		assertEquals(1700, gp.getTotalHighScore());
	}

	@Test
	public void unlocksVenuesAndEncoresOncePreviousSongsArePlayed()
	{
		// With the second argument at 0, only venue 0 is open at first; its encores open once a1
		// is played and venue 1 once c1 is played too, while the second argument at 1 keeps venue
		// 1 shut and Encore Room, index 3, reports open.
		assertTrue(gp.isVenueUnlocked(info, 0, 0));
		assertFalse(gp.isVenueUnlocked(info, 0, 1));
		assertFalse(gp.areEncoresUnlockedInVenue(info, 0, 0));
		gp.update(info, a1, 1000, 3, 0, 0, 0, 0);
		assertTrue(gp.areEncoresUnlockedInVenue(info, 0, 0));
		assertFalse(gp.isVenueUnlocked(info, 0, 1));
		gp.update(info, c1, 1000, 3, 0, 0, 0, 0);
		assertTrue(gp.isVenueUnlocked(info, 0, 1));
		assertFalse(gp.isVenueUnlocked(info, 1, 1));
		assertTrue(gp.isVenueUnlocked(info, 0, 3));
	}

	@Test
	public void debugScoreOnAllSongsPlaysEverySongAtEveryDifficulty()
	{
		// Six songs count (b1 and the stray line were dropped), so the total is 6 * 3 * 5000 =
		// 90000; the career score leaves out Encore Room's two songs, giving 4 * 3 * 5000 = 60000.
		gp.debugSetScoreOnAllSongs(info, 5000, 5, 0);
		assertEquals(5000, gp.getHighScore(info.getSong(3, 1), 2, 0));
		assertEquals(6 * 3 * 5000, gp.getTotalHighScore());
		assertEquals(4 * 3 * 5000, gp.getCareerHighScore());
		assertTrue(gp.isVenueUnlocked(info, 2, 2));
		assertTrue(gp.getTrophyAchieved(FIRST_VENUE_DONE));
		assertTrue(gp.getTrophyAchieved(GUITAR_DONE));
		assertFalse(gp.getTrophyAchieved(FIVE_FIVE_STAR_SONGS));
	}

	@Test
	public void awardsTrophiesAtMainstreamVenuesOnly()
	{
		// 150001 at Encore Room, venue 3, awards nothing and leaves mostRecentTrophiesAttained at
		// 0; the same score at Second Club sets bit 10 alone in that mask.
		gp.update(info, info.getSong(3, 0), 150001, 3, 0, 3, 0, 0);
		assertFalse(gp.getTrophyAchieved(GOT_150K_POINTS));
		assertEquals(0, gp.mostRecentTrophiesAttained);
		gp.update(info, d1, 150001, 3, 0, 1, 0, 0);
		assertTrue(gp.getTrophyAchieved(GOT_150K_POINTS));
		assertEquals(1 << GOT_150K_POINTS, gp.mostRecentTrophiesAttained);

		// mostRecentTrophiesAttained holds only the trophies new in the latest call, so the Legend
		// rank sets bit 11 the first time and 0 on a repeat, while the trophy stays achieved.
		gp.updateMpStats("Legend", 250, 60, 40);
		assertEquals(1 << LEGEND_RANK, gp.mostRecentTrophiesAttained);
		gp.updateMpStats("Legend", 250, 60, 40);
		assertEquals(0, gp.mostRecentTrophiesAttained);
		assertTrue(gp.getTrophyAchieved(LEGEND_RANK));
	}

	/**
	 * Saves from into a byte buffer and loads those bytes into into with the same playerStats
	 * flag, returning into so callers can check it.
	 */
	private static GameProgress reload(GameProgress from, boolean playerStats, GameProgress into) throws IOException
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		from.save(new DataOutputStream(bytes), playerStats);
		into.load(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())), playerStats);
		return into;
	}

	@Test
	public void savesAndLoadsTheFullFormat() throws IOException
	{
		// 160000 at difficulty 2 also earns the 150k trophy, which the full format must carry
		// through the save and load.
		gp.update(info, a1, 160000, 4, 0, 0, 2, 0);
		gp.updateMpStats("Rookie", 120, 55, 45);
		GameProgress loaded = reload(gp, false, new GameProgress());
		assertEquals(160000, loaded.getHighScore(a1, 2, 0));
		assertEquals(4, loaded.getStars(a1, 2, 0));
		assertEquals(160000, loaded.getTotalHighScore());
		assertEquals(160000, loaded.getCareerHighScore());
		assertEquals("Rookie", loaded.mpRankName);
		assertEquals(120, loaded.mpTotalBattlePoints);
		assertEquals(45, loaded.mpPercentWinDrums);
		assertTrue(loaded.getTrophyAchieved(GOT_150K_POINTS));
	}

	@Test
	public void savesAndLoadsThePlayerStatsFormatWithScoresOnly() throws IOException
	{
		gp.update(info, a1, 160000, 4, 0, 0, 2, 0);
		gp.updateMpStats("Rookie", 120, 55, 45);
		// The player-stats form brings back high scores, career score and trophies, but stars,
		// total and rank name come back as 0 and the empty string.
		GameProgress loaded = reload(gp, true, new GameProgress());
		assertEquals(160000, loaded.getHighScore(a1, 2, 0));
		assertEquals(0, loaded.getStars(a1, 2, 0));
		assertEquals(160000, loaded.getCareerHighScore());
		assertEquals(0, loaded.getTotalHighScore());
		assertEquals("", loaded.mpRankName);
		assertTrue(loaded.getTrophyAchieved(GOT_150K_POINTS));
	}

	@Test
	public void loadClearsAnEarlierProfile() throws IOException
	{
		gp.update(info, a1, 160000, 4, 0, 0, 2, 0);
		// Loading an empty profile over gp must clear its scores, trophies and total rather than
		// merge them.
		reload(new GameProgress(), false, gp);
		assertEquals(0, gp.getHighScore(a1, 2, 0));
		assertFalse(gp.getTrophyAchieved(GOT_150K_POINTS));
		assertEquals(0, gp.getTotalHighScore());
	}
}
