/*
 * Fifth 3D theme: theme5 key drawables, a transparent background and a regular font, with colored
 * text on white keys.
 */
package app.theme2;

import android.graphics.Color;

import app.theme.ThemeType;

import com.keyboard.fontskeyboard.fonts.emoji.R;

public class Theme3D5 extends BaseTheme{
    @Override
    public int getIconColor() {
        return R.color.cute5;
    }

    @Override
    public int getNormalKeyDrawableRes() {
        return R.drawable.bg_3d_theme5_key2;
    }

    @Override
    public int getSpaceDrawableRes() {
        return R.drawable.bg_3d_theme5_key4;
    }

    @Override
    public int getBackgroundColor() {
        return Color.parseColor("#00FFFFFF");
    }

    @Override
    public int getTextColor() {
        // Text follows getAccentColor while getKeyColor stays white, so the two differ here.
        return getAccentColor();
    }

    @Override
    public int getPunctuationDrawableRes() {
        return R.drawable.bg_3d_theme5_key3;
    }

    @Override
    public int getFontRes() {
        return R.font.roboto_regular;
    }

    @Override
    public ThemeType getThemeType() {
        return ThemeType.THEME_3D_5;
    }

    @Override
    public int getDefaultDrawableRes() {
        return R.drawable.bg_3d_theme5_key1;
    }

    @Override
    public int getKeyColor() {
        return Color.parseColor("#FFFFFF");
    }

    public int getAccentColor() {
        // Six hex digits give full alpha, so the accent is opaque.
        return Color.parseColor("#3A48D3");
    }

}
