package app.theme.cartoon;

import android.graphics.Color;

import app.theme.ThemeType;
import app.theme2.BaseTheme;

import com.keyboard.fontskeyboard.fonts.emoji.R;

public class CartoonTheme4 extends BaseTheme {
    @Override public ThemeType getThemeType() { return ThemeType.THEME_CARTOON_4; }
    @Override public int getKeyBackground() { return R.drawable.bg_cartoon_theme4_key2; }
    @Override public int getKeyPressedBackground() { return R.drawable.bg_cartoon_theme4_key4; }
    @Override public int getSpecialKeyBackground() { return R.drawable.bg_cartoon_theme4_key3; }
    @Override public int getSuggestionColor() { return R.drawable.bg_cartoon_theme4_key1; }
    @Override public int getFontResource() { return R.font.sunshiney; }
    @Override public int getTextColor() { return Color.parseColor("#000000"); }
    @Override public int getHighlightColor() { return Color.parseColor("#000000"); }
    @Override public int getIconColor() { return R.color.black; }
}
