/*
 * Builds a table of venues, each holding a list of songs, from a text stream, and answers lookups
 * by venue index and song index. load reads the whole stream, splits it into lines, and treats
 * lines containing '|' as venue headers. Other lines are comma-separated song records, and each
 * goes to the most recent venue. addVenue and addSongData grow three parallel arrays indexed by
 * venue ID. The getters and find methods read those arrays with range checks that yield null, 0,
 * false or -1 rather than throwing, and calling load again appends venues after those already
 * held.
 */
import java.io.InputStream;
import java.util.Vector;

// song data per venue: the venue names and the songs of each venue
final class BSongInfo
{
        /**
         * Venue titles by venue ID; null until the first venue is added, and a slot stays null if
         * addVenue skipped that ID.
         */
        private String[] venueNames;
        /**
         * Parallel to venueNames and always the same length, since addVenue reallocates all three
         * arrays together.
         */
        private boolean[] isMainstr;
        
        /**
         * Per-venue song arrays, parallel to venueNames; an entry stays null until its first song
         * arrives, which getNumSongs reports as 0.
         */
        private BSongData[][] venueSongs;
        
        /**
         * All three arrays start null, which every reader treats as "no venues".
         */
        public BSongInfo()
        {
                venueNames = null;
                isMainstr = null;
                venueSongs = null;
        }
        
        public void load(InputStream in, GameProgress gp)
        {
                // Venue IDs continue from those already held, so a second load appends instead of
                // overwriting; with two venues present, curVenue starts at 1 and the next venue
                // header becomes ID 2.
                int curVenue = -1;
                if (null != venueNames)
                        curVenue = venueNames.length-1;
                
                try
                {
                        // read the contents of the file
                        StringBuffer text = new StringBuffer();
                        
                        // Each byte becomes one char in the range 0 to 255, so the text is taken
                        // byte for byte with no character decoding.
                        int byteRead = in.read();
                        
                        while (-1 != byteRead)
                        {
                                char ch = (char)byteRead;
                                
                                // skip null chars
                                if (ch != 0)
                                        text.append(ch);
                                
                                byteRead = in.read();
                        }
                        
                        // An empty stream leaves the existing venues and songs untouched.
                        if (text.length() == 0)
                        {
                                return;
                        }
                        
                        Vector lines = Util.magicSplit(text.toString(), '\n');
                        
                        int sSize = lines.size();
                        
                        for (int i = 0; i < sSize; i++)
                        {
                                String line = (String)lines.elementAt(i);
                                
                                // The venue number in the header is ignored; venues get
                                // consecutive IDs in the order their headers appear.
                                if (line.indexOf('|') != -1)  // venue line
                                {
                                        Vector parts = Util.magicSplit(line, '|');
                                        
                                        // Only a header splitting into exactly two parts is used,
                                        // and the second part becomes the title; other headers are
                                        // dropped and do not advance curVenue.
                                        if (parts.size() == 2)
                                        {
                                                // the first three venues are mainstream
                                                boolean isMain = (curVenue+1 < 3);
                                                
                                                // Venue IDs 0, 1 and 2 are flagged mainstream; for
                                                // example, a third load-wide venue with curVenue 1
                                                // gets ID 2 and true, and the next gets ID 3 and
                                                // false.
                                                addVenue(curVenue+1, (String)parts.elementAt(1), isMain);
                                                curVenue++;
                                        }
                                        // else ??
                                        //  should we cough out an error?
                                }
                                else  // song line
                                {
                                        // A song record must split into 4 or 5 fields, and any
                                        // song line before the first venue header is dropped
                                        // because curVenue is still -1.
                                        Vector parts = Util.magicSplit(line, ',');
                                        
                                        // if there is not a venue to receive this song, skip it
                                        if (-1 != curVenue && (4 == parts.size() || 5 == parts.size()))
                                        {
                                                boolean isEncore;
                                                // Only an exact, case-sensitive fifth field of
                                                // "encore" marks the song as an encore; any other
                                                // fifth value means false.
                                                if (parts.size() >= 5)
                                                        isEncore = "encore".equals(parts.elementAt(4));
                                                else
                                                        isEncore = false;
                                                
                                                // The fourth field goes through Integer.parseInt, so
                                                // a non-numeric value throws and ends the whole load
                                                // at that line, keeping only the venues and songs
                                                // added before it.
                                                BSongData songData =
                                                        new BSongData
                                                                ((String)parts.elementAt(0),
                                                                 (String)parts.elementAt(1),
                                                                 (String)parts.elementAt(2),
                                                                 Integer.parseInt((String)parts.elementAt(3)),
                                                                 null, null,  // no notes or beats
                                                                 false, isEncore,
                                                                 gp);
                                                
                                                addSongData(curVenue, songData);
                                        }
                                        // else ??
                                        //  should we cough out an error?
                                }
                        }
                }
                catch (Throwable e)
                {
                }
        }
        
        /**
         * Expects a non-negative venueID. The arrays grow to venueID+1 and old entries are copied,
         * so jumping from ID 1 to ID 4 leaves IDs 2 and 3 with null titles and no songs. Re-adding
         * an existing ID only replaces its title and flag and keeps its songs.
         */
        public void addVenue(int venueID, String title, boolean isMainstream)
        {
                if (null == venueNames)
                {
                        venueNames = new String[venueID+1];
                        isMainstr = new boolean[venueID+1];
                        venueSongs = new BSongData[venueID+1][];
                }
                else if (venueID >= venueNames.length)
                {
                        String[] tmpNames = venueNames;
                        boolean[] tmpIsMainstream = isMainstr;
                        BSongData[][] tmpSongs = venueSongs;
                        
                        venueNames = new String[venueID+1];
                        isMainstr = new boolean[venueID+1];
                        venueSongs = new BSongData[venueID+1][];

                        for (int i = 0; i < tmpNames.length; i++)
                        {
                                venueNames[i] = tmpNames[i];
                                isMainstr[i] = tmpIsMainstream[i];
                                venueSongs[i] = tmpSongs[i];
                        }
                }
                
                venueNames[venueID] = title;
                isMainstr[venueID] = isMainstream;
        }
        
        /**
         * Unknown or out-of-range IDs count as not mainstream.
         */
        public boolean isMainstream(int venueID)
        {
                if (null == isMainstr
                        ||
                        venueID < 0 || venueID >= isMainstr.length)
                        return false;
                
                return isMainstr[venueID];
        }
        
        /**
         * Songs for an unknown or out-of-range venue are silently dropped. Each call reallocates
         * the venue's array one slot larger and copies it, so adding n songs copies about n*n/2
         * references in total, and the new song always lands in the last slot.
         */
        public void addSongData(int venueID, BSongData songData)
        {
                if (null == venueSongs || 0 > venueID || venueID >= venueSongs.length)
                        return;
                
                if (null == venueSongs[venueID])
                {
                        venueSongs[venueID] = new BSongData[1];
                }
                else
                {
                        BSongData[] tmp = venueSongs[venueID];
                        venueSongs[venueID] = new BSongData[venueSongs[venueID].length+1];
                        for (int i = 0; i < tmp.length; i++)
                        {
                                venueSongs[venueID][i] = tmp[i];
                        }
                }
                
                venueSongs[venueID][venueSongs[venueID].length-1] = songData;
        }
        
        /**
         * Returns 0 both for an unknown venue and for a venue that has no songs yet.
         */
        public int getNumSongs(int venueID)
        {
                if (null == venueSongs || 0 > venueID || venueID >= venueSongs.length)
                        return 0;
                BSongData[] songs = venueSongs[venueID];
                if (null == songs)
                        return 0;
                return songs.length;
        }
        
        /**
         * Returns null unless both indices are in range; getTitle, getArtist, getYear and getFile
         * all rely on this check.
         */
        public BSongData getSong(int venueID, int songInVenueID)
        {
                if (null == venueSongs || 0 > venueID || venueID >= venueSongs.length)
                        return null;
                BSongData[] songs = venueSongs[venueID];
                if (null == songs || 0 > songInVenueID || songInVenueID >= songs.length)
                        return null;
                return songs[songInVenueID];
        }
        
        public String getTitle(int venueID, int songInVenueID)
        {
                BSongData song = getSong(venueID, songInVenueID);
                if (null == song)
                        return null;
                return song.title;
        }
        
        private String getArtist(int venueID, int songInVenueID)
        {
                BSongData song = getSong(venueID, songInVenueID);
                if (null == song)
                        return null;
                return song.artist;
        }
        
        private int getYear(int venueID, int songInVenueID)
        {
                BSongData song = getSong(venueID, songInVenueID);
                // A missing song reads as year 0.
                if (null == song)
                        return 0;
                return song.year;
        }
        
        // the resource ID or jci ID of the song
        public String getFile(int venueID, int songInVenueID)
        {
                BSongData song = getSong(venueID, songInVenueID);
                if (null == song)
                        return null;
                return song.resID_or_jciID;
        }
        
        /**
         * Counts slots up to the highest venue ID added, including any gap slots with null titles.
         */
        public int getNumVenues()
        {
                if (null == venueNames)
                        return 0;
                
                return venueNames.length;
        }
        
        public String getVenueTitle(int venueID)
        {
                // Out-of-range IDs fall back to the string from Stat.my_bab(39), while a gap slot
                // inside the range returns null.
                if (null == venueNames || 0 > venueID || venueID >= venueNames.length)
                        return Stat.my_bab(39);
                
                return venueNames[venueID];
        }
        
        public String getFamousTitle(int venueID, int songInVenueID)
        {
                // Builds three lines: the title, then the text from Stat.my_bab(40), then artist
                // and year joined by ", ".
                return new StringBuffer().append(getTitle(venueID, songInVenueID)).append("\n")
                         .append(Stat.my_bab(40)).append("\n")
                         .append(getArtist(venueID, songInVenueID)).append(", ")
                         .append(getYear(venueID, songInVenueID)).toString();
        }
        
        // find venue by jciid or resourceid
        public int findVenueID_byID(String songID)
        {
               // Scans venues in ID order and songs in list order and returns the venue of the
               // first match, or -1. getNumSongs being 0 for a null venue array keeps
               // venueSongs[i][j] from reading a missing venue.
               for (int i = 0; i < getNumVenues(); i++)
                       for (int j = 0; j < getNumSongs(i); j++)
                       {
                               BSongData songData = venueSongs[i][j];
                               
                               if (songID.equals(songData.resID_or_jciID))
                                       return i;
                       }
               
               return -1;
        }
        
        // find song index within its venue by jciid or resourceid
        public int findSongInVenueID_byID(String songID)
        {
               // Uses the same scan order as findVenueID_byID, so for the same songID the two
               // results describe the same song; the index alone does not say which venue it
               // belongs to.
               for (int i = 0; i < getNumVenues(); i++)
                       for (int j = 0; j < getNumSongs(i); j++)
                       {
                               BSongData songData = venueSongs[i][j];
                               
                               if (songID.equals(songData.resID_or_jciID))
                                       return j;
                       }
               
               return -1;
        }
        
        // find venue by song title
        public int findVenueID_byTitle(String songTitle)
        {
               // Matches the title exactly and case-sensitively; when titles repeat across venues,
               // the lowest venue ID wins.
               for (int i = 0; i < getNumVenues(); i++)
                       for (int j = 0; j < getNumSongs(i); j++)
                       {
                               BSongData songData = venueSongs[i][j];
                               
                               if (songTitle.equals(songData.title))
                                       return i;
                       }
               
               return -1;
        }
        
        // find song index within its venue by song title
        public int findSongInVenueID_byTitle(String songTitle)
        {
               // Pairs with findVenueID_byTitle through the identical scan order, returning the
               // position of the first matching title within its venue, or -1.
               for (int i = 0; i < getNumVenues(); i++)
                       for (int j = 0; j < getNumSongs(i); j++)
                       {
                               BSongData songData = venueSongs[i][j];
                               
                               if (songTitle.equals(songData.title))
                                       return j;
                       }
               
               return -1;
        }
}
