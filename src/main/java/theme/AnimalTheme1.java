package theme;

import android.graphics.Color;

import app.theme.ThemeType;

import com.keyboard.fontskeyboard.fonts.emoji.R;

/**
 * Special-key backgrounds and isDarkTheme are not overridden, so they keep DefaultTheme's 0 and
 * false.
 */
public class AnimalTheme1 extends DefaultTheme {
    @Override
    public int getPrimaryColor() {
        return R.color.teal_700;
    }

    @Override
    public int getKeyBackgroundPrimary() {
        return com.keyboard.fontskeyboard.fonts.emoji.R.drawable.bg_animal_theme1_key2;
    }

    @Override
    public int getKeyBackgroundSecondary() {
        return com.keyboard.fontskeyboard.fonts.emoji.R.drawable.bg_animal_theme1_key4;
    }

    @Override
    public int getTransparentColor() {
        // Alpha 00 makes this fully transparent, whatever the RGB part.
        return Color.parseColor("#00FFFFFF");
    }

    @Override
    public int getKeyTextColor() {
        return Color.parseColor("#08584B");
    }

    @Override
    public int getKeyBackgroundTertiary() {
        return com.keyboard.fontskeyboard.fonts.emoji.R.drawable.bg_animal_theme1_key1;
    }

    @Override
    public int getFontResource() {
        return com.keyboard.fontskeyboard.fonts.emoji.R.font.baloothambi;
    }

    @Override
    public ThemeType getThemeType() {
        return ThemeType.THEME_ANIMAL_1;
    }

    @Override
    public int getKeyBackgroundQuaternary() {
        return com.keyboard.fontskeyboard.fonts.emoji.R.drawable.bg_animal_theme1_key3;
    }

    @Override
    public int getLabelColor() {
        return Color.parseColor("#FFFFFF");
    }
}
