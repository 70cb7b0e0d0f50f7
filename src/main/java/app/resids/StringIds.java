/*
 * One fixed resource id, a constant inlined into each caller.
 */
package app.resids;

public final class StringIds {

    public static final int stringId = 2131952813;
}
