/*
 * Checks ThemeFactory.createTheme: the neon folder with Theme 6 gives THEME_NEON_6, while kpop
 * with Theme 6 and the theme folder with Theme 2 both give null.
 */
package app.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ThemeFactoryTest {
    @Test
    public void knownCategoryAndNumberMakeTheirThemeOthersNone() {
        assertEquals(ThemeType.THEME_NEON_6, ThemeFactory.createTheme("neon", "Theme 6.jpg").getThemeType());
        assertNull(ThemeFactory.createTheme("kpop", "Theme 6.png"));
        assertNull(ThemeFactory.createTheme("theme", "Theme 2.png"));
    }
}
