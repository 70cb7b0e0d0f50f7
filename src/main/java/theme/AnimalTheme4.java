/*
 * Supplies the fourth animal keyboard look: drawable resource ids for the key backgrounds, a font
 * and an icon colour resource id, parsed colour ints, and THEME_ANIMAL_4. Special-key backgrounds
 * and isTextHidden are not overridden, so they keep DefaultTheme's 0 and false.
 */
package theme;

import android.graphics.Color;

import app.theme.ThemeType;

import com.keyboard.fontskeyboard.fonts.emoji.R;

public class AnimalTheme4 extends DefaultTheme {
    @Override
    public int getIconColor() {
        return R.color.animal4;
    }

    @Override
    public int getNormalKeyDrawableRes() {
        return R.drawable.bg_animal_theme4_key1;
    }

    @Override
    public int getSpaceDrawableRes() {
        return R.drawable.bg_animal_theme4_key4;
    }

    @Override
    public int getBackgroundColor() {
        // Alpha 00 in #AARRGGBB makes the background fully transparent.
        return Color.parseColor("#00FFFFFF");
    }

    @Override
    public int getTextColor() {
        // This literal is separate from getKeyColor, which returns getBaseTextColor's #FFFFFF, so
        // changing either colour leaves the other unchanged.
        return Color.parseColor("#E63464");
    }

    /**
     * This is not an override; in this class only getKeyColor reads it.
     */
    public int getBaseTextColor() {
        return Color.parseColor("#FFFFFF");
    }

    @Override
    public int getDefaultDrawableRes() {
        return R.drawable.bg_animal_theme4_key2;
    }

    @Override
    public int getFontRes() {
        return R.font.comic;
    }

    @Override
    public ThemeType getThemeType() {
        return ThemeType.THEME_ANIMAL_4;
    }

    @Override
    public int getPunctuationDrawableRes() {
        return R.drawable.bg_animal_theme4_key3;
    }

    @Override
    public int getKeyColor() {
        return getBaseTextColor();
    }
}
