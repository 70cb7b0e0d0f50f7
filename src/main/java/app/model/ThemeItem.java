/*
 * Flat data record for a saved custom keyboard. The constructor sets only the name and the font;
 * every other value keeps Java's default (0, 0f, false or null) until its setter runs. Most fields
 * are named for something other than what their accessors carry, and several values have two
 * getters that read the same field. Gson maps JSON keys to field names, so renaming a field
 * changes the stored key, and themes saved earlier would then read that value back as its default.
 */
package app.model;

/**
 * A saved custom keyboard, stored as JSON by Gson. CustomizationActivity fills it with the
 * KeyboardStyle setters; the readers use the names of what each value means (the sound, lens and
 * animation raw ids, key colours, opacities, sizes and the tab indices to restore).
 */
public class ThemeItem {
    /**
     * name is returned by both getName and getImageName, font by getPrefix, and suffix by
     * getFontKeyboard.
     */
    private String name, font, suffix, fontName, textColor;
    /**
     * scale backs both getTextScale and getTextSize; spacingX stores the volume and spacingY the
     * lens volume, as their accessors show.
     */
    private float scale, spacingX, spacingY;
    /**
     * visible stores the vibration flag.
     */
    private boolean visible;
    /**
     * fontResId holds the sound id, margin the lens id and padding the animation id. keyBackground
     * and keyPressBackground hold the text and non-text key colours, and alpha and alphaPressed
     * hold their opacities. rows has only a setter.
     */
    private int fontResId, margin, padding, rows, keyBackground, keyPressBackground, alpha, alphaPressed;
    /**
     * keyWidth stores the keyboard height, keyHeight the vertical gap, keyMarginX the horizontal
     * gap and shadowOffset the theme index. keyMarginY has only a setter, and the colour fields
     * match their accessors.
     */
    private int keyWidth, keyHeight, keyMarginX, keyMarginY, shadowOffset, borderColor, hintColor, iconColor, tintColor;
    /**
     * thumbMargin is also read by getVibrationMs as the vibration time in milliseconds.
     */
    private int dividerWidth, trackColor, trackWidth, thumbMargin, thumbSize, thumbOffset, thumbPadding;
    /**
     * columns holds the animation index, spacing the sound index, alignment the volume index and
     * mode the volume level.
     */
    private int columns, spacing, alignment, mode;

    public ThemeItem(String name, String font) {
        this.name = name;
        this.font = font;
    }

    public String getName() { return name; }
    public String getImageName() { return name; }

    /**
     * getPrefix has no setter of the same name; setFont writes this field.
     */
    public String getPrefix() { return font; }
    public void setFont(String font) { this.font = font; }

    public String getFontKeyboard() { return suffix; }
    public void setSuffix(String suffix) { this.suffix = suffix; }

    public String getFontName() { return fontName; }
    public void setFontName(String fontName) { this.fontName = fontName; }

    public String getTextColor() { return textColor; }
    public void setTextColor(String textColor) { this.textColor = textColor; }

    public float getTextScale() { return scale; }
    public float getTextSize() { return scale; }
    /**
     * One setter feeds both getTextScale and getTextSize, so the text scale and the text size can
     * never differ.
     */
    public void setTextScale(float textScale) { this.scale = textScale; }

    public float getVolume() { return spacingX; }
    public void setVolume(float volume) { this.spacingX = volume; }

    public float getVolumeLen() { return spacingY; }
    public void setVolumeLen(float volumeLen) { this.spacingY = volumeLen; }

    public boolean isVibration() { return visible; }
    public void setVibration(boolean vibration) { this.visible = vibration; }

    /**
     * getSoundResId and getSoundRes are interchangeable; the lens and animation getter pairs below
     * follow the same pattern.
     */
    public int getSoundResId() { return fontResId; }
    public int getSoundRes() { return fontResId; }
    public void setSoundResId(int soundResId) { this.fontResId = soundResId; }

    public int getLenResId() { return margin; }
    public int getLenRes() { return margin; }
    public void setLenResId(int lenResId) { this.margin = lenResId; }

    public int getAnimationResId() { return padding; }
    public int getAnimationRes() { return padding; }
    public void setAnimationResId(int animationResId) { this.padding = animationResId; }

    public void setRows(int rows) { this.rows = rows; }

    public int getTextKeyColor() { return keyBackground; }
    public int getTextKeyColorRes() { return keyBackground; }
    public void setKeyBackground(int keyBackground) { this.keyBackground = keyBackground; }

    public int getNonTextKeyColor() { return keyPressBackground; }
    public int getNonTextKeyColorRes() { return keyPressBackground; }
    public void setNonTextKeyColor(int nonTextKeyColor) { this.keyPressBackground = nonTextKeyColor; }

    public int getTextKeyOpacity() { return alpha; }
    public void setAlpha(int alpha) { this.alpha = alpha; }

    public int getNonTextKeyOpacity() { return alphaPressed; }
    public void setAlphaPressed(int alphaPressed) { this.alphaPressed = alphaPressed; }

    public int getKeyboardHeight() { return keyWidth; }
    public void setKeyboardHeight(int keyboardHeight) { this.keyWidth = keyboardHeight; }

    public int getVerticalGap() { return keyHeight; }
    public void setVerticalGap(int verticalGap) { this.keyHeight = verticalGap; }

    public int getHorizontalGap() { return keyMarginX; }
    public void setHorizontalGap(int horizontalGap) { this.keyMarginX = horizontalGap; }

    public void setKeyMarginY(int keyMarginY) { this.keyMarginY = keyMarginY; }

    public int getThemeIndex() { return shadowOffset; }
    public void setThemeIndex(int themeIndex) { this.shadowOffset = themeIndex; }

    public int getVolumeIndex() { return alignment; }
    public void setVolumeIndex(int volumeIndex) { this.alignment = volumeIndex; }

    public int getVolumeLevel() { return mode; }
    public void setVolumeLevel(int volumeLevel) { this.mode = volumeLevel; }

    public int getSoundIndex() { return spacing; }
    public void setSoundIndex(int soundIndex) { this.spacing = soundIndex; }

    public int getAnimationIndex() { return columns; }
    public void setAnimationIndex(int animationIndex) { this.columns = animationIndex; }

    /**
     * getVibrationMs and getThumbMargin return the same value, so setThumbMargin is what sets the
     * vibration time.
     */
    public int getVibrationMs() { return thumbMargin; }
    public int getThumbMargin() { return thumbMargin; }
    public void setThumbMargin(int thumbMargin) { this.thumbMargin = thumbMargin; }

    public int getThumbSize() { return thumbSize; }
    public void setThumbSize(int thumbSize) { this.thumbSize = thumbSize; }

    public int getThumbOffset() { return thumbOffset; }
    public void setThumbOffset(int thumbOffset) { this.thumbOffset = thumbOffset; }

    public int getThumbPadding() { return thumbPadding; }
    public void setThumbPadding(int thumbPadding) { this.thumbPadding = thumbPadding; }

    public int getBorderColor() { return borderColor; }
    public void setBorderColor(int borderColor) { this.borderColor = borderColor; }

    public int getHintColor() { return hintColor; }
    public void setHintColor(int hintColor) { this.hintColor = hintColor; }

    public int getIconColor() { return iconColor; }
    public void setIconColor(int iconColor) { this.iconColor = iconColor; }

    public int getTintColor() { return tintColor; }
    public void setTintColor(int tintColor) { this.tintColor = tintColor; }

    public int getTrackColor() { return trackColor; }
    public void setTrackColor(int trackColor) { this.trackColor = trackColor; }

    public int getTrackWidth() { return trackWidth; }
    public void setTrackWidth(int trackWidth) { this.trackWidth = trackWidth; }

    public int getDividerWidth() { return dividerWidth; }
    public void setDividerWidth(int dividerWidth) { this.dividerWidth = dividerWidth; }
}
