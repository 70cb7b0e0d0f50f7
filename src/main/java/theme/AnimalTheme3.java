package theme;

import android.graphics.Color;

import app.theme.ThemeType;

import com.keyboard.fontskeyboard.fonts.emoji.R;

/**
 * This is the only animal theme that sets its own shift, enter, back and caps backgrounds and
 * reports itself dark. The others keep DefaultTheme's 0 and false.
 */
public class AnimalTheme3 extends DefaultTheme {
    @Override
    public int getShiftKeyBackground() {
        return R.drawable.bg_animal_3_shift;
    }

    @Override
    public int getPrimaryColor() {
        return R.color.animal3;
    }

    @Override
    public int getKeyBackgroundPrimary() {
        return R.drawable.bg_animal_theme3_key1;
    }

    @Override
    public int getKeyBackgroundSecondary() {
        return R.drawable.bg_animal_3_space;
    }

    @Override
    public boolean isDarkTheme() {
        return true;
    }

    @Override
    public int getTransparentColor() {
        return Color.parseColor("#00FFFFFF");
    }

    @Override
    public int getEnterKeyBackground() {
        return R.drawable.bg_animal_3_enter;
    }

    @Override
    public int getKeyTextColor() {
        return getBaseTextColor();
    }

    /**
     * Key text and labels both read this, so changing it recolours both.
     */
    public int getBaseTextColor() {
        return Color.parseColor("#101D00");
    }

    @Override
    public int getKeyBackgroundTertiary() {
        return R.drawable.bg_animal_theme3_key2;
    }

    @Override
    public int getFontResource() {
        return R.font.baloothambi;
    }

    @Override
    public int getBackKeyBackground() {
        return R.drawable.bg_animal_3_back;
    }

    @Override
    public ThemeType getThemeType() {
        return ThemeType.THEME_ANIMAL_3;
    }

    @Override
    public int getKeyBackgroundQuaternary() {
        return R.drawable.bg_animal_theme3_key3;
    }

    @Override
    public int getCapsKeyBackground() {
        return R.drawable.bg_animal_3_cap;
    }

    @Override
    public int getLabelColor() {
        return getBaseTextColor();
    }
}
