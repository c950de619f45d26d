/**
 * One rectangular frame cut out of a BImage's image.
 */
public final class BFrame
{
    public int x;
    public int y;
    public int w;
    public int h;

    /**
     * The fields are public and mutable. The constructor stores the values unchecked.
     */
    public BFrame(int x, int y, int w, int h)
    {
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
    }
};
