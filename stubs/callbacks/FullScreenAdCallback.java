// Stands in for the ad wrapper's full-screen (interstitial) ad callback.
package callbacks;

public class FullScreenAdCallback {
    public void onNextAction() {
    }

    public void onAdDismissed() {
    }
}
