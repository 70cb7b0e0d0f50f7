/*
 * Answers the special-key parts of KeyTheme with 0 for each drawable, a value Android never
 * assigns as a resource id, and false for hidden text, leaving subclasses to override what they
 * change.
 */
package theme;

import app.theme.KeyTheme;

/**
 * Default key theme implementation with default values.
 */
public class DefaultTheme implements KeyTheme {

    @Override
    public int getShiftDrawableRes() {
        return 0;
    }

    @Override
    public boolean isTextHidden() {
        return false;
    }

    @Override
    public int getEnterDrawableRes() {
        return 0;
    }

    @Override
    public int getBackspaceDrawableRes() {
        return 0;
    }

    @Override
    public int getModeChangeDrawableRes() {
        return 0;
    }
}
