/*
 * One fixed resource id, kept as an inlined compile-time constant.
 */
package app.uiresources;

public final class ThemeResIds {

    public static final int themeDefault = 2131623938;
}
