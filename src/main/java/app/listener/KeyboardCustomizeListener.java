/*
 * Callback to save the current theme, with a flag telling whether it is new.
 */
package app.listener;

public interface KeyboardCustomizeListener {
    void saveTheme(boolean isNewTheme);
}
