/*
 * Builds the fifth anime theme from the bg_anime_theme5 drawables with the nunito font and the
 * shared dark label colour. Anything not overridden falls back to BaseTheme or the KeyTheme
 * defaults.
 */
package app.theme.anime;

import android.graphics.Color;

import app.theme.ThemeType;
import app.theme2.BaseTheme;

import com.keyboard.fontskeyboard.fonts.emoji.R;

public class AnimeTheme5 extends BaseTheme {
    @Override public ThemeType getThemeType() { return ThemeType.THEME_ANIME_5; }
    @Override public int getNormalKeyDrawableRes() { return R.drawable.bg_anime_theme5_key2; }
    @Override public int getSpaceDrawableRes() { return R.drawable.bg_anime_theme5_key4; }
    @Override public int getPunctuationDrawableRes() { return R.drawable.bg_anime_theme5_key3; }
    @Override public int getDefaultDrawableRes() { return R.drawable.bg_anime_theme5_key1; }
    @Override public int getFontRes() { return R.font.nunito; }
    /**
     * Text and key colours are parsed from the same hex string, so changing one alone splits label
     * and icon tint.
     */
    @Override public int getTextColor() { return Color.parseColor("#282828"); }
    @Override public int getKeyColor() { return Color.parseColor("#282828"); }
    @Override public int getIconColor() { return R.color.text_color; }
}
