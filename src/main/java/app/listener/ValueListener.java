/*
 * Callback that applies one of three layouts, each taking the same gap and scale arguments, plus a
 * text size.
 */
package app.listener;

/** Key gaps and scale of the preview keyboard. */
public interface ValueListener {
    void applyDefaultLayout(int verticalGap, int horizontalGap, int scale);

    void applyCompactLayout(int verticalGap, int horizontalGap, int scale);

    void applyWideLayout(int verticalGap, int horizontalGap, int scale);

    void setTextSize(float size);
}
