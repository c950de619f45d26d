import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * Starts the game: creates the one RealioCanvas, makes it current and sets it going.
 */
public class RealioMIDlet extends MIDlet
{
	private RealioCanvas canvas = null;

	protected void startApp()
	{
		// startApp runs again after every pause, so the canvas is built only once.
		if (null == canvas)
		{
			canvas = new RealioCanvas(this);
		}
		Display.getDisplay(this).setCurrent(canvas);
		canvas.resume();
	}

	protected void pauseApp()
	{
		canvas.pause();
	}

	protected void destroyApp(boolean unconditional)
	{
		// Only stops the loop; the canvas and its state remain.
		canvas.pause();
	}
}
