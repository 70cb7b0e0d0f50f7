package theme;

import android.graphics.Color;

import app.theme.ThemeType;

import com.keyboard.fontskeyboard.fonts.emoji.R;

public class AnimalTheme4 extends DefaultTheme {
    @Override
    public int getPrimaryColor() {
        return R.color.animal4;
    }

    @Override
    public int getKeyBackgroundPrimary() {
        return R.drawable.bg_animal_theme4_key1;
    }

    @Override
    public int getKeyBackgroundSecondary() {
        return R.drawable.bg_animal_theme4_key4;
    }

    @Override
    public int getTransparentColor() {
        return Color.parseColor("#00FFFFFF");
    }

    /**
     * Key text uses its own colour, while labels use the base colour.
     */
    @Override
    public int getKeyTextColor() {
        return Color.parseColor("#E63464");
    }

    /**
     * This is not an override; in this class only getLabelColor reads it.
     */
    public int getBaseTextColor() {
        return Color.parseColor("#FFFFFF");
    }

    @Override
    public int getKeyBackgroundTertiary() {
        return R.drawable.bg_animal_theme4_key2;
    }

    @Override
    public int getFontResource() {
        return R.font.comic;
    }

    @Override
    public ThemeType getThemeType() {
        return ThemeType.THEME_ANIMAL_4;
    }

    @Override
    public int getKeyBackgroundQuaternary() {
        return R.drawable.bg_animal_theme4_key3;
    }

    @Override
    public int getLabelColor() {
        return getBaseTextColor();
    }
}
