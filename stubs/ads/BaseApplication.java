// Stands in for the ad library's Application base class.
package ads;

import android.app.Application;

import java.util.List;

public abstract class BaseApplication extends Application {
    public abstract Boolean getDefaultAdState();

    public abstract boolean isOpenAdOnResumeEnabled();

    public abstract List<String> getTestDeviceIds();

    public abstract String getOpenAdUnitId();
}
