/*
 * Wraps one loaded Image and a growable list of BAnim animations that cut it into frames. The
 * static CreateColumnByRow factories load the image, return null when its width is zero, and
 * otherwise slice it into a column-by-row grid as its first animation. Painting and size queries
 * take an animation index and fall back to the whole image when that index is not valid.
 */
import javax.microedition.lcdui.Image;

public final class BImage
{
    public static BImage CreateColumnByRow(String rez_path, int num_columns, int num_rows)
    {
        return CreateColumnByRow(rez_path, null, num_columns, num_rows, -1, -1, -1, -1, 1);
    }

    public static BImage CreateColumnByRow(String rez_path, String anim_name, int num_columns, int num_rows, int x, int y, int w, int h)
    {
        return CreateColumnByRow(rez_path, anim_name, num_columns, num_rows, x, y, w, h, 1);
    }

    public static BImage CreateColumnByRow(String rez_path, String anim_name, int num_columns, int num_rows, int x, int y, int w, int h, int repeat)
    {
        BImage retval = new BImage(rez_path);
        // getImageWidth returns 0 when image is null, so this check also catches a null result
        // from loading.
        if (0 == retval.getImageWidth())
        {
            retval = null;
        }
        else
        {
            retval.createColumnByRow(anim_name, num_columns, num_rows, x, y, w, h, repeat);
        }
        return retval;
    }
    private BAnim[] anim = null;
    private final Image image;
    private int numAnimations = 0;

    public BImage(String rez_path)
    {
        image = OptionsViscount.createImage(rez_path);
    }

    /**
     * Returns -1 until the array exists; otherwise grows it by exactly one slot when full, copying
     * existing entries, and returns the new index.
     */
    public int addAnimation()
    {
        if (null == anim)
        {
            return -1;
        }

        if (numAnimations == anim.length)
        {
            BAnim[] grown = new BAnim[numAnimations + 1];
            System.arraycopy(anim, 0, grown, 0, numAnimations);
            anim = grown;
        }
        int anim_idx = numAnimations;
        ++numAnimations;

        anim[anim_idx] = new BAnim();
        return anim_idx;
    }

    public void setAnimationCount(int num_anims)
    {
        anim = new BAnim[num_anims];
    }

    public int createColumnByRow(String anim_name, int num_columns, int num_rows, int x, int y, int w, int h)
    {
        return createColumnByRow(anim_name, num_columns, num_rows, x, y, w, h, 1);
    }

    /**
     * @return the index of the animation you're creating.
     **/
    public int createColumnByRow(String anim_name, int num_columns, int num_rows, int x, int y, int w, int h, int repeat)
    {
        if (num_columns < 1)
        {
            return -1;
        }

        // With all four bounds at -1 the whole image is split into equal cells; for example, a
        // 120x60 image with 4 columns and 2 rows gives 30x30 cells. Otherwise w and h are the cell
        // size and (x, y) is the grid's top-left corner.
        if ((-1 == x) && (-1 == y) && (-1 == w) && (-1 == h))
        {
            x = 0;
            y = 0;
            w = image.getWidth() / num_columns;
            h = image.getHeight() / num_rows;
        }

        // First use makes room for one animation; addAnimation grows the array for more.
        if (null == anim)
        {
            anim = new BAnim[1];
        }
        int anim_idx = addAnimation();
        // The frame array is sized for every cell times repeat before the loops fill it. With the
        // grid above and repeat 2 that is 16 frames: the 8 cells listed twice in row order.
        anim[anim_idx].setFrameCount(repeat * num_rows * num_columns);
        for (int n = 0; n < repeat; ++n)
        {
            for (int y_offset = 0; y_offset < num_rows; ++y_offset)
            {
                for (int x_offset = 0; x_offset < num_columns; ++x_offset)
                {
                    addFrame(anim_idx, x + x_offset * w, y + y_offset * h, w, h);	// assumes frames continue to next row after a full row is enumerated
                }
            }
        }
        return anim_idx;
    }

    /**
     * Changes the width and height of every frame without moving its source corner, so a negative
     * delta trims the right and bottom edges.
     */
    public void adjustAllFrameDimensions(int w_delta, int h_delta)
    {
        for (int anim_idx = 0; anim_idx < numAnimations; ++anim_idx)
        {
            for (int frame_idx = 0; frame_idx < anim[anim_idx].num; ++frame_idx)
            {
                anim[anim_idx].frames[frame_idx].w += w_delta;
                anim[anim_idx].frames[frame_idx].h += h_delta;
            }
        }
    }

    public int addFrame(int anim_idx, int x, int y, int w, int h)
    {
        if ((anim_idx >= 0) && (anim_idx < numAnimations))
        {
            return anim[anim_idx].addFrame(x, y, w, h);
        }
        return -1;
    }

    public int maxFrame(int anim_idx)
    {
        if ((anim_idx >= 0) && (anim_idx < numAnimations))
        {
            return anim[anim_idx].numFrames() - 1;
        }
        return 0;
    }

    /**
     * An invalid anim_idx, such as -1, draws the whole image with its top-left corner at (x, y);
     * paintSprite below centres it instead.
     */
    public void paint(GraphicsHelper gh, int x, int y, int anim_idx, int frame)
    {
        if ((anim_idx >= 0) && (anim_idx < numAnimations))
        {
            anim[anim_idx].paint(gh, image, x, y, frame);
        }
        else
        {
            gh.drawImage(image, x, y);
        }
    }

    public void paintSprite(GraphicsHelper gh, int x, int y, int anim_idx, int frame)
    {
        if ((anim_idx >= 0) && (anim_idx < numAnimations))
        {
            anim[anim_idx].paintSprite(gh, image, x, y, frame);
        }
        else
        {
            gh.drawImage(image, x - getImageWidth() / 2, y - getImageHeight() / 2);
        }
    }

    public int getWidth(int anim_idx, int frame)
    {
        if ((anim_idx >= 0) && (anim_idx < numAnimations))
        {
            return anim[anim_idx].getWidth(frame);
        }
        return getImageWidth();
    }

    public int getHeight(int anim_idx, int frame)
    {
        if ((anim_idx >= 0) && (anim_idx < numAnimations))
        {
            return anim[anim_idx].getHeight(frame);
        }
        return getImageHeight();
    }

    public int getImageWidth()
    {
        return (null != image) ? image.getWidth() : 0;
    }

    public int getImageHeight()
    {
        return (null != image) ? image.getHeight() : 0;
    }
};
