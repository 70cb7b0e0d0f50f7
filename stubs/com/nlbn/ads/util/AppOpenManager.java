// Stands in for the ad library's app-open-on-resume manager (no app-open ad to show).
package com.nlbn.ads.util;

public class AppOpenManager {
    private static final AppOpenManager INSTANCE = new AppOpenManager();

    public static AppOpenManager z() {
        return INSTANCE;
    }

    public void u(Class<?> activityClass) {
    }

    public void x(Class<?> activityClass) {
    }
}
