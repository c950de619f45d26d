/*
 * Loads the string table from the jar on the emulator and checks that bab_init picks French,
 * German or the English fallback from a locale, and that my_bab returns that language's entry by
 * index.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(OnPhone.class)
public class StatTest
{
	@Test
	public void picksTheLanguageFromTheLocaleAndLooksStringsUp()
	{
		Stat.bab_init("/strings", "fr-FR", -1);
		assertEquals(Stat.FRENCH, Stat.getLanguage());
		assertEquals("Guitare", Stat.my_bab(48));
		assertEquals("FRANÇAIS", Stat.my_bab(0));

		Stat.bab_init("/strings", "de-AT", -1); // by its first two letters
		assertEquals(Stat.GERMAN, Stat.getLanguage());
		assertEquals("Schlagzeug", Stat.my_bab(49));
		assertEquals("DEUTSCH", Stat.my_bab(0));

		Stat.bab_init("/strings", "pt-BR", -1); // else English
		assertEquals(Stat.ENGLISH, Stat.getLanguage());
		assertEquals("as made famous by", Stat.my_bab(40));
		assertEquals("", Stat.my_bab(47));
	}
}
