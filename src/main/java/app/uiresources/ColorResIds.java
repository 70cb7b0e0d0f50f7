/*
 * Four fixed resource ids, kept as compile-time constants that are inlined wherever they are read.
 */
package app.uiresources;

public final class ColorResIds {

    public static final int colorPrimary = 2131886746;

    public static final int colorAccent = 2131886747;

    public static final int colorText = 2131886748;

    public static final int colorDivider = 2131886750;
}
