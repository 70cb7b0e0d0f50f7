/*
 * Gives every Font subclass a getCharacter that returns null for any non-letter code point, so
 * callers must handle null before drawing a key.
 */
package aa;

import app.font.Font;

/** A style that draws letters as they are, upper-case while shifted. */
public abstract class ClassicFont extends Font {
    @Override
    public CharSequence getCharacter(int code, boolean shifted) {
        if (!Character.isLetter(code)) return null;
        String letter = new String(Character.toChars(code));
        return shifted ? letter.toUpperCase() : letter;
    }
}
