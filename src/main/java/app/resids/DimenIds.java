/*
 * One fixed resource id, a constant inlined into each caller.
 */
package app.resids;

public final class DimenIds {

    public static final int dimenId = 2130968938;
}
