package theme;

import android.graphics.Color;

import app.theme.ThemeType;

import com.keyboard.fontskeyboard.fonts.emoji.R;

/**
 * Special-key backgrounds and isDarkTheme are not overridden, so they keep DefaultTheme's 0 and
 * false.
 */
public class AnimalTheme2 extends DefaultTheme {
    @Override
    public int getPrimaryColor() {
        return R.color.black;
    }

    @Override
    public int getKeyBackgroundPrimary() {
        return com.keyboard.fontskeyboard.fonts.emoji.R.drawable.bg_animal_theme2_key1;
    }

    @Override
    public int getKeyBackgroundSecondary() {
        return com.keyboard.fontskeyboard.fonts.emoji.R.drawable.bg_animal_theme2_key4;
    }

    @Override
    public int getTransparentColor() {
        return Color.parseColor("#00FFFFFF");
    }

    @Override
    public int getKeyTextColor() {
        // Reads getBaseTextColor. getLabelColor has its own literal, so changing one does not
        // change the other.
        return getBaseTextColor();
    }

    public int getBaseTextColor() {
        return Color.parseColor("#000000");
    }

    @Override
    public int getKeyBackgroundTertiary() {
        return com.keyboard.fontskeyboard.fonts.emoji.R.drawable.bg_animal_theme2_key3;
    }

    @Override
    public int getFontResource() {
        return com.keyboard.fontskeyboard.fonts.emoji.R.font.mtbold;
    }

    @Override
    public ThemeType getThemeType() {
        return ThemeType.THEME_ANIMAL_2;
    }

    @Override
    public int getKeyBackgroundQuaternary() {
        // This is the same drawable as getKeyBackgroundTertiary.
        return com.keyboard.fontskeyboard.fonts.emoji.R.drawable.bg_animal_theme2_key3;
    }

    @Override
    public int getLabelColor() {
        return Color.parseColor("#000000");
    }
}
