/*
 * Default KeyTheme values that the numbered 3D themes extend, each overriding only what differs.
 * Most getters here return 0, the font is a light face, and the reported type is the plain 3D
 * theme rather than a numbered one.
 */
package app.theme2;

import android.graphics.Color;

import app.theme.KeyTheme;
import app.theme.ThemeType;

import com.keyboard.fontskeyboard.fonts.emoji.R;

public class BaseTheme implements KeyTheme {
    @Override
    public int getElevation() {
        return 0;
    }

    @Override
    public int getIconColor() {
        // This is a color resource id, like the subclasses' getIconColor.
        return R.color.cute1;
    }

    @Override
    public int getNormalKeyDrawableRes() {
        return R.drawable.bg_transparent;
    }

    @Override
    public int getSpaceDrawableRes() {
        return 0;
    }

    @Override
    public boolean isTextHidden() {
        return false;
    }

    @Override
    public int getBackgroundColor() {
        return 0;
    }

    @Override
    public int getBorderWidth() {
        return 0;
    }

    @Override
    public int getTextColor() {
        return 0;
    }

    @Override
    public int getPunctuationDrawableRes() {
        return 0;
    }

    @Override
    public int getFontRes() {
        return R.font.nunito_light;
    }

    @Override
    public int getShadowSize() {
        return 0;
    }

    @Override
    public ThemeType getThemeType() {
        return ThemeType.THEME_3D;
    }

    @Override
    public int getDefaultDrawableRes() {
        // Unlike the subclasses, which return a drawable id here, this returns the ARGB int of
        // opaque white from Color.parseColor.
        return Color.parseColor("#FFFFFF");
    }

    @Override
    public int getIconTint() {
        return 0;
    }

    @Override
    public int getKeyColor() {
        return 0;
    }
}
