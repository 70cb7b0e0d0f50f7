package theme;

import app.theme.KeyTheme;

/**
 * Default key theme implementation with default values.
 */
public class DefaultTheme implements KeyTheme {

    /**
     * 0 is never a valid Android resource id. Themes override these getters to supply a real
     * drawable.
     */
    @Override
    public int getShiftKeyBackground() {
        return 0;
    }

    @Override
    public boolean isDarkTheme() {
        return false;
    }

    @Override
    public int getEnterKeyBackground() {
        return 0;
    }

    @Override
    public int getBackKeyBackground() {
        return 0;
    }

    @Override
    public int getCapsKeyBackground() {
        return 0;
    }
}
