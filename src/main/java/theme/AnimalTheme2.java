package theme;

import android.graphics.Color;

import app.theme.ThemeType;

import com.keyboard.fontskeyboard.fonts.emoji.R;

/**
 * Special-key backgrounds and isTextHidden are not overridden, so they keep DefaultTheme's 0 and
 * false.
 */
public class AnimalTheme2 extends DefaultTheme {
    @Override
    public int getIconColor() {
        return R.color.black;
    }

    @Override
    public int getNormalKeyDrawableRes() {
        return com.keyboard.fontskeyboard.fonts.emoji.R.drawable.bg_animal_theme2_key1;
    }

    @Override
    public int getSpaceDrawableRes() {
        return com.keyboard.fontskeyboard.fonts.emoji.R.drawable.bg_animal_theme2_key4;
    }

    @Override
    public int getBackgroundColor() {
        return Color.parseColor("#00FFFFFF");
    }

    @Override
    public int getTextColor() {
        // Reads getBaseTextColor. getKeyColor has its own literal, so changing one does not
        // change the other.
        return getBaseTextColor();
    }

    public int getBaseTextColor() {
        return Color.parseColor("#000000");
    }

    @Override
    public int getDefaultDrawableRes() {
        return com.keyboard.fontskeyboard.fonts.emoji.R.drawable.bg_animal_theme2_key3;
    }

    @Override
    public int getFontRes() {
        return com.keyboard.fontskeyboard.fonts.emoji.R.font.mtbold;
    }

    @Override
    public ThemeType getThemeType() {
        return ThemeType.THEME_ANIMAL_2;
    }

    @Override
    public int getPunctuationDrawableRes() {
        // This is the same drawable as getDefaultDrawableRes.
        return com.keyboard.fontskeyboard.fonts.emoji.R.drawable.bg_animal_theme2_key3;
    }

    @Override
    public int getKeyColor() {
        return Color.parseColor("#000000");
    }
}
