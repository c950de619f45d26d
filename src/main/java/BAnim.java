/*
 * Holds the frame rectangles of one animation within a shared sprite-sheet Image and draws a
 * chosen frame by copying that rectangle through GraphicsHelper.blt. setFrameCount must size the
 * frame array before addFrame fills it in order. paint and paintSprite clamp the frame index into
 * range.
 */
import javax.microedition.lcdui.Image;

public final class BAnim
{
    public int num = 0;
    public BFrame[] frames = null;

    public BAnim()
    {
    }

    /**
     * Appends at index num and returns that index, or -1 before setFrameCount has run; adding more
     * frames than the array was sized for throws.
     */
    public int addFrame(int frame_x, int frame_y, int frame_w, int frame_h)
    {
        if (null == frames)
        {
            return -1;
        }

        int frame_idx = num;
        ++num;

        frames[frame_idx] = new BFrame(frame_x, frame_y, frame_w, frame_h);
        return frame_idx;
    }

    public void setFrameCount(int num_frames)
    {
        frames = new BFrame[num_frames];
    }

    public void paint(GraphicsHelper gh, Image img, int x, int y, int frame)
    {
        if (frame < 0)
        {
            frame = 0;
        }
        else if (frame > num - 1)
        {
            frame = num - 1;
        }
        gh.blt(img, x, y, frames[frame].w, frames[frame].h, frames[frame].x, frames[frame].y);
    }

    public void paintSprite(GraphicsHelper gh, Image img, int x, int y, int frame)
    {
        if (frame < 0)
        {
            frame = 0;
        }
        else if (frame > num - 1)
        {
            frame = num - 1;
        }
        int w = frames[frame].w;
        int h = frames[frame].h;
        // Centres the frame on (x, y): a 20x10 frame at (50, 40) is drawn from (40, 35).
        gh.blt(img, x - w / 2, y - h / 2, w, h, frames[frame].x, frames[frame].y);
    }

    public int getWidth(int frame)
    {
        // Unlike paint, an out-of-range frame is not clamped here but reports 0.
        if (frame < 0 || frame >= num)
        {
            return 0;
        }
        return frames[frame].w;
    }

    public int getHeight(int frame)
    {
        if (frame < 0 || frame >= num)
        {
            return 0;
        }
        return frames[frame].h;
    }

    public int numFrames()
    {
        return num;
    }

};
