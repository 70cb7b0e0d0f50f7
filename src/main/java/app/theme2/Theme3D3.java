/*
 * Third 3D theme: theme3 key drawables, a transparent background, a regular font and its own icon
 * color resource.
 */
package app.theme2;

import android.graphics.Color;

import app.theme.ThemeType;

import com.keyboard.fontskeyboard.fonts.emoji.R;

public class Theme3D3 extends BaseTheme{
    @Override
    public int getIconColor() {
        return R.color.cute3;
    }

    @Override
    public int getNormalKeyDrawableRes() {
        return R.drawable.bg_3d_theme3_key2;
    }

    @Override
    public int getSpaceDrawableRes() {
        return R.drawable.bg_3d_theme3_key4;
    }

    @Override
    public int getBackgroundColor() {
        // Alpha 00 makes the strip fully transparent.
        return Color.parseColor("#00FFFFFF");
    }

    @Override
    public int getTextColor() {
        // Text and key colors repeat the same dark literal separately; change both to keep them in
        // step.
        return Color.parseColor("#010310");
    }

    @Override
    public int getPunctuationDrawableRes() {
        return R.drawable.bg_3d_theme3_key3;
    }

    @Override
    public int getFontRes() {
        return R.font.roboto_regular;
    }

    @Override
    public ThemeType getThemeType() {
        return ThemeType.THEME_3D_3;
    }

    @Override
    public int getDefaultDrawableRes() {
        return R.drawable.bg_3d_theme3_key1;
    }

    @Override
    public int getKeyColor() {
        return Color.parseColor("#010310");
    }

}
