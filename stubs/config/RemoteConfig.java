// Stands in for the remote banner flags (config.AppConfig's flags plus these); off.
package config;

public class RemoteConfig extends AppConfig {
    public static boolean collapsibleBanner, collapsibleBannerVisible, adaptiveBanner;
}
