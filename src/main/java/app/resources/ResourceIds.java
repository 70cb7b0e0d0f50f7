/*
 * Fixed arrays of int resource identifiers; reservedIds and hiddenIds are empty, extraIds holds
 * one value.
 */
package app.resources;

public final class ResourceIds {
    public static final int[] styleableIds = new int[] {2130968681, 2130969150, 2130969254, 2130969258, 2130969259, 2130969260};
    public static final int[] reservedIds = new int[] {};
    public static final int[] hiddenIds = new int[] {};
    public static final int[] extraIds = new int[] {2130969934};
}
