// Stands in for the ads flag holder: the same flags as config.AppConfig.
package config;

public class AdsConfig extends AppConfig {
}
