/*
 * Callback that loads a photo background by image name from a folder.
 */
package app.listener;

public interface ThemeListener {
    void loadPhotoBackground(String folder, String imageName);
}
