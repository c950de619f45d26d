/*
 * Holds one on-screen object: a position, an optional velocity, and either a static lcdui image
 * drawn centred on that position or a BImage whose animation index and frame are stepped by play
 * and paintCurrentAnim before painting. Frame timing uses TimeLord.tickCount and the fixed-point
 * TE while TE is nonzero, and the wall clock through wallClockTick otherwise. In both modes, tick
 * holds the next deadline in whichever clock is active. move and the timer deadline set bit flags
 * that callers test with eventCheck.
 */
import javax.microedition.lcdui.Image;

/**
 * RealIO Sprite class
 */

public class Sprite {
  public int x = 0;
  public int y = 0;
  public BImage image = null;
  public Image lcduiImage = null;
  public int frame = 0;
  public int anim = 0;
  /**
   * Time after which the next frame step is allowed; compared with TimeLord.tickCount or with
   * System.currentTimeMillis, depending on which clock is active.
   */
  public long tick = 0;
  /**
   * A value of -1 makes play a no-op; in wall-clock mode it is the milliseconds between frames.
   */
  public int speed = 0;
  public boolean enabled = true;
  public int tag = 0;
  private int velocityX = 0;
  private int velocityY = 0;
  private int eventFlags = 0;
  public static final int SPRITE_EVENT_EXIT_BOUND_BOX = 0x01;
  public static final int SPRITE_EVENT_TIMER_EXPIRED = 0x02;
  private int boundX, boundY, boundWidth, boundHeight;

  private long timerExpire = 0;

  public Sprite() {}

  public Sprite(BImage image) {
    init(image, 0, 0);
  }

  public Sprite(Image lImage, int x, int y) {
    lcduiImage = lImage;
    this.x = x;
    this.y = y;
    enabled = true;
  }

  public Sprite(BImage image, int x, int y) {
    init(image, x, y);
  }

  public Sprite(BImage image, int x, int y, int speed) {
    init(image, x, y);
    this.speed = speed;
  }

  public void init(BImage image, int x, int y) {
    this.image = image;
    this.x = x;
    this.y = y;
    // rnd(2) is inclusive, so speed is 4, 5 or 6; the start frame is likewise random in
    // 0..maxFrame. This needs a non-null image.
    speed = 4 + Util.rnd(2);
    anim = 0;
    tick = 0;
    frame = Util.rnd(image.maxFrame(anim));
    enabled = true;
  }

  // Frame
  public void setFrame(int frame) {
    this.frame = frame;
  }

  /** @return true if the animation just ended. */
  public boolean play(boolean loop) {
    return play(anim, loop);
  }

  /** @return true if the animation just ended. */
  public boolean play(int index, boolean loop) {
    if (image == null || speed == -1) return false;

    // Changing animation restarts it at frame 0; replaying the same index keeps the current frame.
    if (anim != index) {
      anim = index;
      frame = 0;
    }

    final int maxFrame = image.maxFrame(anim);
    // A nonzero TE means TimeLord drives the timing; when TE is 0 the sprite falls back to
    // wall-clock time through wallClockTick().
    if (TimeLord.TE != 0) {
      if (TimeLord.tickCount > tick) {
        // The delay scales with the last heartbeat's TE: speed 4 with TE 3276 (50 ms) gives
        // MUL(64, 3276) = 3, so the next step waits until tickCount passes its current value plus
        // 3.
        tick = TimeLord.tickCount + Util.MUL(speed * 16, TimeLord.TE);
        // croll wraps past maxFrame back to 0 and clamp holds at maxFrame, so maxFrame is the last
        // valid frame index.
        if (loop) frame = Util.croll(frame+1, 0, maxFrame);
        else      frame = Util.clamp(frame+1, 0, maxFrame);
      }
      if (timerExpire != 0 && TimeLord.tickCount > timerExpire) eventFlags |= SPRITE_EVENT_TIMER_EXPIRED;
    } else {
      wallClockTick();
      if (advanceFrame)
      {
        if (loop) frame = Util.croll(frame+1, 0, maxFrame);
        else      frame = Util.clamp(frame+1, 0, maxFrame);
      }
    }

    // True while the frame sits on maxFrame, so a non-looping animation reports its end on every
    // later call, while a looping one reports it once per cycle.
    if (frame == maxFrame) {
      return true;
    }
    return false;
  }

  // restart the current animation at the given position
  public void playCurrentAnim(int x, int y) {
    this.x = x;
    this.y = y;
    frame = 0;
  }

  // Multimedia Timer

  private int  myElapsedTime  = 0;
  private long lastTick       = System.currentTimeMillis();
  private boolean  advanceFrame = false;

  /**
   * Sets advanceFrame for the caller to read right after, and moves tick speed milliseconds past
   * now once the deadline has passed.
   */
  private void wallClockTick()
  {
    final long nowTick = System.currentTimeMillis();

    advanceFrame = false;
    myElapsedTime = (int)(nowTick - lastTick);
    if (nowTick > tick) {
      tick = nowTick + speed;
      advanceFrame = true;
    }
    if (timerExpire != 0 &&
        nowTick > timerExpire)
    {
      eventFlags |= SPRITE_EVENT_TIMER_EXPIRED;
    }
    lastTick = nowTick;
  }

  /** @postop 'this' will toggle frames based on speed and delta time */
  public void paintCurrentAnim(GraphicsHelper gh) {
    if (image == null || enabled == false) {
      return;
    }
    int maxFrame = image.maxFrame(anim);
    // Once the last frame index is reached, this method returns before drawing anything.
    if (frame == maxFrame) return;

    if (TimeLord.TE != 0) {
      if (TimeLord.tickCount > tick) {
        tick = TimeLord.tickCount + Util.MUL(speed * 16, TimeLord.TE);
        frame = Util.clamp(frame+1, 0, maxFrame);
      }
      if (timerExpire != 0 && TimeLord.tickCount > timerExpire) eventFlags |= SPRITE_EVENT_TIMER_EXPIRED;
    } else {
      wallClockTick();
      if (advanceFrame) frame = Util.clamp(frame+1, 0, maxFrame);
    }
    image.paintSprite(gh, x, y, anim, frame);
  }

  public void paintCurrentFrameToggledTime(GraphicsHelper gh) {
    if (image == null || enabled == false) {
      return;
    }
    // Uses TimeLord.tickCount in either clock mode: frame 1 is shown until tickCount passes tick,
    // then frame 0.
    if (TimeLord.tickCount > tick) {
      frame = 0;
    }
    else {
      frame = 1;
    }
    image.paintSprite(gh, x, y, anim, frame);
  }

  /**
   * The deadline uses the same clock that play and paintCurrentAnim will later compare against,
   * which is TimeLord.tickCount when TE is nonzero.
   */
  public void scheduleToggleTime(int fromNowMillis)
  {
    if (TimeLord.TE != 0) {
      timerExpire = TimeLord.tickCount + fromNowMillis;
    } else {
      timerExpire = System.currentTimeMillis() + fromNowMillis;
    }
  }

  public void paintCurrentFrame(GraphicsHelper gh) {
    if (image == null || enabled == false) {
      return;
    }
    image.paintSprite(gh, x, y, anim, frame);
  }
  public void paintCurrentFrameWithSprite(GraphicsHelper gh, Sprite s)
  {
    if (s.image == null || s.enabled == false)
    {
      return;
    }
    // Draws the other sprite's image at this sprite's position, animation and frame.
    s.image.paintSprite(gh, x, y, anim, frame);
  }
  public void paintFrame(GraphicsHelper gh, int frame, int x, int y) {
    if (image == null || enabled == false) {
      return;
    }
    image.paintSprite(gh, x, y, anim, frame);
  }

  // Size
  public int getWidth() {
    // The lcdui image takes precedence; a disabled BImage sprite reports width 0, while getHeight
    // ignores enabled.
    if (lcduiImage != null) {
      return lcduiImage.getWidth();
    } else if (image == null || enabled == false) {
      return 0;
    }
    return image.getImageWidth();
  }

  public int getHeight() {
    if (lcduiImage != null) {
      return lcduiImage.getHeight();
    }else if (image == null) {
      return 0;
    }
    return image.getImageHeight();
  }

  // Paint

  /** Paint the sprite at 'this' position, play an animation. */
  public void paint (GraphicsHelper gh) {
    if(lcduiImage != null && enabled==true) {
      int width = lcduiImage.getWidth();
      int height = lcduiImage.getHeight();
      // Draws centred on the position: a 20-pixel-wide image at x = 100 starts at 90.
      gh.blt(lcduiImage,x - width/2,y - height/2,width,height,0,0);
    } else if (image == null || enabled == false) {
      return;
    } else {
      // Each paint steps the looping animation before drawing, so painting also drives frame
      // timing.
      play(true);
      image.paintSprite(gh, x, y, anim, frame);
    }
  }

  public void paint (GraphicsHelper gh, int xPos, int yPos) {
    if(lcduiImage != null && enabled==true) {
      int width = lcduiImage.getWidth();
      int height = lcduiImage.getHeight();
      gh.blt(lcduiImage,xPos - width/2,yPos - height/2,width,height,0,0);
    } else if (image == null || enabled == false) {
      return;
    } else {
      play(true);
      image.paintSprite(gh, xPos, yPos, anim, frame);
    }
  }
  public void setPos(int px, int py)
  {
    x = px;
    y = py;
  }
  public void move()
  {
    x += velocityX;
    y += velocityY;
    checkExitBoundBox();
  }
  public void setVelocity(int vx, int vy)
  {
    velocityX = vx;
    velocityY = vy;
  }
  public int getPosX()
  {
    return x;
  }
  public int getPosY()
  {
    return y;
  }
  public boolean eventCheck(int flag)
  {
    return ((eventFlags & flag) != 0);
  }
  /**
   * Only horizontal exits set the event.
   */
  public void checkExitBoundBox()
  {
    int imageHalfWidth;
    if(lcduiImage != null) {
      imageHalfWidth  = lcduiImage.getWidth() / 2;
    } else {
      imageHalfWidth  = image.getImageWidth() / 2;
    }
    // The sprite counts as outside only once its whole width is past the box edge: with half width
    // 10 and boundX 0, x = -15 gives -5 < 0 and sets the flag.
    if (x + imageHalfWidth < boundX)
    {
      eventFlags |= SPRITE_EVENT_EXIT_BOUND_BOX;
      return;
    }
    if (x - imageHalfWidth > (boundX + boundWidth))
    {
      eventFlags |= SPRITE_EVENT_EXIT_BOUND_BOX;
      return;
    }
    //TODO: expand, width + height
  }
}
