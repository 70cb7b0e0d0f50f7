/*
 * Wraps a View so code in the indicator package can reach it through the package-visible field.
 */
package indicator;

import android.view.View;

/** The view a StepIndicator points at. */
public final class ViewHelper {
    final View view;

    private ViewHelper(View view) {
        this.view = view;
    }

    public static ViewHelper wrap(View view) {
        return new ViewHelper(view);
    }
}
