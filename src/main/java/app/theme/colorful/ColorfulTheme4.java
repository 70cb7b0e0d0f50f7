/*
 * Builds the fourth colourful theme from the bg_colorful_theme4 drawables and the smooch font.
 * Labels and icons are white, and the remaining values come from BaseTheme or KeyTheme.
 */
package app.theme.colorful;

import android.graphics.Color;

import app.theme.ThemeType;
import app.theme2.BaseTheme;

import com.keyboard.fontskeyboard.fonts.emoji.R;

public class ColorfulTheme4 extends BaseTheme {
    @Override public ThemeType getThemeType() { return ThemeType.THEME_COLORFUL_4; }
    @Override public int getNormalKeyDrawableRes() { return R.drawable.bg_colorful_theme4_key2; }
    @Override public int getSpaceDrawableRes() { return R.drawable.bg_colorful_theme4_key4; }
    @Override public int getPunctuationDrawableRes() { return R.drawable.bg_colorful_theme4_key3; }
    @Override public int getDefaultDrawableRes() { return R.drawable.bg_colorful_theme4_key1; }
    @Override public int getFontRes() { return R.font.smooch; }
    @Override public int getTextColor() { return Color.parseColor("#FFFFFF"); }
    @Override public int getKeyColor() { return Color.parseColor("#FFFFFF"); }
    /**
     * Resolved through resources, separately from the ARGB label colours.
     */
    @Override public int getIconColor() { return R.color.white; }
}
