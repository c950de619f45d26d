import org.junit.runners.BlockJUnit4ClassRunner;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.classloader.MIDletClassLoader;

/**
 * Runs a test class on the phone: MicroEmulator starts the game headless from its JAD, as the
 * README does, and then loads the test class as it loads the game's own classes, so that the test
 * meets the running canvas and finds the jar's resources. Each test class has a JVM of its own.
 */
public class OnPhone extends BlockJUnit4ClassRunner
{
	public OnPhone(Class<?> testClass) throws Exception
	{
		super(start(testClass));
	}

	private static Class<?> start(Class<?> testClass) throws Exception
	{
		// Needs the JAD built under target, and it starts the game before any test runs.
		Headless.main(new String[] { "--propertiesjad", "target/rhythm-game.jad", "RealioMIDlet" });
		MIDletClassLoader loader = (MIDletClassLoader) MIDletBridge.getCurrentMIDlet().getClass().getClassLoader();
		// The JUnit annotations are left out of the loader's processing.
		loader.disableClassPreporcessing("org.junit.Test");
		loader.disableClassPreporcessing("org.junit.Before");
		// The test comes from the MIDlet's loader, not the class that JUnit passed in.
		return loader.loadClass(testClass.getName());
	}
}
