/**
 * Hit/flame/spark etc.
 *
 */
public final class BCollisionBox
{
    /**
     * One sprite per lane; its x and the shared bottom y are the anchor for that lane's flames,
     * sparks and lightning.
     */
    private Sprite[] hit = null;
    private Sprite[] drumHit = null;
    /**
     * Two caps drawn on either side of the drum row, built by addDrumHits only when the
     * kick_drum_ends image loads.
     */
    public Sprite[] drumEndCaps = null;
    private Sprite[] flame = null;
    /**
     * Vertical lift subtracted from a hit sprite's y when that effect plays, computed from the
     * effect image's height when the effect is added.
     */
    private int flameYOffset = 0;
    private Sprite[] drumFlame = null;
    private int drumFlameYOffset = 0;
    private Sprite[] spark = null;
    private int sparkYOffset = 0;
    private Sprite[] lightning = null;
    private int lightningYOffset = 0;
    private int bottom = 0;

    public BCollisionBox()
    {
    }

    /**
     * Indexes the regular hit sprites first, then continues into the drum sprites: with 5 hit
     * sprites, noteType 6 gives drumHit[1]. Returns the sprite's lcduiImage if set, else its
     * image, so the Object can be of either kind. Returns null when hit is unset or the index is
     * out of range.
     */
    public Object getHitImage(int noteType)
    {
        Object retval = null;
        Sprite[] to_use = null;
        if (null != hit)
        {
            to_use = hit;
            if ((noteType >= hit.length) && (null != drumHit))
            {
                to_use = drumHit;
                noteType -= hit.length;
            }

            if ((noteType >= 0) && (noteType < to_use.length))
            {
                retval = to_use[noteType].lcduiImage;
                if (null == retval)
                {
                    retval = to_use[noteType].image;
                }
            }
        }
        return retval;
    }

    public void addHit(String[] paths, int[][] note1_position, int bottom, int image_columns, int image_rows)
    {
        // bottom is saved before the null checks, so it changes even when no sprites are built.
        this.bottom = bottom;
        if ((null == paths) || (null == note1_position))
        {
            return;
        }

        // Only as many lanes as both arrays cover are built; each sprite takes its x from column 2
        // of its position row and its y from bottom.
        int num_notes = note1_position.length;
        if (num_notes >= paths.length)
        {
            num_notes = paths.length;
        }

        hit = new Sprite[num_notes];
        for (int n_idx = 0; n_idx < hit.length; ++n_idx)
        {
            hit[n_idx] = new Sprite(BImage.CreateColumnByRow(paths[n_idx], image_columns, image_rows), note1_position[n_idx][2], bottom);
            hit[n_idx].setFrame(1);	// disable
        }
    }

    public void addDrumHits(String[] paths, int[][] note4_position, int bottom, int image_columns, int image_rows)
    {
        // Builds drum sprites the same way as addHit, so it also overwrites bottom; the end-cap
        // step then reads drumHit[0], so it needs at least one drum sprite.
        this.bottom = bottom;
        if ((null == paths) || (null == note4_position))
        {
            return;
        }

        int num_notes = note4_position.length;
        if (num_notes >= paths.length)
        {
            num_notes = paths.length;
        }

        drumHit = new Sprite[num_notes];
        for (int n_idx = 0; n_idx < drumHit.length; ++n_idx)
        {
            drumHit[n_idx] = new Sprite(BImage.CreateColumnByRow(paths[n_idx], image_columns, image_rows), note4_position[n_idx][2], bottom);
            drumHit[n_idx].setFrame(1);
        }

        BImage drum_ends = BImage.CreateColumnByRow("kick_drum_ends", 2, 1);
        if (null != drum_ends)
        {
            drumEndCaps = new Sprite[2];
            // The cap image holds two frames side by side, so a quarter of its width is half a
            // cap. The left cap sits that far beyond the first drum sprite's half image width, and
            // the right cap mirrors this past the last drum sprite. Both are placed at bottom plus
            // a quarter of the cap image height plus one.
            drumEndCaps[0] = new Sprite(drum_ends,
                                        drumHit[0].x - drumHit[0].image.getImageWidth() / 2 - drum_ends.getImageWidth() / 4,
                                        bottom + drum_ends.getImageHeight() / 4 + 1);
            drumEndCaps[0].setFrame(0);
            drumEndCaps[1] = new Sprite(drum_ends,
                                        drumHit[drumHit.length - 1].x + drumHit[0].image.getImageWidth() / 2 + drum_ends.getImageWidth() / 4,
                                        bottom + drum_ends.getImageHeight() / 4 + 1);
            drumEndCaps[1].setFrame(1);
        }
    }

    public void addFlame(BImage img, int num_notes)
    {
        if (null == img)
        {
            return;
        }

        // Flame sprites start at (-100, -100) and are moved by each playFlame; the lift is half
        // the image height.
        flame = new Sprite[num_notes];
        for (int n_idx = 0; n_idx < flame.length; ++n_idx)
        {
            flame[n_idx] = new Sprite(img, -100, -100);
        }
        flameYOffset = img.getImageHeight() / 2;
    }

    public void addDrumFlame(BImage img, int num_notes)
    {
        if (null == img)
        {
            return;
        }

        drumFlame = new Sprite[num_notes];
        for (int n_idx = 0; n_idx < drumFlame.length; ++n_idx)
        {
            // Drum flames start at (100, 100) and are lifted by the full image height, unlike the
            // half-height lift of the other effects.
            drumFlame[n_idx] = new Sprite(img, 100, 100);
        }
        drumFlameYOffset = img.getImageHeight();
    }

    public void addSpark(BImage img, int num_notes)
    {
        if (null == img)
        {
            return;
        }

        spark = new Sprite[num_notes];
        for (int n_idx = 0; n_idx < spark.length; ++n_idx)
        {
            spark[n_idx] = new Sprite(img, -100, -100);
            // Sparks start disabled; playSpark enables them per lane and stopSpark disables them
            // all.
            spark[n_idx].enabled = false;
        }
        sparkYOffset = img.getImageHeight() / 2;
    }

    public void addLightning(BImage img, int num_notes)
    {
        if (null == img)
        {
            return;
        }

        lightning = new Sprite[num_notes];
        for (int n_idx = 0; n_idx < lightning.length; ++n_idx)
        {
            lightning[n_idx] = new Sprite(img, -100, -100);
        }
        lightningYOffset = img.getImageHeight() / 2;
    }

    /**
     * Plays a flame over each regular lane the event marks active, up to the shorter of the flame
     * and hit arrays. A kick plays a flame over every drum sprite, which needs addDrumFlame and
     * addDrumHits to have run, with drumFlame no longer than drumHit.
     */
    public void playFlame(NoteEvent event)
    {
        if ((null == flame) || (null == event) || (null == hit))
        {
            return;
        }

        int lim = (flame.length < hit.length ? flame.length : hit.length);
        for (int n_idx = 0; n_idx < lim; ++n_idx)
        {
            // Flame along regular notes:
            if (event.isNoteKeyTypeActive(n_idx))
            {
                flame[n_idx].playCurrentAnim(hit[n_idx].x, hit[n_idx].y - flameYOffset);
            }
        }

        // Flame along drum:
        if (event.isNoteKeyTypeActive(NoteEvent.NOTE_KEY_TYPE_KICK))
        {
            for (int n_idx = 0; n_idx < drumFlame.length; ++n_idx)
            {
                drumFlame[n_idx].playCurrentAnim(drumHit[n_idx].x, drumHit[n_idx].y - drumFlameYOffset);
            }
        }
    }

    public void playSpark(NoteEvent e)
    {
        if ((null == spark) || (null == e) || (null == hit) || (null == flame))
        {
            return;
        }

        // Lanes are walked by flame's length, so an index error from a shorter spark or hit array,
        // or any other exception, ends the loop silently and leaves earlier lanes already enabled.
        try
        {
            for (int n_idx = 0; n_idx < flame.length; ++n_idx)
            {
                if (e.isNoteKeyTypeActive(n_idx))
                {
                    spark[n_idx].setPos(hit[n_idx].x, hit[n_idx].y - sparkYOffset);
                    spark[n_idx].enabled = true;
                }
            }
        }
        catch (Exception ex)
        {
        }
    }

    public void stopSpark()
    {
        if (null == spark)
        {
            return;
        }

        for (int n_idx = 0; n_idx < spark.length; ++n_idx)
        {
            spark[n_idx].enabled = false;
        }
    }

    public void playLightning(int pos)
    {
        if ((null == lightning) || (null == hit))
        {
            return;
        }

        if (pos < lightning.length && pos < hit.length)
        {
            lightning[pos].playCurrentAnim(hit[pos].x, hit[pos].y - lightningYOffset);
        }
    }

    /**
     * Lanes below NOTE_KEY_TYPE_KICK set only their own hit sprite, while the kick sets all drum
     * sprites at once. Drum frames are the reverse of hit frames: a key press shows frame 1 on a
     * hit sprite but frame 0 on the drum sprites.
     */
    public void playHit(int note_type, boolean is_down)
    {
        if (0 <= note_type && note_type < NoteEvent.NOTE_KEY_TYPE_KICK)
        {
            if ((null != hit) && (note_type < hit.length))
            {
                hit[note_type].setFrame(is_down ? 1 : 0);
            }
        }
        if (NoteEvent.NOTE_KEY_TYPE_KICK == note_type)
        {
            if (null != drumHit)
            {
                for (int n_idx = 0; n_idx < drumHit.length; ++n_idx)
                {
                    drumHit[n_idx].setFrame(is_down ? 0 : 1);
                }
            }
        }
    }

    /**
     * Uses the same reversed pairing as playHit, so switching on shows frame 0 on hit sprites and
     * frame 1 on drum sprites.
     */
    public void toggleHits(boolean to_on_status)
    {
        if (null != hit)
        {
            for (int n_idx = 0; n_idx < hit.length; ++n_idx)
            {
                hit[n_idx].setFrame(to_on_status ? 0 : 1);
            }
        }
        if (null != drumHit)
        {
            for (int n_idx = 0; n_idx < drumHit.length; ++n_idx)
            {
                drumHit[n_idx].setFrame(to_on_status ? 1 : 0);
            }
        }
    }

    /**
     * Draw order sets the layering: drum sprites, end caps and drum flames come first, then hit
     * sprites over them, then flames, sparks and lightning on top. While paused only the first
     * groups are drawn, so drum flames still appear but the other effects do not.
     */
    public void paint(GraphicsHelper gh, boolean is_paused)
    {
        if (null != drumHit)
        {
            for (int n_idx = 0; n_idx < drumHit.length; ++n_idx)
            {
                drumHit[n_idx].paintCurrentFrame(gh);
            }
            if (null != drumEndCaps)
            {
                for (int n_idx = 0; n_idx < drumEndCaps.length; ++n_idx)
                {
                    drumEndCaps[n_idx].paintCurrentFrame(gh);
                }
            }
        }
        if (null != flame)
        {
            for (int n_idx = 0; n_idx < drumFlame.length; ++n_idx)
            {
                drumFlame[n_idx].paintCurrentAnim(gh);
            }
        }
        if (null != hit)
        {
            for (int n_idx = 0; n_idx < hit.length; ++n_idx)
            {
                hit[n_idx].paintCurrentFrame(gh);
            }
        }
        if (is_paused)
        {
            return;
        }

        if (null != flame)
        {
            for (int n_idx = 0; n_idx < flame.length; ++n_idx)
            {
                flame[n_idx].paintCurrentAnim(gh);
            }
        }
        if (null != spark)
        {
            for (int n_idx = 0; n_idx < spark.length; ++n_idx)
            {
                spark[n_idx].paint(gh);
            }
        }
        if (null != lightning)
        {
            for (int n_idx = 0; n_idx < lightning.length; ++n_idx)
            {
                lightning[n_idx].paintCurrentAnim(gh);
            }
        }
    }
}
