/*
 * Two fixed arrays of attribute ids, each followed by index constants that name positions in that
 * array, used to read values by position, for example from a TypedArray.
 */
package app.uiresources;

public final class StyleableIds {
    public static final int[] attrsPrimary = {2130969902, 2130969903, 2130969904};
    /**
     * indexA to indexC name the three entries of attrsPrimary, in order.
     */
    public static final int indexA = 0;
    public static final int indexB = 1;
    public static final int indexC = 2;
    public static final int[] attrsSecondary = {2130969905, 2130969906, 2130969907, 2130969908, 2130969909, 2130969910, 2130969911, 2130969912, 2130969913, 2130969914, 2130969915, 2130969916, 2130969917};
    /**
     * indexD to indexO name positions 0 to 11 of the 13-entry attrsSecondary.
     */
    public static final int indexD = 0;
    public static final int indexE = 1;
    public static final int indexF = 2;
    public static final int indexG = 3;
    public static final int indexH = 4;
    public static final int indexI = 5;
    public static final int indexJ = 6;
    public static final int indexK = 7;
    public static final int indexL = 8;
    public static final int indexM = 9;
    public static final int indexN = 10;
    public static final int indexO = 11;
}
