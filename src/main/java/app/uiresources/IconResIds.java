/*
 * Two fixed drawable ids; @DrawableRes lets lint check where they are passed.
 */
package app.uiresources;

import androidx.annotation.DrawableRes;

public final class IconResIds {
    @DrawableRes
    public static final int iconFirst = 2131232543;
    @DrawableRes
    public static final int iconSecond = 2131232544;
}
