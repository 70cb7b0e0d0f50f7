/*
 * Declares the values a theme gives the keyboard: label colours, a font resource, key background
 * drawables and a few sizes. Every getter except isTextHidden has a default, so an implementer
 * overrides only what differs and must always supply isTextHidden. The colour getters mix kinds,
 * because text, key and background colours are ARGB values while the icon colour is a resource id.
 */
package app.theme;

/**
 * Look of a bundled theme, read by the keyboard view and the service. The 3D and category themes
 * extend BaseTheme, the animal themes DefaultTheme. A drawable id of 0 means none.
 */
public interface KeyTheme {
    /**
     * Returns null by default, so callers must handle themes that don't override it.
     */
    default ThemeType getThemeType() { return null; }
    /**
     * 0 means no font resource, the same convention used for the drawables.
     */
    default int getFontRes() { return 0; }
    /** ARGB of text-key labels. */
    default int getTextColor() { return 0; }
    /** ARGB of special-key labels and icons. */
    default int getKeyColor() { return 0; }
    /** Colour resource id of the strip icons. */
    default int getIconColor() { return 0; }
    /** ARGB of the strip. */
    default int getBackgroundColor() { return 0; }
    /**
     * Used for ordinary character keys. Special keys use their own getter first and
     * getDefaultDrawableRes when that returns 0.
     */
    default int getNormalKeyDrawableRes() { return 0; }
    default int getSpaceDrawableRes() { return 0; }
    /** Background of a special key whose own drawable is 0. */
    default int getDefaultDrawableRes() { return 0; }
    /** Background of the comma, period and emoji keys. */
    default int getPunctuationDrawableRes() { return 0; }
    default int getShiftDrawableRes() { return 0; }
    default int getModeChangeDrawableRes() { return 0; }
    default int getEnterDrawableRes() { return 0; }
    default int getBackspaceDrawableRes() { return 0; }
    /** True when the space and mode-change keys show no label and the special keys no icon. */
    boolean isTextHidden();

    /**
     * These sizes default to 0 and none of the themes shown override them.
     */
    default int getElevation() { return 0; }
    default int getBorderWidth() { return 0; }
    default int getShadowSize() { return 0; }
    default int getIconTint() { return 0; }
}
