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
    public int getKeyBackground() {
        return com.keyboard.fontskeyboard.fonts.emoji.R.drawable.bg_3d_theme2_key2;
    }

    @Override
    public int getKeyPressedBackground() {
        return com.keyboard.fontskeyboard.fonts.emoji.R.drawable.bg_3d_theme2_key4;
    }

    @Override
    public int getSpaceColor() {
        // Alpha 00 makes the space fully transparent.
        return Color.parseColor("#00FFFFFF");
    }

    @Override
    public int getTextColor() {
        // Text and highlight share this opaque value. A six-digit hex string has no alpha and
        // parses as fully opaque.
        return Color.parseColor("#010310");
    }

    @Override
    public int getSpecialKeyBackground() {
        return com.keyboard.fontskeyboard.fonts.emoji.R.drawable.bg_3d_theme2_key3;
    }

    @Override
    public int getFontResource() {
        return com.keyboard.fontskeyboard.fonts.emoji.R.font.roboto_regular;
    }

    @Override
    public ThemeType getThemeType() {
        return ThemeType.THEME_3D_2;
    }

    @Override
    public int getSuggestionColor() {
        // This returns a drawable resource id, not a color.
        return com.keyboard.fontskeyboard.fonts.emoji.R.drawable.bg_3d_theme2_key1;
    }

    @Override
    public int getHighlightColor() {
        return Color.parseColor("#010310");
    }

}
