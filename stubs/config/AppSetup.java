// Stands in for the ad wrapper's setup step: nothing to set up.
package config;

public class AppSetup {
    public static void setup(SetupCallback callback) {
    }
}
