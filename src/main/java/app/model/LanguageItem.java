/*
 * Holds a language's fixed name, code and flag icon id, plus a mutable selected flag that starts
 * false.
 */
package app.model;

/**
 * A row of the language lists: display name, language code, flag drawable and selection.
 */
public class LanguageItem {
    private final String name;
    private final String code;
    private final int icon;
    private boolean selected;

    public LanguageItem(String name, String code, int icon) {
        this.name = name;
        this.code = code;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public int getIcon() {
        return icon;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Changes only this item; clearing the previous selection in a list is left to the caller.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
