/*
 * Callback that sets the key sound by resource id and its playback volume.
 */
package app.listener;

/** The key sound of the preview and its volume. */
public interface VolumeListener {
    void setSoundResId(int resId);

    void setSoundVolume(float volume);
}
