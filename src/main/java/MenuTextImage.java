/*
 * Draws a menu label made of images instead of font glyphs, from one of three sources: a sprite
 * pair, a BImage pair repeated in a row, or one plain Image. Each constructor resets the counts,
 * spacing and sprites to their defaults, stores its own arguments, then calls init to take the
 * size from whichever source is set. The drawTextImage overloads then paint that source at the
 * caller's position plus the stored offsets, or at the offsets alone. The size getters report the
 * single-source size found by init.
 */
import javax.microedition.lcdui.Image;

/**
 * Class that accepts different parameters and image support for text
 * rendering within a menu. (Images instead of fonts, in string style)
 */
public class MenuTextImage
  {
  /**
   * Run images: the primary run is drawn first and the secondary run, when drawn in the same call,
   * continues to its right.
   */
  private BImage primaryImage, secondaryImage;
  private Image soloImage;
  private int yOffset;
  private int xOffset;
  private int xHalfSize;
  private int yHalfSize;
  private int width;
  private int height;
  /**
   * How many times each run image is repeated across the row.
   */
  private int primaryCount, secondaryCount;
  /**
   * Extra pixels added after every repeated image, on top of that image's own width.
   */
  private int xSpacing;
  /**
   * When primarySprite is set, every draw goes through drawSprite and the image fields are
   * ignored.
   */
  private Sprite primarySprite,secondarySprite;

  // ================================================================================
  // Constructor
  // ================================================================================
  MenuTextImage(BImage img,int x,int y)
    {
    primaryCount = 1;
    secondaryCount = 0;
    xSpacing = 0;
    primarySprite = null;
    secondarySprite = null;

    primaryImage = img;
    xOffset = x;
    yOffset = y;
    init();
    }

  MenuTextImage(Image img,int x,int y)
    {
    primaryCount = 1;
    secondaryCount = 0;
    xSpacing = 0;
    primarySprite = null;
    secondarySprite = null;

    soloImage = img;
    xOffset = x;
    yOffset = y;
    init();
    }

  /**
   * The defaults are written first and then overwritten, so the counts and spacing passed here are
   * the ones kept.
   */
  MenuTextImage(BImage priImg,BImage secImg,int priCount,int secCount,int space,int x,int y)
    {
    primaryCount = 1;
    secondaryCount = 0;
    xSpacing = 0;
    primarySprite = null;
    secondarySprite = null;

    primaryImage = priImg;
    secondaryImage = secImg;
    primaryCount = priCount;
    secondaryCount = secCount;
    xSpacing = space;
    xOffset = x;
    yOffset = y;
    init();
    }

  MenuTextImage(Sprite spr,int x,int y)
    {
    primaryCount = 1;
    secondaryCount = 0;
    xSpacing = 0;
    primarySprite = null;
    secondarySprite = null;

    primarySprite = spr;
    xOffset = x;
    yOffset = y;
    init();
    }

  MenuTextImage(Sprite spr,Sprite altSprite,int x,int y)
    {
    primaryCount = 1;
    secondaryCount = 0;
    xSpacing = 0;
    primarySprite = null;
    secondarySprite = null;

    primarySprite = spr;
    secondarySprite = altSprite;
    xOffset = x;
    yOffset = y;
    init();
    }

  /**
   * Source precedence is sprite, then primary BImage, then soloImage; if none is set, width and
   * height stay 0. The secondary image is never measured, so all size getters assume both runs
   * share the primary's size.
   */
  private void init()
    {
    if(null != primarySprite)
      {
      // size is taken from the sprite's current frame
      width = primarySprite.image.getWidth(0,primarySprite.frame);
      height = primarySprite.image.getHeight(0,primarySprite.frame);
      }
    else
    if(null != primaryImage)
      {
      width = primaryImage.getImageWidth();
      height = primaryImage.getImageHeight();
      }
    else
    if(null != soloImage)
      {
      width = soloImage.getWidth();
      height = soloImage.getHeight();
      }
    // Integer division rounds down, so a 15-pixel-wide image gives a half size of 7.
    xHalfSize = width  / 2; 
    yHalfSize = height / 2;
    }

  public int getXSpacing()
    {
    return xSpacing;
    }

  /**
   * Paints the full primary run and then the full secondary run on one row. For example, x=10,
   * xOffset=5, width 8, spacing 2 and primaryCount 3 place primaries at 15, 25 and 35, and the
   * secondary run starts at 45. Sprites and soloImage are not drawn here.
   */
  public void drawTextImage (GraphicsHelper gh,int x,int y) 
    {
    int currentX = x+xOffset;
    if (primaryImage != null)
      {
      for (int i = 0; i < primaryCount; i++)
        {
        primaryImage.paint(gh,currentX,y+yOffset,0,0);
        currentX += (primaryImage.getImageWidth() + xSpacing);
        }
      }

    if (secondaryImage != null)
      {
      for (int i = 0; i < secondaryCount; i++)
        {
        secondaryImage.paint(gh,currentX,y+yOffset,0,0);
        currentX += (secondaryImage.getImageWidth() + xSpacing);
        }
      }
    }

  /**
   * When the alternate is requested, or no primary exists, it falls back to the secondary sprite,
   * and it draws nothing if that is also null.
   */
  private void drawSprite(GraphicsHelper gh,int x,int y,boolean useAltSprite)
    {
    if(null != primarySprite && !useAltSprite)
      {
      primarySprite.paint(gh,(x+xOffset),(y+yOffset));
      }
    else
    if(null != secondarySprite)
      {
      secondarySprite.paint(gh,(x+xOffset),(y+yOffset));
      }
    }

  public boolean isSprite()
    {
    return (null!=primarySprite);
    }

  /**
   * Draws either the primary or the alternate run, never both. When useOffsetAsAbsolute is true, x
   * and y are ignored and the stored offsets are used as screen coordinates.
   */
  void drawTextImage(GraphicsHelper gh,int x,int y,boolean useAlternateImage,boolean useOffsetAsAbsolute) 
    {
    if(null != primarySprite)
      {
      drawSprite(gh,x,y,useAlternateImage);
      }
    else
      {
      // The early return applies only in BImage mode: a missing image for the chosen run draws
      // nothing rather than dereferencing null in the loop below.
      if(null == soloImage)
        {
        if(useAlternateImage)
          {
          if(null == secondaryImage) return;
          }
        else
          {
          if(null == primaryImage) return;
          }
        }
      int currentX = xOffset;
      int currentY = yOffset;
      if(!useOffsetAsAbsolute)
        {
        currentX += x;
        currentY += y;
        }
      if(null != soloImage)
        {
        if(!useOffsetAsAbsolute)
          {
          gh.drawImage(soloImage,currentX,(y+yOffset));
          }
        else
          {
          gh.drawImage(soloImage,currentX,currentY);
          }
        }
      else
        {
        // The loop bound and the image both follow the same flag, so the alternate call draws
        // secondaryCount copies of secondaryImage, stepping by its width plus spacing.
        for (int i = 0; i < (useAlternateImage ? secondaryCount : primaryCount); i++)
          {
          if(useAlternateImage) secondaryImage.paint(gh,currentX,currentY,0,0);
          else                  primaryImage.paint(gh,currentX,currentY,0,0);
          currentX += ((useAlternateImage ? secondaryImage : primaryImage).getImageWidth() + xSpacing);
          }
        }
      }
    }

  public int getYOffset()
    {
    return yOffset;
    }

  public int getHalfSizeX()
    {
    return xHalfSize;
    }
  public int getHalfSizeY()
    {
    return yHalfSize;
    }

  public int getWidth()
    {
    return width;
    }

  /**
   * Count times the init width, with no spacing: 3 copies of an 8-pixel image give 24 even when
   * spacing adds gaps during drawing.
   */
  public int getPrimaryWidth()
    {
    return (width*primaryCount);
    }

  public int getSecondaryWidth()
    {
    return (width*secondaryCount);
    }

  public int getHeight()
    {
    return height;
    }
  }
