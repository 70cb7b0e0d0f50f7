/*
 * Second 3D theme: theme2 key drawables, a transparent background, a regular font and a black icon
 * color resource.
 */
package app.theme2;

import android.graphics.Color;

import app.theme.ThemeType;

import com.keyboard.fontskeyboard.fonts.emoji.R;

public class Theme3D2 extends BaseTheme{
    @Override
    public int getIconColor() {
        return R.color.black;
    }

    @Override
    public int getNormalKeyDrawableRes() {
        // The fully qualified R is the same class as the imported one.
        return com.keyboard.fontskeyboard.fonts.emoji.R.drawable.bg_3d_theme2_key2;
    }

    @Override
    public int getSpaceDrawableRes() {
        return com.keyboard.fontskeyboard.fonts.emoji.R.drawable.bg_3d_theme2_key4;
    }

    @Override
    public int getBackgroundColor() {
        // Alpha 00 makes the strip fully transparent.
        return Color.parseColor("#00FFFFFF");
    }

    @Override
    public int getTextColor() {
        // The same dark color literal appears in getKeyColor, so the two must be changed together
        // to keep text and keys matching.
        return Color.parseColor("#010310");
    }

    @Override
    public int getPunctuationDrawableRes() {
        return com.keyboard.fontskeyboard.fonts.emoji.R.drawable.bg_3d_theme2_key3;
    }

    @Override
    public int getFontRes() {
        return com.keyboard.fontskeyboard.fonts.emoji.R.font.roboto_regular;
    }

    @Override
    public ThemeType getThemeType() {
        return ThemeType.THEME_3D_2;
    }

    @Override
    public int getDefaultDrawableRes() {
        return com.keyboard.fontskeyboard.fonts.emoji.R.drawable.bg_3d_theme2_key1;
    }

    @Override
    public int getKeyColor() {
        return Color.parseColor("#010310");
    }

}
