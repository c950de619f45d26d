/*
 * Runs OptionsViscount.reinit for screen sizes one after another and checks the size category
 * chosen, layout offsets for it, and which image prefix answers for "probe". The category and
 * offsets are read as static members, so each reinit replaces what the previous one set and the
 * order of steps matters.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(OnPhone.class)
public class LayoutTest
{
	// the probe image's width tells which screen-size prefix it was found under
	private static int reinit(int width, int height)
	{
		// reinit takes the screen size from the GraphicsHelper; createImage then looks "probe" up
		// under the prefix that size selects.
		OptionsViscount.reinit(Util.getMIDlet(), new GraphicsHelper(width, height));
		return OptionsViscount.createImage("probe").getWidth();
	}

	@Test
	public void screenSizesPickTheirCategoryImagePrefixAndLayout()
	{
		assertEquals(1, reinit(240, 320));
		assertEquals(OptionsViscount.SSC_QVGA, OptionsViscount.SCREEN_SIZE_CATEGORY);
		// Several offsets are half the screen height less a fixed amount, here 320 / 2 - 125 = 35.
		assertEquals(320 / 2 - 125, OptionsViscount.getBatSkullPageTop());

		assertEquals(2, reinit(176, 220));
		assertEquals(OptionsViscount.SSC_QCIF, OptionsViscount.SCREEN_SIZE_CATEGORY);
		assertEquals(-3, OptionsViscount.getDefaultFontSpacing(OptionsViscount.FONT_TYPE_MENU));
		assertEquals(72, OptionsViscount.getBatSkullScrollXPosOffset());

		// 176x220 and 208x208 both fall in SSC_QCIF and use the same image prefix.
		assertEquals(2, reinit(208, 208));
		assertEquals(OptionsViscount.SSC_QCIF, OptionsViscount.SCREEN_SIZE_CATEGORY);
		assertEquals(0, OptionsViscount.getSelectionSpriteOffsetY());

		assertEquals(3, reinit(128, 128));
		assertEquals(OptionsViscount.SSC_SUBQCIF, OptionsViscount.SCREEN_SIZE_CATEGORY);
		assertEquals(15, OptionsViscount.getMainMenuBottomOffset());
		assertEquals(-19, OptionsViscount.getBatSkullScrollTopOffset());
		// Loads the German string table, after which gameplay mode names come back in German.
		Stat.bab_init("/strings", "de-DE", -1);
		assertEquals("Schlag.", OptionsViscount.gameplayMode2name(1));
		assertEquals("Modus", OptionsViscount.gameplayMode2name(2));

		assertEquals(4, reinit(320, 240));
		assertEquals(OptionsViscount.SSC_QVGA_WIDE, OptionsViscount.SCREEN_SIZE_CATEGORY);
		assertEquals(40, OptionsViscount.getBatSkullPageLeft());
		assertEquals(240 / 2 - 45, OptionsViscount.getSpeakerAnimTop());

		assertEquals(2, reinit(220, 176)); // no qcifwide_ image: qcif_ next
		// The wide QCIF category has its own offsets even though its images come from the qcif
		// prefix.
		assertEquals(OptionsViscount.SSC_QCIF_WIDE, OptionsViscount.SCREEN_SIZE_CATEGORY);
		assertEquals(0, OptionsViscount.getSelectionSpriteOffsetX());
		assertEquals(20, OptionsViscount.getBatSkullMenuTop());
		assertEquals(176 / 2 - 68, OptionsViscount.getBatSkullPageTop());
	}
}
