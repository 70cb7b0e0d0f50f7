/*
 * Tells whether this app's package provides the currently selected input method, by reading the
 * system's default_input_method setting and comparing the package half of the stored component
 * name.
 */
package app.keyboard;

import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

public final class InputMethodChecker {
    public final static InputMethodChecker instance = new InputMethodChecker();
    /**
     * Alias of instance; both names reach the one object.
     */
    public final static InputMethodChecker INSTANCE = instance;

    private InputMethodChecker() {
    }

    public final boolean isDefaultInputMethod(Context ctx) {
        String value = Settings.Secure.getString(ctx.getContentResolver(), "default_input_method");
        String packageName = ctx.getPackageName();
        return isEnabledInPackage(value, packageName);
    }

    public final boolean isEnabledInPackage(String value, String packageName) {
        // A null or empty setting means no default is recorded, so the result is false.
        if (!TextUtils.isEmpty(value)) {
            ComponentName componentName = ComponentName.unflattenFromString(value);
            if (componentName == null)
                throw new NullPointerException(componentName.getClassName());
            return componentName.getPackageName().equals(packageName);
        }
        return false;
    }
}
