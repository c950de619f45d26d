/**
 * Represents one timed note and checks how the player's key presses match it. The constructor
 * takes a start time and up to four per-key durations. It keeps the longest duration as len and
 * sets one bit in a chord mask for each positive duration. Battle power type, note type and two
 * key masks are packed into one int, and the index and chord mask into another. Presses and
 * releases reported through setNoteKeyTypeUpOrDown fill the accumulated and currently-held masks.
 * hasBeenHit and isSustained compare those masks with the chord mask, strictly or loosely
 * depending on OptionsViscount.JAD_DPS_KEYPRESS_SUPPORT_DOUBLE.
 */
public final class NoteEvent
  {
  public static final int SINGLE_PRESS_MAX = 150;
  public static final int[] color =
    {
    0x00FF00, // Color.GREEN
    0xFF0000, // Color.RED
    0xFFFF00, // Color.YELLOW
    0x0000FF, // Color.BLUE
    0x00EAF8
    };
  public static Sprite[] sprStarPower = null;

  public static final byte TYPE_NOTE = 0;
  public static final byte TYPE_STAR_POWER = 1;

  public final int time;
  public int time_with_slack_start = 0;
  public int time_with_slack_end   = 0;
  public final int len;

  // bits 24-31: battle power type, 16-23: type, 8-15: current chord, 0-7: accumulated chord
  private int bptype_type_chords = 0;
  // bits 8-31: index, 0-7: master chord
  private int index_and_chords = 0;

  public int getType()
    {
    return (bptype_type_chords & 0x00FF0000) >>> 16;
    }

  public void setType(int type_in)
    {
    bptype_type_chords &= ~0x00FF0000;
    bptype_type_chords |= (type_in << 16);
    }

  /**
   * The signed shift restores negatives: the constructor's -1 is stored as 0xFF in the top byte
   * and comes back as -1.
   */
  public int  getBattlePowerType()
    {
    return (bptype_type_chords & (0xFF << 24)) >> 24;
    }

  public void setBattlePowerType(int battlePowerType)
    {
    bptype_type_chords &= ~(0xFF << 24);
    bptype_type_chords |= (battlePowerType << 24);
    }

  private int  getChordMaster()
    {
    return (index_and_chords) & 0xFF;
    }

  private void setChordMaster(int in_chordMaster)
    {
    index_and_chords &= ~0xFF;
    index_and_chords |= (in_chordMaster << 0);
    }

  private int  getChordAccum()
    {
    return (bptype_type_chords) & 0xFF;
    }

  private void setChordAccum(int in_chordAccum)
    {
    bptype_type_chords &= ~0xFF;
    bptype_type_chords |= (in_chordAccum << 0);
    }

  private int  getChordCurrent()
    {
    return (bptype_type_chords & (0xFF << 8)) >> 8;
    }

  private void setChordCurrent(int in_chordCurrent)
    {
    bptype_type_chords &= ~(0xFF << 8);
    bptype_type_chords |= (in_chordCurrent << 8);
    }

  /**
   * The unsigned shift returns the 24 bits stored by setIndex; any bits of a larger index are lost
   * by the left shift there.
   */
  public int getIndex()
    {
    return (index_and_chords) >>> 8;
    }

  /**
   * Masking to 0xFF first clears the old index while keeping the chord mask in the low byte.
   */
  private void setIndex(int index)
    {
    index_and_chords &= 0xFF;
    index_and_chords |= (index << 8);
    }

  public boolean hasSustain()
    {
    return (len > SINGLE_PRESS_MAX); 
    }

  /**
   * Each key type is also a bit position in the chord masks: left is bit 0 and kick is bit 3.
   */
  public static final int NOTE_KEY_TYPE_NONE  = -1;
  public static final int NOTE_KEY_TYPE_STRING_LEFT = 0;
  public static final int NOTE_KEY_TYPE_STRING_MIDDLE = 1;
  public static final int NOTE_KEY_TYPE_STRING_RIGHT = 2;
  public static final int NOTE_KEY_TYPE_KICK  = 3;
  public static final int NUM_NOTE_KEY_TYPE   = 4;
  /**
   * With durations 0, 200, 0 and 100, len becomes 200 (so hasSustain is true, since 200 > 150) and
   * the chord mask becomes 0x0A (middle and kick).
   */
  public
  NoteEvent(int in_index,
            int in_time,
            byte type,
            int in_duration_a,
            int in_duration_b,
            int in_duration_c,
            int in_duration_d)
    {
    setType(TYPE_NOTE);
    setBattlePowerType(-1);
    setIndex(in_index);
    setType(type);
    time = in_time;
    int ab = (in_duration_a > in_duration_b) ? in_duration_a : in_duration_b;
    int cd = (in_duration_c > in_duration_d) ? in_duration_c : in_duration_d;
    len  = (ab > cd) ? ab : cd;

    int p = 0;

    if(in_duration_a > 0) p |= 0x01;
    if(in_duration_b > 0) p |= 0x02;
    if(in_duration_c > 0) p |= 0x04;
    if(in_duration_d > 0) p |= 0x08;

    setChordMaster(p & 0xFF);
    }

  /**
   * Counts the set bits among the four key positions; a mask of 0x0A scores 2.
   */
  public int getNumNotesForScoringPurposes()
    {
    int chordMaster = getChordMaster();
    return (0+((chordMaster >>> NOTE_KEY_TYPE_STRING_LEFT  ) & 0x01) 
           +((chordMaster >>> NOTE_KEY_TYPE_STRING_MIDDLE) & 0x01) 
           +((chordMaster >>> NOTE_KEY_TYPE_STRING_RIGHT ) & 0x01) 
           +((chordMaster >>> NOTE_KEY_TYPE_KICK         ) & 0x01));
    }

  /**
   * When double keypress support is off, only the lowest key in the chord counts as active. With
   * mask 0x06, key 1 is active, but key 2 returns false because bit 1 is set below it.
   */
  public boolean isNoteKeyTypeActive(int noteKeyType)
    {
    int chordMaster = getChordMaster();
    if(!OptionsViscount.JAD_DPS_KEYPRESS_SUPPORT_DOUBLE)
      {
      for(int i = 0 ; i < noteKeyType; i++)
        {
        if(0 != ((chordMaster >>> i) & 0x01)) return false;
        }
      }
    return (0 != ((chordMaster >>> noteKeyType) & 0x01));
    }

  /**
   * A press sets the key in both the accumulated and the current masks, and a release clears it
   * only from the current one. The accumulated mask therefore records every key ever pressed
   * during the note.
   */
  public void setNoteKeyTypeUpOrDown(int in_noteKeyType,boolean pressed)
    {
    if(NOTE_KEY_TYPE_NONE == in_noteKeyType) return;
    if(pressed)
      {
      setChordAccum (getChordAccum () | (1 << in_noteKeyType));
      setChordCurrent(getChordCurrent() | (1 << in_noteKeyType));
      }
    else
      {
      setChordCurrent(getChordCurrent() & ~(1 << in_noteKeyType));
      }
    }

  /**
   * Single mode accepts any overlap between pressed and chord keys, while double mode needs every
   * chord key to have been pressed at some point; extra keys are ignored in both.
   */
  public boolean hasBeenHit()
    {
    int chordMaster = getChordMaster();
    int chordAccum  = getChordAccum ();
    if(!OptionsViscount.JAD_DPS_KEYPRESS_SUPPORT_DOUBLE)
      {
      return (0 != (chordMaster & chordAccum));
      }
    else
      {
      // every key of the chord must have been pressed
      return (chordMaster == (chordMaster & chordAccum));
      }
    }

  public boolean isSustained()
    {
    if(!hasBeenHit()) return false;

    int chordMaster = getChordMaster();
    int chordCurrent = getChordCurrent();
    if(!OptionsViscount.JAD_DPS_KEYPRESS_SUPPORT_DOUBLE)
      {
      return (0 != (chordMaster & chordCurrent));
      }
    else
      {
      // The held keys must match the chord exactly, so holding an extra key also ends the sustain.
      return (hasBeenHit() && (chordMaster == chordCurrent));
      }
    }
  }
