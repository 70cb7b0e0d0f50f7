/*
 * Pairs a colour name, fixed at construction, with a chosen flag that can be toggled later as the
 * selection moves.
 */
package app.model;

/**
 * A colour name of a palette row and whether it is the chosen one.
 */
public class ColorItem {
    private final String color;
    private boolean chosen;

    public ColorItem(String color, boolean chosen) {
        this.color = color;
        this.chosen = chosen;
    }

    public String getColor() {
        return color;
    }

    public boolean isChosen() {
        return chosen;
    }

    public void setChosen(boolean chosen) {
        this.chosen = chosen;
    }
}
