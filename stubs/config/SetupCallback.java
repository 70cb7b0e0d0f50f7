// Stands in for the ad wrapper's setup callback.
package config;

public class SetupCallback {
}
