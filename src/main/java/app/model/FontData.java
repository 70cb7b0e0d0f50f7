/*
 * Plain record of a theme's name, its folder or path, and its custom flag.
 */
package app.model;

/**
 * A keyboard theme in the user's list: an asset file in folder {@code type}, or with
 * {@code custom} a photo in cacheDir/my_photo. Stored as JSON by Gson.
 */
public class FontData {
    private String name;
    private String type;
    private boolean custom;

    public FontData(String name, String type, boolean custom) {
        this.name = name;
        this.type = type;
        this.custom = custom;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    /**
     * Returns the same field as getType; the folder name also serves as the path.
     */
    public String getPath() {
        return type;
    }

    public boolean isCustom() {
        return custom;
    }
}
