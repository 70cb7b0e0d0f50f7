/*
 * Supplies fixed values for the first animal keyboard look: drawable resource ids for the key
 * backgrounds, a font resource id, a colour resource id for icons, parsed colour ints for text,
 * keys and background, and THEME_ANIMAL_1. Every getter returns a constant, so calls share no
 * state and need no order.
 */
package theme;

import android.graphics.Color;

import app.theme.ThemeType;

import com.keyboard.fontskeyboard.fonts.emoji.R;

/**
 * Special-key backgrounds and isTextHidden are not overridden, so they keep DefaultTheme's 0 and
 * false.
 */
public class AnimalTheme1 extends DefaultTheme {
    @Override
    public int getIconColor() {
        // This is a colour resource id, not a parsed ARGB int like getTextColor and getKeyColor,
        // so the two kinds of value must not be mixed.
        return R.color.teal_700;
    }

    @Override
    public int getNormalKeyDrawableRes() {
        return com.keyboard.fontskeyboard.fonts.emoji.R.drawable.bg_animal_theme1_key2;
    }

    @Override
    public int getSpaceDrawableRes() {
        return com.keyboard.fontskeyboard.fonts.emoji.R.drawable.bg_animal_theme1_key4;
    }

    @Override
    public int getBackgroundColor() {
        // An eight-digit string is read as #AARRGGBB, and alpha 00 makes the background fully
        // transparent.
        return Color.parseColor("#00FFFFFF");
    }

    @Override
    public int getTextColor() {
        return Color.parseColor("#08584B");
    }

    @Override
    public int getDefaultDrawableRes() {
        return com.keyboard.fontskeyboard.fonts.emoji.R.drawable.bg_animal_theme1_key1;
    }

    @Override
    public int getFontRes() {
        return com.keyboard.fontskeyboard.fonts.emoji.R.font.baloothambi;
    }

    @Override
    public ThemeType getThemeType() {
        return ThemeType.THEME_ANIMAL_1;
    }

    @Override
    public int getPunctuationDrawableRes() {
        return com.keyboard.fontskeyboard.fonts.emoji.R.drawable.bg_animal_theme1_key3;
    }

    @Override
    public int getKeyColor() {
        return Color.parseColor("#FFFFFF");
    }
}
