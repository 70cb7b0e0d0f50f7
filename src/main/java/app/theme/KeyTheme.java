package app.theme;

/**
 * Look of a bundled theme. The keyboard view and the service call the first group; the 3D themes
 * (BaseTheme) and the animal themes (DefaultTheme) define their values under the names of the
 * later groups, which the defaults chain in that order. A drawable id of 0 means none.
 */
public interface KeyTheme {
    default ThemeType getThemeType() { return null; }
    default int getFontRes() { return getFontResource(); }
    /** ARGB of text-key labels. */
    default int getTextColor() { return getKeyTextColor(); }
    /** ARGB of special-key labels and icons. */
    default int getKeyColor() { return getHighlightColor(); }
    /** Colour resource id of the strip icons. */
    default int getIconColor() { return getPrimaryColor(); }
    /** ARGB of the strip. */
    default int getBackgroundColor() { return getSpaceColor(); }
    default int getNormalKeyDrawableRes() { return getKeyBackground(); }
    default int getSpaceDrawableRes() { return getKeyPressedBackground(); }
    default int getDefaultDrawableRes() { return getSuggestionColor(); }
    default int getPunctuationDrawableRes() { return getSpecialKeyBackground(); }
    default int getShiftDrawableRes() { return getShiftKeyBackground(); }
    default int getDeleteDrawableRes() { return getCapsKeyBackground(); }
    default int getEnterDrawableRes() { return getEnterKeyBackground(); }
    default int getBackspaceDrawableRes() { return getBackKeyBackground(); }
    default boolean isTextHidden() { return isDarkTheme(); }

    default int getFontResource() { return 0; }
    default int getHighlightColor() { return getLabelColor(); }
    default int getSpaceColor() { return getTransparentColor(); }
    default int getKeyBackground() { return getKeyBackgroundPrimary(); }
    default int getKeyPressedBackground() { return getKeyBackgroundSecondary(); }
    default int getSuggestionColor() { return getKeyBackgroundTertiary(); }
    default int getSpecialKeyBackground() { return getKeyBackgroundQuaternary(); }
    default int getElevation() { return 0; }
    default int getBorderWidth() { return 0; }
    default int getShadowSize() { return 0; }
    default int getIconTint() { return 0; }
    boolean isDarkTheme();

    default int getKeyTextColor() { return 0; }
    default int getLabelColor() { return 0; }
    default int getPrimaryColor() { return 0; }
    default int getTransparentColor() { return 0; }
    default int getKeyBackgroundPrimary() { return 0; }
    default int getKeyBackgroundSecondary() { return 0; }
    default int getKeyBackgroundTertiary() { return 0; }
    default int getKeyBackgroundQuaternary() { return 0; }
    default int getShiftKeyBackground() { return 0; }
    default int getCapsKeyBackground() { return 0; }
    default int getEnterKeyBackground() { return 0; }
    default int getBackKeyBackground() { return 0; }
}
