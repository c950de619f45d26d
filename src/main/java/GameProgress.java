/*
 * Keeps a player's progress. For each song it stores the best score and star count per difficulty,
 * packed into ints, along with career totals, multiplayer stats and twelve trophy flags. update
 * records a finished song and raises the stored bests. It then rescans the stored records against
 * the song list from BSongInfo to award trophies, and reports the newly earned ones in
 * mostRecentTrophiesAttained; updateMpStats does the same for the battle-points trophy. The unlock
 * queries read the same stored scores, and save and load move everything through Data streams in
 * one fixed order, with the boolean flag given to each needing to match.
 */
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

public final class GameProgress
{
    /**
     * In this class these four fields are set only by updateMpStats or load, and save writes them
     * only when its flag is false.
     */
    public String mpRankName                 = "";
    public long   mpTotalBattlePoints        = 0;
    public int    mpPercentWinGuitar         = 0;
    public int    mpPercentWinDrums          = 0;

    /**
     * Static, so it is shared by every GameProgress instance; update and updateMpStats set it even
     * when they end up storing nothing.
     */
    public static boolean bStatsChanged      = false; // set when stats change, cleared on save and load

	//TROPHIES
	private static final int TROPHY_IDX_COMPLETE_5_SONGS     = 0;
	/**
	 * Each index is also the bit position for that trophy in mostRecentTrophiesAttained, so index
	 * 10 stands for the bit value 1024.
	 */
	private static final int TROPHY_IDX_FIRST_VENUE_DONE     = 1;
	private static final int TROPHY_IDX_SECOND_VENUE_DONE    = 2;
	private static final int TROPHY_IDX_THIRD_VENUE_DONE     = 3;
	private static final int TROPHY_IDX_DRUMS_DONE           = 4;
	private static final int TROPHY_IDX_GUITAR_DONE          = 5;
	private static final int TROPHY_IDX_5_FIVE_STAR_SONGS    = 6;
	private static final int TROPHY_IDX_10_FIVE_STAR_SONGS   = 7;
	private static final int TROPHY_IDX_15_FIVE_STAR_SONGS   = 8;
	private static final int TROPHY_IDX_HIT_300_NOTES        = 9;
	private static final int TROPHY_IDX_GOT_150K_POINTS      = 10;
	private static final int TROPHY_IDX_LEGEND_RANK          = 11;

    /**
     * save writes this count as one byte and load reads it back signed, so it must stay below 128
     * to read back as positive.
     */
    public static final int NUM_TROPHIES                         = 12; // highest trophy,  plus 1
    public static final int NUM_TROPHIES_AVAILABLE               = NUM_TROPHIES; // how many trophies are available
    /**
     * The array length comes from NUM_TROPHIES_AVAILABLE, and every trophy index is checked
     * against that length.
     */
    private boolean[] trophies = new boolean[NUM_TROPHIES_AVAILABLE];
    /**
     * Bitmask of trophies first earned during the latest update or updateMpStats call; both reset
     * it to 0 on entry. Example: earning indexes 9 and 10 in one call gives 512 + 1024 = 1536.
     */
    public int mostRecentTrophiesAttained = 0;

    // song key -> packed stars and score per difficulty and mode; entries are only created for songs that were played
    private final Hashtable starsAndScores = new Hashtable();

    /**
     * Sum of every increase in a stored best score across all venues; each new best adds only the
     * amount by which it beats the old one.
     */
    private long totalHighScore = 0;
    /**
     * The same sum as totalHighScore but counting only mainstream venues; setCareerHighScore can
     * overwrite it.
     */
    private long careerHighScore = 0;

    /**
     * update drops any run below these minimums, a score of at least 1 and at least 3 stars, while
     * the unlock checks need a stored score above 1.
     */
    private static final int MIN_SCORE_TO_PASS_SONG  = 1;
    private static final int MIN_STARS_TO_PASS_SONG  = 3;
    private static final int MAX_STARS               = 5;

	/**
	 * The note streak and song points tests are strict, so exactly 300 notes or 150000 points do
	 * not qualify; the song count and battle points tests accept equality.
	 */
	private static final int COMPLETE_SONGS_NEEDED          = 5;
    private static final int CONSECUTIVE_NOTES_NEEDED       = 300;
    private static final int SONG_POINTS_NEEDED             = 150000;
    private static final int BPS_NEEDED_FOR_LEGENDARY       = 200;

    /**
     * The song's resID_or_jciID is the Hashtable key of its record and is the key save writes for
     * it.
     */
    private String getRmsKey(BSongData songData)
    {
        if(null == songData)         return null;
        return songData.resID_or_jciID;
    }

    /**
     * Every loop here runs mode only over 0, so indexes stay 0 to 2, matching the length of each
     * song's array.
     */
    private int getIndex(int difficultyLevel, int gameplayMode)
    {
        // the packed index is (mode * 3) + difficulty
        return (gameplayMode * 3) + difficultyLevel;
    }
    /**
     * Returns 0 when the song, its key or its record is missing; unlike getHighScore it does no
     * range check on difficulty or mode.
     */
    public int getStars(BSongData songData, int difficultyLevel, int gameplayMode)
    {
        String songKey = getRmsKey(songData);
        if(songKey == null)
        {
            return 0;
        }
        int[] starsAndScoresValue = (int[]) starsAndScores.get(songKey);
        if(starsAndScoresValue == null)
        {
            return 0; // song has no entry yet
        }
        return getStars(starsAndScoresValue, difficultyLevel, gameplayMode);
    }
    private int getStars(int starsAndScoresValue[], int difficultyLevel, int gameplayMode)
    {
        int index = getIndex(difficultyLevel, gameplayMode);
        // Stars sit in the top 4 bits, and the unsigned shift keeps the result 0 to 15 even when
        // bit 31 is set. Example: 0x5001D4C0 gives 5 stars.
        return (starsAndScoresValue[index] >>> 28) & 0xf;
    }
    private void setStars(int starsAndScoresValue[], int difficultyLevel, int gameplayMode, int stars)
    {
        int index = getIndex(difficultyLevel, gameplayMode);
        starsAndScoresValue[index] &= 0xfffffff; // preserve score
        // Only the low 4 bits of stars survive the shift and mask, so a count of 16 would store as
        // 0.
        starsAndScoresValue[index] |= 0xf0000000 & (stars << 28); // set new stars value
    }
    private int getScore(int starsAndScoresValue[], int difficultyLevel, int gameplayMode)
    {
        int index = getIndex(difficultyLevel, gameplayMode);
        // Score is the low 28 bits, so stored scores range from 0 to 268435455; 0x5001D4C0 gives
        // 120000.
        return (starsAndScoresValue[index] >>> 0) & 0xfffffff;
    }
    private void setScore(int starsAndScoresValue[], int difficultyLevel, int gameplayMode, int score)
    {
        int index = getIndex(difficultyLevel, gameplayMode);
        starsAndScoresValue[index] &= 0xf0000000; // preserve stars
        // A score above 268435455 loses its high bits, so 268435456 would store as 0.
        starsAndScoresValue[index] |= 0xfffffff & (score << 0); // set new score value
    }

    //------------------------------------------------------------------------------------------------------------------
    public void documentExistanceOfSong(BSongData songData)
    {
        // Creates an all-zero record when none exists, so later reads see score and stars of 0.
        // The key must be non-null because Hashtable takes no null keys, and update checks that
        // before calling.
        String songKey = getRmsKey(songData);
        int[] starsAndScoresValue = (int[])starsAndScores.get(songKey);
        if(null == starsAndScoresValue)
        {
                // Garbage collection runs before and after the allocation so the drop in free
                // memory roughly measures the new record and its table entry; the figure is only
                // logged.
                System.gc();
                long beforeMem = Runtime.getRuntime().freeMemory();
                starsAndScoresValue = new int[3]; // allocate storage for the song
                starsAndScores.put(songKey,starsAndScoresValue); // document existance of the song
                System.gc();
                long afterMem = Runtime.getRuntime().freeMemory();
                Util.out("  GameProgress burned bytes: " + (beforeMem-afterMem));
        }
    }
    //------------------------------------------------------------------------------------------------------------------
    public void update(BSongInfo songInfo, BSongData songData, int score, int stars, int numNoteStreak, int venueID, int difficultyLevel, int gameplayMode)
    {
        // The flag is set and the mask cleared before any check, so even a rejected run marks
        // stats as changed and leaves the mask at 0.
        bStatsChanged = true;
        mostRecentTrophiesAttained = 0; // init

        if(stars < MIN_STARS_TO_PASS_SONG) return;

        if(score < MIN_SCORE_TO_PASS_SONG)
        {
            return; // do not save anything if you do not pass
        }

        if(null == songData)
        {
            return;
        }

        String songKey = getRmsKey(songData);
        if(null == songKey)
        {
            return;
        }

        documentExistanceOfSong(songData); // just assume this, instead of repeated calls to exists() or contains()

        //fetch stored data for this song
        int[] starsAndScoresValue = (int[])starsAndScores.get(songKey);

        //score
        int prevScore = getScore(starsAndScoresValue, difficultyLevel, gameplayMode);
        // Score and stars are raised independently. Example: with 90000 points and 4 stars stored,
        // a run of 80000 points and 5 stars leaves 90000 and 5, with a delta of 0.
        int deltaHighScore = 0;
        if(prevScore < score)
        {
            setScore(starsAndScoresValue, difficultyLevel, gameplayMode, score);
            deltaHighScore = (score - prevScore);
        }
        //store our current biggest score
        totalHighScore += deltaHighScore;

        // Encore venue runs still add to totalHighScore but never to careerHighScore.
        if(songInfo.isMainstream(venueID))
        {
        	careerHighScore += deltaHighScore;
        }

        //stars
        int prevStars = getStars(starsAndScoresValue, difficultyLevel, gameplayMode);
        if(prevStars < stars)
        {
            setStars(starsAndScoresValue, difficultyLevel, gameplayMode, stars);
        }

        if(!songInfo.isMainstream(venueID))
        {
            return; // leave out of this point forward
        }

        //--------------------------------------------------------------------------------
        // Code below only handles mainstream venues; code above saves score for all venues.

		if (score > SONG_POINTS_NEEDED) 
		{
			achieveTrophy(TROPHY_IDX_GOT_150K_POINTS);
        }
		
		if ( numNoteStreak > CONSECUTIVE_NOTES_NEEDED )
        {
			achieveTrophy( TROPHY_IDX_HIT_300_NOTES );
        }

        // count gameplay modes encountered in player record, and get total number of songs completed
        int gCount=0, dCount=0, numSongsCompleted=0;
        // Counts every stored song from any venue with a score above 0 at some difficulty; records
        // made by documentExistanceOfSong and never scored do not count.
        for(Enumeration e = starsAndScores.keys(); e.hasMoreElements() ;)
        {
            int[] songStarsAndScores = (int[])starsAndScores.get(e.nextElement());
            if(null == songStarsAndScores) continue;

            boolean completed=false;
            // The loops stop at the first scored difficulty so that each song is counted once.
            for(int d=0; d<3 && !completed; d++)
            {
                for(int m=0; m<1 && !completed; m++)
                {
                    int highScorePerDiff = getScore(songStarsAndScores, d, m);
                    if(highScorePerDiff > 0)
                    {
                        completed = true;
                    }
                }
            }
            if(completed)
            {
                numSongsCompleted++;
            }
        }

        // EVALUATE TROPHIES
        int numFiveStarSongs=0; // total number of 5 starred songs across all mainstream venues
        int totalNumSongs=0;

        // This pass walks the song list instead of the table, so only songs of mainstream venues
        // count, and songs without a record are skipped.
        int numVenues = songInfo.getNumVenues();
        for(int v=0; v<numVenues; v++)
        {
            if(songInfo.isMainstream(v)) // if not the encore venue
            {
                int numSongs = songInfo.getNumSongs(v);
                int numExpertMastered=0;
                totalNumSongs += numSongs;
                for(int s=0; s<numSongs; s++)
                {
                    BSongData data = songInfo.getSong(v,s);
                    if(null == data) continue;

                    String key = getRmsKey(data);
                    if(null == key) continue;

                    int[] songStarsAndScores = (int[])starsAndScores.get(key);
                    if(null == songStarsAndScores) continue;

                    boolean sawG = false, sawD = false, saw5 = false, sawE = false;
                    for(int d=0; d<3; d++)
                    {
                        for(int m=0; m<1; m++)
                        {
                            int highScorePerDiff = getScore(songStarsAndScores, d, m);
                            int highStarsPerDiff = getStars(songStarsAndScores, d, m);
                            // Only difficulties with a stored score of at least 1 set any flag.
                            if(highScorePerDiff >= MIN_SCORE_TO_PASS_SONG)
                            {
                                if(0 == m) // guitar
                                {
                                    sawG = true;
                                }
                                else
                                {
                                    sawD = true;
                                }

                                // top difficulty, or the one below it on slow handsets
                                if((2 == d) ||
                                   (OptionsViscount.JAD_DPS_HANDSET_CAPABILITY_SLOW && (1 == d)))
                                {
                                    sawE = true;
                                    // Example: 5 stars at difficulty 2 sets both sawE and saw5;
                                    // with the slow-handset option on, 5 stars at difficulty 1
                                    // also does.
                                    if(highStarsPerDiff >= MAX_STARS) saw5 = true;
                                }

                            }
                        }
                    }
                    // A song counts once, however many difficulties it is mastered at.
                    if(sawE) numExpertMastered++;
                    if(sawG)
                    {
                        gCount++;
                    }
                    if(sawD)
                    {
                        dCount++;
                    }
                    if(saw5)
                    {
                        numFiveStarSongs++;
                    }
                }// end songs per venue

                // A venue is done when every song in it passed at the top difficulty, and a venue
                // with no songs meets this at once. Only venue indexes 0 to 2 map to trophies, so
                // other venues award none.
                if(numExpertMastered >= numSongs)
                {
                    switch(v)
                    {
                        case 0: achieveTrophy(TROPHY_IDX_FIRST_VENUE_DONE);  break;
                        case 1: achieveTrophy(TROPHY_IDX_SECOND_VENUE_DONE); break;
                        case 2: achieveTrophy(TROPHY_IDX_THIRD_VENUE_DONE);  break;
                    }
                }
            }
        }// end venues per game

        //COMPLETED X NUMBER OF SONGS
        if ( numSongsCompleted >= COMPLETE_SONGS_NEEDED )
        {
		    // This count came from the whole table, so it also includes songs played in encore
		    // venues.
		    achieveTrophy(TROPHY_IDX_COMPLETE_5_SONGS);
	    }

        //ALL DRUMS
        if(dCount >= totalNumSongs) {
            achieveTrophy(TROPHY_IDX_DRUMS_DONE);
        }
        //ALL GUITAR
        if(gCount >= totalNumSongs) {
            // gCount adds one per mainstream song with any passing difficulty in mode 0 and is
            // compared with the song total of all mainstream venues.
            achieveTrophy(TROPHY_IDX_GUITAR_DONE);
        }
 		//5 FIVE STAR SONGS
		if (numFiveStarSongs >= 5) {
			// The three five-star tests are cumulative, so reaching 15 in one update with none
			// held earns all three, setting bits 6, 7 and 8 (448) in the mask.
			achieveTrophy(TROPHY_IDX_5_FIVE_STAR_SONGS);
        }
  		//10 FIVE STAR SONGS
		if (numFiveStarSongs >= 10) {
			achieveTrophy(TROPHY_IDX_10_FIVE_STAR_SONGS);
        }
  		//15 FIVE STAR SONGS
		if (numFiveStarSongs >= 15) {
			achieveTrophy(TROPHY_IDX_15_FIVE_STAR_SONGS);
        }
	}

    //------------------------------------------------------------------------------------------------
    public void updateMpStats(String rankName, long totalBattlePoints, int percentWinGuitar, int percentWinDrums)
    {
        // All four multiplayer fields are replaced with the given values, not merged.
        bStatsChanged = true;
        long oldTotalBattlePoints = mpTotalBattlePoints;
        mpRankName = rankName;
        mpTotalBattlePoints = totalBattlePoints;
        mpPercentWinGuitar = percentWinGuitar;
        mpPercentWinDrums = percentWinDrums;
        mostRecentTrophiesAttained = 0;

        // Needs at least 200 points and a changed total. Example: going from 150 to 210 earns the
        // trophy, while reporting 210 again does not.
        if((mpTotalBattlePoints >= BPS_NEEDED_FOR_LEGENDARY) && (oldTotalBattlePoints != totalBattlePoints))
        {
            achieveTrophy(TROPHY_IDX_LEGEND_RANK);
        }
    }

    //------------------------------------------------------------------------------------------------
	private void achieveTrophy(int trophyIndex) // 0 is the first trophy
	{
		// Indexes outside 0 to 11 are ignored without error.
		if(trophyIndex < 0 || trophyIndex >= NUM_TROPHIES_AVAILABLE) return;

		// The bit is added only on the first award, so the addition never carries into a
		// neighbouring bit.
		if(!trophies[trophyIndex])
		{
            mostRecentTrophiesAttained += (1<<trophyIndex);
		}
		trophies[trophyIndex] = true;
	}
	
	public boolean getTrophyAchieved(int trophyID) // 0 is the first trophy
	{
		// Returns false for any index outside 0 to 11.
		if(trophyID < 0 || trophyID >= NUM_TROPHIES_AVAILABLE) return false;
		return trophies[trophyID];
	}

    //------------------------------------------------------------------------------------------------
    public int getHighScore(BSongData songData, int difficultyLevel, int gameplayMode)
    {
        if(null == songData) return 0;
        // Only mode 0 and difficulties 0 to 2 are valid; anything else reads as 0, as a null song
        // or a missing record does.
        if(gameplayMode < 0 || gameplayMode >= 1) return 0;
        if(difficultyLevel < 0 || difficultyLevel >= 3) return 0;

        String songKey = getRmsKey(songData);
        if(null == songKey) return 0;

        int[] starsAndScoresValue = (int[])starsAndScores.get(songKey);
        if(null == starsAndScoresValue) return 0;

        return getScore(starsAndScoresValue, difficultyLevel, gameplayMode);
    }

    //----------------------------------------------------------------------------------------------------------
    public long getTotalHighScore()
    {
    	return totalHighScore;
    }

     //----------------------------------------------------------------------------------------------------------
    public long getCareerHighScore()
    {
        return careerHighScore;
    }

     //----------------------------------------------------------------------------------------------------------
    public void setCareerHighScore(long updatedScore)
    {
        // Replaces the total outright; nothing recomputes it from the song table.
        careerHighScore = updatedScore;
    }

    //------------------------------------------------------------------------------------------------
    public boolean isVenueUnlocked(BSongInfo songInfo, int difficultyLevel, int venueID)
    {
        // When the locking option is off, every venue reads as unlocked.
        if((OptionsViscount.DISABLE_SONG_AND_VENUE_LOCKING)) return true;                      // DIAGNOSTIC
        if(venueID <= 0) return true; // first venue is always unlocked
        if(!songInfo.isMainstream(venueID)) return true; // all encore venues are open

        // A mainstream venue opens when each song of the venue just before it has a stored score
        // above 1 at this difficulty, and that earlier venue is checked even if it is an encore
        // venue.
        int prevVenueID = venueID -1;

        int numSongsInVenue = songInfo.getNumSongs(prevVenueID);
        for(int i=0; i<numSongsInVenue; i++)
        {
            // A null song reads a score of 0 through getHighScore and so keeps the venue locked.
            BSongData songData = songInfo.getSong(prevVenueID,i);

            boolean playedOnAnyInstrument = false;
            for(int mode=0; mode<1; mode++)
            {
                int score = getHighScore(songData, difficultyLevel, mode);
                // Example: a best of exactly 1 point does not count here, though update stores it
                // as a pass.
                if(score > MIN_SCORE_TO_PASS_SONG)
                {
                    playedOnAnyInstrument = true;
                }
            }
            if(!playedOnAnyInstrument)
            {
                return false; // this song has never been played. Venue is not unlocked
            }
        }

        return true;
    }

    //------------------------------------------------------------------------------------------------
    public boolean areEncoresUnlockedInVenue(BSongInfo songInfo, int difficultyLevel, int venueID)
    {
        if((OptionsViscount.DISABLE_SONG_AND_VENUE_LOCKING)) return true;                        // DIAGNOSTIC

        if(!songInfo.isMainstream(venueID)) return true; // all encore venues are open

        // Encore songs are skipped, so only the venue's regular songs need a score above 1 at this
        // difficulty; a venue with only encore songs reads as unlocked.
        int numSongsInVenue = songInfo.getNumSongs(venueID);
        for(int i=0; i<numSongsInVenue; i++)
        {
            BSongData songData = songInfo.getSong(venueID,i);
            if(songData.isEncore) continue;

            boolean playedOnAnyInstrument = false;
            for(int mode=0; mode<1; mode++)
            {
                int score = getHighScore(songData, difficultyLevel, mode);
                if(score > MIN_SCORE_TO_PASS_SONG)
                {
                    playedOnAnyInstrument = true;
                }
            }
            if(!playedOnAnyInstrument)
            {
                return false; // this song has never been played. Encores are not unlocked
            }
        }

        return true;
    }

    //------------------------------------------------------------------------------------------------
    public void save(DataOutputStream dos, boolean is_WORK_PLAYERSTATS) throws IOException
    {
        // The flag is cleared before writing, so it stays cleared even if a write throws.
        bStatsChanged = false;

		// When the flag is false the layout begins with the multiplayer fields and totalHighScore;
		// load must be given the same flag to read the rest in step.
		if(!is_WORK_PLAYERSTATS)
		{
            dos.writeUTF(mpRankName);
            dos.writeLong(mpTotalBattlePoints);
            dos.writeInt(mpPercentWinGuitar);
            dos.writeInt(mpPercentWinDrums);
            dos.writeLong(totalHighScore);
        }
        dos.writeLong(careerHighScore);

		// The trophy count goes first so that load can read records holding more or fewer trophies
		// than this build has.
		dos.writeByte(NUM_TROPHIES_AVAILABLE);
        for(int i=0; i<NUM_TROPHIES_AVAILABLE; i++)
        {
            dos.writeByte(getTrophyAchieved(i) ? 1 : 0);
        }

        // Only the low 8 bits of the table size are written, and load reads the byte back signed,
        // so the count reads back as written only up to 127.
        byte numSongInfo = (byte)starsAndScores.size(); // the count is stored as a byte
        dos.writeByte(numSongInfo);
        for(Enumeration e = starsAndScores.keys(); e.hasMoreElements() ;)
        {
            String songKey = (String)e.nextElement();
            int[] starsAndScoresValue = (int[])starsAndScores.get(songKey);
            dos.writeUTF(songKey);
            // Each song always stores three difficulty slots, each one tagged with its difficulty
            // byte.
            dos.writeByte(3);

            for(int diff = 0; diff < 3; diff++)
            {
                dos.writeByte(diff);
                for(int gameplayMode = 0; gameplayMode < 1; gameplayMode++)
                {
                    // In this mode only the 28-bit score is written, widened to a long, and stars
                    // are dropped; otherwise the packed int keeps both.
                    if(is_WORK_PLAYERSTATS)
                    {
                        dos.writeLong(getScore(starsAndScoresValue, diff, gameplayMode));
                    }
                    else
                    {
                        dos.writeInt(starsAndScoresValue[getIndex(diff, gameplayMode)]);
                    }
                }
            }
        }
    }

    //------------------------------------------------------------------------------------------------
    public void load(DataInputStream dis, boolean is_WORK_PLAYERSTATS) throws IOException
    {
        // Trophies and the song table are cleared first, while the multiplayer fields and
        // totalHighScore are replaced only when the flag is false.
        bStatsChanged = false;
        for(int i=0; i<NUM_TROPHIES_AVAILABLE; i++)
        {
            trophies[i] = false;
        }
        starsAndScores.clear();

 		if(!is_WORK_PLAYERSTATS)
        {
            mpRankName = dis.readUTF();
            mpTotalBattlePoints = dis.readLong();
            mpPercentWinGuitar = dis.readInt();
            mpPercentWinDrums = dis.readInt();

            totalHighScore = dis.readLong();
        }
        careerHighScore = dis.readLong();

        int numTrophies = dis.readByte();
        // Extra trophy bytes beyond what this build holds are skipped.
        int limT = (numTrophies < NUM_TROPHIES_AVAILABLE) ? numTrophies : NUM_TROPHIES_AVAILABLE; // use the lower of the 2 numbers
        for(int i=0; i<limT; i++)
        {
            trophies[i] = (1 == dis.readByte() );
        }
        // Example: with 14 trophies stored, 12 are read and 2 skipped; with 10 stored, trophies 10
        // and 11 stay false.
        dis.skipBytes(numTrophies - limT);
        // A count stored as a negative byte loads no songs.
        byte numSongInfo = dis.readByte();
        for(int j=0; j<numSongInfo; j++)
        {
            String songKey = dis.readUTF();
            // The loop below runs to numDiff, and the stored difficulty byte picks the slot, so
            // data must use indexes 0 to 2.
            int numDiff = dis.readByte();
            int[] starsAndScoresValue = new int[3];
            // The record enters the table before its slots are read, so a read that throws leaves
            // a partly filled record in place.
            starsAndScores.put(songKey, starsAndScoresValue);

            for(int diffIndex=0; diffIndex < numDiff; diffIndex++)
            {
                byte diff = dis.readByte();
                for(int gameplayMode = 0; gameplayMode < 1; gameplayMode++)
                {
                    if(is_WORK_PLAYERSTATS)
                    {
                        // The long is cast to int and masked to the low 28 bits, and stars stay 0
                        // in this mode.
                        setScore(starsAndScoresValue, diff, gameplayMode, (int)dis.readLong());
                    }
                    else
                    {
                        starsAndScoresValue[getIndex(diff, gameplayMode)] = dis.readInt();
                    }
                }
            }
        }
    } // END LOAD

    //----------------------------------------------------------------------------------------------------------------------------------
    public void debugSetScoreOnAllSongs(BSongInfo songInfo, int score, int stars, int noteStreak)
    {
        // The flag is a constant true, so the loop below always runs.
        final boolean bDebugSetScoreOnAllSongs = true;
        if(bDebugSetScoreOnAllSongs)
        {
            // Runs update for every song at each difficulty in mode 0, so the given values pass
            // the same rules, including the rejection of fewer than 3 stars or a score below 1.
            // Each call resets the new-trophy mask, so afterwards it holds only what the last call
            // earned.
            int numVenues = songInfo.getNumVenues();
            for(int v=0; v<numVenues; v++)
            {
               int numSongsInVenue = songInfo.getNumSongs(v);
               for(int s=0; s<numSongsInVenue; s++)
               {
                  BSongData songData = songInfo.getSong(v,s);
                  if(null != songData)
                  {
                    for(int d=0; d<3; d++)
                    {
                        for(int i=0; i<1; i++)
                        {
                            update(songInfo,songData,score,stars,noteStreak,v,d,i);
                        }
                    }
                }
               }
            }
        }
    } // END DEBUG SET SCORE
}
