/*
 * First 3D theme: its own key drawables for default, normal, punctuation and space keys, a
 * transparent background and a regular font.
 */
package app.theme2;

import android.graphics.Color;

import app.theme.ThemeType;

import com.keyboard.fontskeyboard.fonts.emoji.R;

public class Theme3D1 extends BaseTheme{
    @Override
    public int getIconColor() {
        // This is a color resource id, while getBackgroundColor and getTextColor return ARGB values.
        return R.color.cute1;
    }

    @Override
    public int getNormalKeyDrawableRes() {
        return R.drawable.bg_3d_theme1_key2;
    }

    @Override
    public int getSpaceDrawableRes() {
        return R.drawable.bg_3d_theme1_key4;
    }

    @Override
    public int getBackgroundColor() {
        // Alpha 00 makes the strip fully transparent.
        return Color.parseColor("#00FFFFFF");
    }

    @Override
    public int getTextColor() {
        // Text and key colors both come from getAccentColor, so changing the accent recolors both
        // together.
        return getAccentColor();
    }

    @Override
    public int getPunctuationDrawableRes() {
        return R.drawable.bg_3d_theme1_key3;
    }

    @Override
    public int getFontRes() {
        return R.font.roboto_regular;
    }

    @Override
    public ThemeType getThemeType() {
        return ThemeType.THEME_3D_1;
    }

    @Override
    public int getDefaultDrawableRes() {
        return R.drawable.bg_3d_theme1_key1;
    }

    @Override
    public int getKeyColor() {
        return getAccentColor();
    }

    public int getAccentColor() {
        // Six hex digits give full alpha, so this is opaque white.
        return Color.parseColor("#FFFFFF");
    }
}
