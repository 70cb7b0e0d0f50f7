/*
 * Two index constants, 0 and 1, and two arrays holding two resource identifiers each.
 */
package pl.droidsonroids.gif;

public final class GifResourceIds {
    public static final int FIRST_INDEX = 0;
    public static final int SECOND_INDEX = 1;

    public static final int[] attrIds = new int[] {2130969145, 2130969210};
    public static final int[] otherIds = new int[] {2130969142, 2130969365};
}
