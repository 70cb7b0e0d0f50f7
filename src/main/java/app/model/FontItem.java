/*
 * Immutable record of a theme file name, its preview file name and the folder holding both, all
 * fixed at construction.
 */
package app.model;

/**
 * A featured asset theme: its file name, its preview file and the category folder holding both.
 */
public class FontItem {
    private final String name;
    private final String demoFile;
    private final String folder;

    public FontItem(String name, String demoFile, String folder) {
        this.name = name;
        this.demoFile = demoFile;
        this.folder = folder;
    }

    public String getName() {
        return name;
    }

    public String getDemoFile() {
        return demoFile;
    }

    public String getFolder() {
        return folder;
    }
}
