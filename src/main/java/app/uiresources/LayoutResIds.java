/*
 * Four fixed layout ids, marked @LayoutRes so that lint flags them if they are passed where
 * another resource type is expected.
 */
package app.uiresources;

import androidx.annotation.LayoutRes;

public final class LayoutResIds {

    @LayoutRes
    public static final int layoutFirst = 2131558720;

    @LayoutRes
    public static final int layoutSecond = 2131558721;

    @LayoutRes
    public static final int layoutThird = 2131558722;

    @LayoutRes
    public static final int layoutFourth = 2131558726;
}
