/*
 * Maps each keyboard setting to the exact string it is stored under in FontPrefs. Callers pass
 * getKey() rather than the constant, so a constant's name and its stored key may differ: AUTO_CAP
 * is stored as "auto_cap", while NAME and FONT_ID keep upper case.
 */
package prefkeys;

/**
 * Keys of the keyboard settings kept in FontPrefs. NAME, FONT_ID, control_cursor, numeric and
 * keyboard_height are also read or written as literals, so those strings must not change.
 */
public enum PrefKey {
    ANIMATION("animation"), AUTO_ADD_SPACE("auto_add_space"), AUTO_CAP("auto_cap"),
    CONTROL_CURSOR("control_cursor"), FONT("font"), FONT_ID("FONT_ID"), FONT_KEYBOARD("font_keyboard"),
    FONT_NAME("font_name"), FONT_SWITCH("font_switch"), IS_VIBRATION("is_vibration"),
    KEYBOARD_HEIGHT("keyboard_height"), KEYBOARD_HORIZONTAL_GAP("keyboard_horizontal_gap"),
    KEYBOARD_VERTICAL_GAP("keyboard_vertical_gap"), LEN_NAME("len_name"), NAME("NAME"),
    NON_TEXT_KEY_COLOR("non_text_key_color"), NON_TEXT_KEY_COLOR_NAME("non_text_key_color_name"),
    NON_TEXT_KEY_OPACITY("non_text_key_opacity"), NUMERIC("numeric"), SOUND("sound"),
    SOUND_NAME("sound_name"), TEXT_COLOR("text_color"), TEXT_KEY_COLOR("text_key_color"),
    TEXT_KEY_COLOR_NAME("text_key_color_name"), TEXT_KEY_OPACITY("text_key_opacity"),
    VIBRATION_MS("vibration_ms"), VOLUME("volume"), VOLUME_LEN("volume_len");

    private final String key;

    PrefKey(String key) {
        this.key = key;
    }

    /**
     * Returns the stored string, not name(). The settings tests label failures with name() and
     * look values up with getKey().
     */
    public String getKey() {
        return key;
    }
}
