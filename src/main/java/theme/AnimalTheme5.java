/*
 * Supplies the fifth animal keyboard look: key-background and font resource ids, an icon colour
 * resource id, a transparent background, and THEME_ANIMAL_5. Special-key backgrounds and
 * isTextHidden keep DefaultTheme's 0 and false. The punctuation key reuses the default key
 * drawable.
 */
package theme;

import android.graphics.Color;

import app.theme.ThemeType;

import com.keyboard.fontskeyboard.fonts.emoji.R;

public class AnimalTheme5 extends DefaultTheme {
    @Override
    public int getIconColor() {
        return R.color.animal5;
    }

    @Override
    public int getNormalKeyDrawableRes() {
        return R.drawable.bg_animal_theme5_key1;
    }

    @Override
    public int getSpaceDrawableRes() {
        return R.drawable.bg_animal_theme5_key4;
    }

    @Override
    public int getBackgroundColor() {
        return Color.parseColor("#00FFFFFF");
    }

    @Override
    public int getTextColor() {
        // This and getKeyColor both return getBaseTextColor, so text and key colour always match,
        // and editing #FFFFFF there changes both.
        return getBaseTextColor();
    }

    public int getBaseTextColor() {
        return Color.parseColor("#FFFFFF");
    }

    @Override
    public int getDefaultDrawableRes() {
        return R.drawable.bg_animal_theme5_key2;
    }

    @Override
    public int getFontRes() {
        return R.font.vnarabia;
    }

    @Override
    public ThemeType getThemeType() {
        return ThemeType.THEME_ANIMAL_5;
    }

    @Override
    public int getPunctuationDrawableRes() {
        // This is the same drawable as getDefaultDrawableRes.
        return R.drawable.bg_animal_theme5_key2;
    }

    @Override
    public int getKeyColor() {
        return getBaseTextColor();
    }
}
