/*
 * Base class for key label styles: subclasses supply the name, resource data and per-code
 * characters, while text scale and inversion have defaults.
 */
package app.font;

/**
 * A style of key labels: its name, its font resource (id and entry name) and the character it
 * draws for a key code.
 */
public abstract class Font {
    public abstract String getName();

    public abstract int getId();

    public abstract String getKey();

    /** Label for the key code, or null to keep the key's own label. */
    public abstract CharSequence getCharacter(int code, boolean shifted);

    public float getTextScale() {
        return Scale.factor;
    }

    public boolean isInverted() {
        return false;
    }

    /** Text scale of the applied theme, shared by the screens and the keyboard. */
    public static final class Scale {
        /**
         * Static and mutable, so changing it alters getTextScale at once for every Font that does
         * not override it.
         */
        public static float factor = 1.2f;
    }
}
