package app.theme2;

import android.graphics.Color;

import app.theme.ThemeType;

import com.keyboard.fontskeyboard.fonts.emoji.R;

public class Theme3D1 extends BaseTheme{
    @Override
    public int getIconColor() {
        // This is a color resource id, while getSpaceColor and getTextColor return ARGB values.
        return R.color.cute1;
    }

    @Override
    public int getKeyBackground() {
        return R.drawable.bg_3d_theme1_key2;
    }

    @Override
    public int getKeyPressedBackground() {
        return R.drawable.bg_3d_theme1_key4;
    }

    @Override
    public int getSpaceColor() {
        // Alpha 00 makes the space fully transparent.
        return Color.parseColor("#00FFFFFF");
    }

    @Override
    public int getTextColor() {
        // Text and highlight both follow getAccentColor, so changing the accent changes both.
        return getAccentColor();
    }

    @Override
    public int getSpecialKeyBackground() {
        return R.drawable.bg_3d_theme1_key3;
    }

    @Override
    public int getFontResource() {
        return R.font.roboto_regular;
    }

    @Override
    public ThemeType getThemeType() {
        return ThemeType.THEME_3D_1;
    }

    @Override
    public int getSuggestionColor() {
        // This returns a drawable resource id, not a color.
        return R.drawable.bg_3d_theme1_key1;
    }

    @Override
    public int getHighlightColor() {
        return getAccentColor();
    }

    public int getAccentColor() {
        return Color.parseColor("#FFFFFF");
    }
}
