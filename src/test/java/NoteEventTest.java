/*
 * Checks how NoteEvent handles a chord in the two key-press modes chosen by the static
 * OptionsViscount.JAD_DPS_KEYPRESS_SUPPORT_DOUBLE flag, how many notes it counts for scoring, and
 * that type and battle power can be stored without disturbing the index, sustain or chord. The
 * flag is shared by every test, so each test whose result depends on it sets it before building a
 * note.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NoteEventTest
{
	// a sustained chord of the left and right strings
	private static NoteEvent chord()
	{
		// Two of the four per-lane values are non-zero, and countsChordNotesForScoring expects
		// that to count as 2 notes.
		return new NoteEvent(5, 1000, NoteEvent.TYPE_NOTE, 200, 0, 200, 0);
	}

	@Test
	public void doubleKeyPressModeNeedsTheWholeChord()
	{
		// In double mode the note counts as hit only once both strings of the chord are down.
		OptionsViscount.JAD_DPS_KEYPRESS_SUPPORT_DOUBLE = true;
		NoteEvent note = chord();
		assertTrue(note.hasSustain());
		note.setNoteKeyTypeUpOrDown(NoteEvent.NOTE_KEY_TYPE_STRING_LEFT, true);
		assertFalse(note.hasBeenHit());
		note.setNoteKeyTypeUpOrDown(NoteEvent.NOTE_KEY_TYPE_STRING_RIGHT, true);
		assertTrue(note.hasBeenHit());
		assertTrue(note.isSustained());
		assertTrue(note.isNoteKeyTypeActive(NoteEvent.NOTE_KEY_TYPE_STRING_RIGHT));
		// Releasing either key of the chord ends the sustain, but the hit stays recorded.
		note.setNoteKeyTypeUpOrDown(NoteEvent.NOTE_KEY_TYPE_STRING_LEFT, false);
		assertFalse(note.isSustained());
		assertTrue(note.hasBeenHit());
	}

	@Test
	public void singleKeyPressModeTakesAnyKeyOfTheChord()
	{
		OptionsViscount.JAD_DPS_KEYPRESS_SUPPORT_DOUBLE = false;
		NoteEvent note = chord();
		// Only the left string reports as active, yet pressing the right one still hits the note.
		assertTrue(note.isNoteKeyTypeActive(NoteEvent.NOTE_KEY_TYPE_STRING_LEFT));
		assertFalse(note.isNoteKeyTypeActive(NoteEvent.NOTE_KEY_TYPE_STRING_RIGHT));
		note.setNoteKeyTypeUpOrDown(NoteEvent.NOTE_KEY_TYPE_STRING_RIGHT, true);
		assertTrue(note.hasBeenHit());
		assertTrue(note.isSustained());
		note.setNoteKeyTypeUpOrDown(NoteEvent.NOTE_KEY_TYPE_STRING_RIGHT, false);
		assertFalse(note.isSustained());
	}

	@Test
	public void countsChordNotesForScoring()
	{
		assertEquals(2, chord().getNumNotesForScoringPurposes());
		NoteEvent all = new NoteEvent(0, 0, NoteEvent.TYPE_NOTE, 10, 20, 30, 40);
		assertEquals(4, all.getNumNotesForScoringPurposes());
		// Lane values of 10 to 40 give a len of 40 but no sustain, while chord()'s values of 200
		// do sustain.
		assertEquals(40, all.len);
		assertFalse(all.hasSustain());
	}

	@Test
	public void packsTypeAndBattlePowerBesideTheChordBits()
	{
		OptionsViscount.JAD_DPS_KEYPRESS_SUPPORT_DOUBLE = true;
		NoteEvent note = chord();
		// A new note reports -1 until a battle power is set.
		assertEquals(-1, note.getBattlePowerType());
		note.setNoteKeyTypeUpOrDown(NoteEvent.NOTE_KEY_TYPE_STRING_LEFT, true);
		note.setNoteKeyTypeUpOrDown(NoteEvent.NOTE_KEY_TYPE_STRING_RIGHT, true);
		// The type and battle power are written after the chord is held, so the asserts below show
		// that index 5, the sustain and the chord count of 2 survive both writes.
		note.setType(200);
		note.setBattlePowerType(BattlePowers.BP_LIGHT_SHOW);
		assertEquals(200, note.getType());
		assertEquals(BattlePowers.BP_LIGHT_SHOW, note.getBattlePowerType());
		assertEquals(5, note.getIndex());
		assertTrue(note.isSustained());
		assertEquals(2, note.getNumNotesForScoringPurposes());
	}
}
