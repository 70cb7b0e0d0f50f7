/*
 * Callback with one setter for the overlay image id and one for its alpha.
 */
package app.listener;

/** The lens overlay of the preview: its raw image and its alpha. */
public interface SliderListener {
    void loadBackgroundImage(int drawableResId);

    void setBackgroundAlpha(float alpha);
}
