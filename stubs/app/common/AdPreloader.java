// Stands in for the ad wrapper's interstitial preloader: the same holder as config.AppOpenAdHolder.
package app.common;

import config.AppOpenAdHolder;

public class AdPreloader extends AppOpenAdHolder {
}
