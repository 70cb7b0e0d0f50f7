package app.settings;

import com.elvanex.designkeyfonts.view.activity.CustomizationActivity;

/**
 * Keeps one CustomizationActivity reference in a static field. That reference lives as long as the
 * class stays loaded, until setActivity replaces it.
 */
public class CustomizationHolder {
    private static CustomizationHolder instance;
    private CustomizationActivity activity;

    // Private constructor to prevent instantiation
    private CustomizationHolder() {
        activity = new CustomizationActivity();
    }

    // Public static method to get the single instance
    public static CustomizationHolder getInstance() {
        if (instance == null) {
            instance = new CustomizationHolder();
        }
        return instance;
    }

    // Setter for the CustomizationActivity object
    public void setActivity(CustomizationActivity activity) { this.activity = activity; }
}
