/*
 * Loads a fixed songs text through BSongInfo and checks the venues and songs it builds, the credit
 * text, and lookups by file id and by title. In the text a line "n|Title" opens a venue, and each
 * later line gives band, title, file and year, with an optional fifth field marking an encore.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(OnPhone.class)
public class BSongInfoTest
{
	static final String SONGS =
			"Stray Band,Before Any Venue,stray,2000\n"
			+ "1|First Club\n"
			+ "Band A,Song A,a1,1990\n"
			+ "Band B,Too Few Fields,b1\n"
			+ "Band C,Song C,c1,1991,encore\n"
			+ "2|Second Club\n"
			+ "Band D,Song D,d1,1992\n"
			+ "3|Third Club\n"
			+ "Band E,Song E,e1,1993\n"
			+ "4|Encore Room\n"
			+ "Band F,Song F,f1,1994,encore\n"
			+ "Band G,Song G,g1,1995,encore\n";

	static BSongInfo load(GameProgress gp)
	{
		BSongInfo info = new BSongInfo();
		info.load(new ByteArrayInputStream(SONGS.getBytes()), gp);
		return info;
	}

	@Test
	public void loadsEveryVenueAndSongAndSkipsMalformedLines()
	{
		BSongInfo info = load(new GameProgress());
		assertEquals(4, info.getNumVenues());
		assertEquals(2, info.getNumSongs(0));
		assertEquals(1, info.getNumSongs(1));
		assertEquals(1, info.getNumSongs(2));
		assertEquals(2, info.getNumSongs(3));
		assertEquals("Song C", info.getTitle(0, 1));
		assertTrue(info.getSong(0, 1).isEncore);
		assertFalse(info.getSong(0, 0).isEncore);
		assertTrue(info.isMainstream(2));
		assertFalse(info.isMainstream(3));
		assertEquals("g1", info.getFile(3, 1));
		assertEquals("Encore Room", info.getVenueTitle(3));
		// An index past a venue's last song gives null rather than throwing.
		assertNull(info.getSong(1, 1));
	}

	@Test
	public void namesUnknownVenuesAndCreditsSongs()
	{
		BSongInfo info = load(new GameProgress());
		// Index 4 is one past the last venue, and it gets a fallback name rather than an
		// exception.
		assertEquals("Unknown venue", info.getVenueTitle(4));
		// The credit joins title, a fixed phrase, band and year with newlines, so HFont's wrapped
		// drawing puts each on its own line.
		assertEquals("Song D\nas made famous by\nBand D, 1992", info.getFamousTitle(1, 0));
	}

	@Test
	public void findsSongsByIdAndTitle()
	{
		BSongInfo info = load(new GameProgress());
		assertEquals(3, info.findVenueID_byID("g1"));
		assertEquals(1, info.findSongInVenueID_byID("g1"));
		assertEquals(1, info.findVenueID_byTitle("Song D"));
		assertEquals(0, info.findSongInVenueID_byTitle("Song D"));
		// "stray" came before any venue line and b1 had too few fields, so no lookup finds either.
		assertEquals(-1, info.findVenueID_byID("stray"));
		assertEquals(-1, info.findSongInVenueID_byTitle("Too Few Fields"));

		// An empty venue after the others must not trip any of the four searches, and an info with
		// nothing loaded also gives -1.
		info.addVenue(4, "Empty Hall", false);
		assertEquals(-1, info.findVenueID_byID("x"));
		assertEquals(-1, info.findSongInVenueID_byID("x"));
		assertEquals(-1, info.findVenueID_byTitle("x"));
		assertEquals(-1, info.findSongInVenueID_byTitle("x"));
		assertEquals(-1, new BSongInfo().findVenueID_byID("a1"));
	}
}
