/*
 * Holds a background's fixed file name and one mutable flag that starts false.
 */
package app.model;

/**
 * A background image by file name; the pickers read its selection flag as selected or chosen.
 */
public class BackgroundItem {
    private final String name;
    private boolean selected;

    public BackgroundItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * isChosen and isSelected read the same field, so calling either setter changes what both
     * getters return.
     */
    public boolean isChosen() {
        return selected;
    }

    public void setChosen(boolean chosen) {
        this.selected = chosen;
    }
}
