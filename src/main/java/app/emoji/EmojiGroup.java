/*
 * Immutable holder for one emoji string; it can only be created within this package.
 */
package app.emoji;

/** One emoji of the keyboard's emoji panel. */
public final class EmojiGroup {
    private final String text;

    EmojiGroup(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
