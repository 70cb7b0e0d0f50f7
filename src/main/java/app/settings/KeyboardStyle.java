/*
 * Stores the keyboard's text, colour, background, sound, animation and size values in one object
 * that getInstance creates lazily. Most fields are read and written through plain getters and
 * setters, with no validation or clamping, and no field depends on another, so setters may be
 * called in any order. The constructor sets first-use values, and reset later rewrites only part
 * of them, so what a reader sees depends on whether reset has run since the object was created.
 */
package app.settings;

import com.keyboard.fontskeyboard.fonts.emoji.R;

/**
 * One process-wide mutable style shared by every caller of getInstance, so a setter changes what
 * all readers see. Fields without a value in the constructor, such as volumeLevel,
 * animationIndex, soundIndex and volumeIndex, start at 0.
 */
public class KeyboardStyle {
    /**
     * Static holder for the shared object: getInstance fills it once, and nothing in this class
     * clears or replaces it.
     */
    private static KeyboardStyle instance;
    /**
     * String fields start empty except fontName; the setters store whatever they are given, null
     * included, so the getters can return null.
     */
    private String label, prefix, suffix, fontName;
    /**
     * soundResId holds a raw resource id, which is R.raw.type at construction and again after
     * reset.
     */
    private int soundResId, animationResId, volumeLevel;
    private float textScale, volume, volumeLen;
    private boolean vibration;
    private String caption;
    /**
     * A colour kept as text, #282828 at first, unlike the int colour fields below, so readers must
     * parse it and must cope with the empty string that reset leaves.
     */
    private String textColor;
    /**
     * Each of these starts at -1, and the setters store any int.
     */
    private int borderColor, hintColor, tintColor, trackColor, iconColor;
    /**
     * The three drawable fields share one background at construction; after reset they are 0,
     * which is never a valid resource id, so code that loads them must check for it.
     */
    private int keyBackground, nonTextKeyColor, keyBackgroundAlt, themeIndex;
    /**
     * Stored without clamping: a value such as 300 stays 300, so any 0 to 255 range must be
     * enforced by the caller.
     */
    private int alpha, alphaPressed;
    private String assetPath, assetName;
    /**
     * These sizes carry no unit here. keyboardHeight, verticalGap and horizontalGap are 80 both at
     * construction and after reset, and rows goes back to 1.
     */
    private int horizontalGap, keyMarginY, keyboardHeight, verticalGap, rows, animationIndex;
    /**
     * lenResId is 0 at construction and after reset; the thumb and track values change only
     * through the constructor and their own setters.
     */
    private int volumeIndex, lenResId, soundIndex, dividerWidth, trackWidth, thumbSize, thumbMargin, thumbOffset, thumbPadding;
    private boolean locked;

    private KeyboardStyle() {
        // Initialize all attributes to default values
        label = "";
        prefix = "";
        suffix = "";
        // The key sound, a raw resource id.
        soundResId = R.raw.type;
        textScale = 1.0f;
        // The constructor starts volume at 0.0, while reset sets it to 1.0.
        volume = 0.0f;
        volumeLen = 1.0f;
        vibration = false;
        rows = 1;
        fontName = "nunito";
        caption = "";
        animationResId = 0;
        lenResId = 0;
        textColor = "#282828";
        keyBackground = R.drawable.bg_25_white_bd_white;
        nonTextKeyColor = R.drawable.bg_25_white_bd_white;
        keyBackgroundAlt = R.drawable.bg_25_white_bd_white;
        alpha = 255;
        alphaPressed = 255;
        assetPath = "";
        assetName = "";
        locked = false;
        keyboardHeight = 80;
        verticalGap = 80;
        horizontalGap = 80;
        keyMarginY = 60;
        themeIndex = 0;
        borderColor = -1;
        hintColor = -1;
        tintColor = -1;
        dividerWidth = 0;
        trackWidth = 100;
        trackColor = -1;
        iconColor = -1;
        thumbSize = 80;
        thumbMargin = 20;
        thumbOffset = 0;
        thumbPadding = 60;
    }

    /**
     * The first call runs the constructor, so its defaults apply only once; every later call
     * returns that same object with all the changes made since.
     */
    public static KeyboardStyle getInstance() {
        if (instance == null) {
            instance = new KeyboardStyle();
        }
        return instance;
    }

    public int getDividerWidth() {
        return dividerWidth;
    }

    public void setDividerWidth(int dividerWidth) {
        this.dividerWidth = dividerWidth;
    }

    public int getHintColor() {
        return hintColor;
    }

    public void setHintColor(int hintColor) {
        this.hintColor = hintColor;
    }

    public int getTrackWidth() {
        return trackWidth;
    }

    public void setTrackWidth(int trackWidth) {
        this.trackWidth = trackWidth;
    }

    public int getTrackColor() {
        return trackColor;
    }

    public void setTrackColor(int trackColor) {
        this.trackColor = trackColor;
    }

    public int getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }

    public int getVolumeLevel() {
        return volumeLevel;
    }

    public void setVolumeLevel(int volumeLevel) {
        this.volumeLevel = volumeLevel;
    }

    public int getThumbOffset() {
        return thumbOffset;
    }

    public void setThumbOffset(int thumbOffset) {
        this.thumbOffset = thumbOffset;
    }

    public int getThumbSize() {
        return thumbSize;
    }

    public void setThumbSize(int thumbSize) {
        this.thumbSize = thumbSize;
    }

    public int getThumbPadding() {
        return thumbPadding;
    }

    public void setThumbPadding(int thumbPadding) {
        this.thumbPadding = thumbPadding;
    }

    public int getThumbMargin() {
        return thumbMargin;
    }

    public void setThumbMargin(int thumbMargin) {
        this.thumbMargin = thumbMargin;
    }

    /**
     * False after construction and after each reset; only setVibration can make it true.
     */
    public boolean isVibration() {
        return vibration;
    }

    /**
     * Does not bring back the constructor defaults. textColor becomes empty, backgrounds and both
     * alphas become 0, and volume becomes 1.0. keyMarginY, the int colours, divider, track,
     * thumb, volumeLevel, animationIndex, soundIndex and volumeIndex keep their current values.
     */
    public void reset() {
        // Of the assignments in this method, only volume, textColor, the three backgrounds and
        // both alphas end up different from the constructor's values.
        label = "";
        prefix = "";
        suffix = "";
        soundResId = R.raw.type;
        textScale = 1.0f;
        volume = 1.0f;
        volumeLen = 1.0f;
        vibration = false;
        rows = 1;
        fontName = "nunito";
        caption = "";
        animationResId = 0;
        lenResId = 0;
        textColor = "";
        keyBackground = 0;
        nonTextKeyColor = 0;
        keyBackgroundAlt = 0;
        alpha = 0;
        alphaPressed = 0;
        assetPath = "";
        assetName = "";
        locked = false;
        keyboardHeight = 80;
        verticalGap = 80;
        horizontalGap = 80;
        themeIndex = 0;
    }

    public void setAnimationResId(int animationResId) {
        this.animationResId = animationResId;
    }

    /**
     * Stored as given; reset puts it back to 0.
     */
    public void setThemeIndex(int themeIndex) {
        this.themeIndex = themeIndex;
    }

    /**
     * No range check, so 0 or a negative scale is stored as given; reset puts 1.0 back.
     */
    public void setTextScale(float textScale) {
        this.textScale = textScale;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setFontName(String font) {
        this.fontName = font;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void setHorizontalGap(int horizontalGap) {
        this.horizontalGap = horizontalGap;
    }

    public void setAnimationIndex(int animationIndex) {
        this.animationIndex = animationIndex;
    }

    public void setSoundIndex(int soundIndex) {
        this.soundIndex = soundIndex;
    }

    public void setVolumeIndex(int volumeIndex) {
        this.volumeIndex = volumeIndex;
    }

    /**
     * Kept until the next reset, which returns it to 80.
     */
    public void setKeyboardHeight(int keyboardHeight) {
        this.keyboardHeight = keyboardHeight;
    }

    public void setLenResId(int lenResId) {
        this.lenResId = lenResId;
    }

    public void setTintColor(int tintColor) {
        this.tintColor = tintColor;
    }

    public void setIconColor(int iconColor) {
        this.iconColor = iconColor;
    }

    public int getAnimationResId() {
        return animationResId;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getThemeIndex() {
        return themeIndex;
    }

    public void setNonTextKeyColor(int nonTextKeyColor) {
        this.nonTextKeyColor = nonTextKeyColor;
    }

    public float getTextScale() {
        return textScale;
    }

    public void setAlphaPressed(int alphaPressed) {
        this.alphaPressed = alphaPressed;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getSuffix() {
        return suffix;
    }

    /**
     * Kept until reset, which puts R.raw.type back.
     */
    public void setSoundResId(int soundResId) {
        this.soundResId = soundResId;
    }

    public int getHorizontalGap() {
        return horizontalGap;
    }

    public void setKeyBackgroundAlt(int keyBackgroundAlt) {
        this.keyBackgroundAlt = keyBackgroundAlt;
    }

    public int getAnimationIndex() {
        return animationIndex;
    }

    /**
     * No format check: a value such as "red" or "" is stored, and getTextColor returns it
     * unchanged.
     */
    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public int getSoundIndex() {
        return soundIndex;
    }

    public void setKeyBackground(int keyBackground) {
        this.keyBackground = keyBackground;
    }

    public int getVolumeIndex() {
        return volumeIndex;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public void setKeyMarginY(int keyMarginY) {
        this.keyMarginY = keyMarginY;
    }

    public int getKeyboardHeight() {
        return keyboardHeight;
    }

    public void setVerticalGap(int verticalGap) {
        this.verticalGap = verticalGap;
    }

    public int getLenResId() {
        return lenResId;
    }

    public void setVibration(boolean vibration) {
        this.vibration = vibration;
    }

    public int getTintColor() {
        return tintColor;
    }

    /**
     * Stored as given, 0 and negative values included; reset returns it to 1.
     */
    public void setRows(int rows) {
        this.rows = rows;
    }

    public int getIconColor() {
        return iconColor;
    }

    /**
     * Accepts any float. Reset overwrites it with 1.0, so a chosen volume must be set after reset
     * to survive.
     */
    public void setVolume(float volume) {
        this.volume = volume;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Like volume, has no range check; it is 1.0 at construction and after reset.
     */
    public void setVolumeLen(float volumeLen) {
        this.volumeLen = volumeLen;
    }

    public int getNonTextKeyColor() {
        return nonTextKeyColor;
    }

    public int getAlphaPressed() {
        return alphaPressed;
    }

    public int getSoundResId() {
        return soundResId;
    }

    /**
     * Returns "#282828" on a fresh object, but "" once reset has run without a later setTextColor.
     */
    public String getTextColor() { return textColor;
    }

    /**
     * Holds a drawable id before reset and 0 after it, until setKeyBackground runs.
     */
    public int getKeyBackground() {
        return keyBackground;
    }

    /**
     * 255 on a fresh object, 0 after reset.
     */
    public int getAlpha() {
        return alpha;
    }

    public int getKeyMarginY() {
        return keyMarginY;
    }

    public int getVerticalGap() {
        return verticalGap;
    }

    /**
     * 1 on a fresh object and after reset.
     */
    public int getRows() {
        return rows;
    }

    public float getVolume() {
        return volume;
    }

    public float getVolumeLen() {
        return volumeLen;
    }
}
