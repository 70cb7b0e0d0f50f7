/*
 * Supplies the third animal keyboard look. It is the animal theme here that overrides every
 * special-key background (shift, enter, backspace and mode change) and hides key text. Key
 * backgrounds and the font are resource ids. Text and key colour both come from one parsed value
 * in getBaseTextColor, and the background is transparent.
 */
package theme;

import android.graphics.Color;

import app.theme.ThemeType;

import com.keyboard.fontskeyboard.fonts.emoji.R;

public class AnimalTheme3 extends DefaultTheme {
    @Override
    public int getShiftDrawableRes() {
        // Shift, enter, backspace and mode change each replace the 0 they would otherwise get from
        // DefaultTheme.
        return R.drawable.bg_animal_3_shift;
    }

    @Override
    public int getIconColor() {
        return R.color.animal3;
    }

    @Override
    public int getNormalKeyDrawableRes() {
        return R.drawable.bg_animal_theme3_key1;
    }

    @Override
    public int getSpaceDrawableRes() {
        return R.drawable.bg_animal_3_space;
    }

    @Override
    public boolean isTextHidden() {
        // Returns true in place of DefaultTheme's false, and none of the other animal themes shown
        // overrides this.
        return true;
    }

    @Override
    public int getBackgroundColor() {
        return Color.parseColor("#00FFFFFF");
    }

    @Override
    public int getEnterDrawableRes() {
        return R.drawable.bg_animal_3_enter;
    }

    @Override
    public int getTextColor() {
        // Text and key colour both read getBaseTextColor, so editing #101D00 there changes both at
        // once.
        return getBaseTextColor();
    }

    public int getBaseTextColor() {
        return Color.parseColor("#101D00");
    }

    @Override
    public int getDefaultDrawableRes() {
        return R.drawable.bg_animal_theme3_key2;
    }

    @Override
    public int getFontRes() {
        return R.font.baloothambi;
    }

    @Override
    public int getBackspaceDrawableRes() {
        return R.drawable.bg_animal_3_back;
    }

    @Override
    public ThemeType getThemeType() {
        return ThemeType.THEME_ANIMAL_3;
    }

    @Override
    public int getPunctuationDrawableRes() {
        return R.drawable.bg_animal_theme3_key3;
    }

    @Override
    public int getModeChangeDrawableRes() {
        return R.drawable.bg_animal_3_cap;
    }

    @Override
    public int getKeyColor() {
        return getBaseTextColor();
    }
}
