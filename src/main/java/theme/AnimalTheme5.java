package theme;

import android.graphics.Color;

import app.theme.ThemeType;

import com.keyboard.fontskeyboard.fonts.emoji.R;

public class AnimalTheme5 extends DefaultTheme {
    @Override
    public int getPrimaryColor() {
        return R.color.animal5;
    }

    @Override
    public int getKeyBackgroundPrimary() {
        return R.drawable.bg_animal_theme5_key1;
    }

    @Override
    public int getKeyBackgroundSecondary() {
        return R.drawable.bg_animal_theme5_key4;
    }

    @Override
    public int getTransparentColor() {
        return Color.parseColor("#00FFFFFF");
    }

    @Override
    public int getKeyTextColor() {
        return getBaseTextColor();
    }

    /**
     * Key text and labels both read this, so changing it recolours both.
     */
    public int getBaseTextColor() {
        return Color.parseColor("#FFFFFF");
    }

    @Override
    public int getKeyBackgroundTertiary() {
        return R.drawable.bg_animal_theme5_key2;
    }

    @Override
    public int getFontResource() {
        return R.font.vnarabia;
    }

    @Override
    public ThemeType getThemeType() {
        return ThemeType.THEME_ANIMAL_5;
    }

    @Override
    public int getKeyBackgroundQuaternary() {
        // This is the same drawable as getKeyBackgroundTertiary.
        return R.drawable.bg_animal_theme5_key2;
    }

    @Override
    public int getLabelColor() {
        return getBaseTextColor();
    }
}
