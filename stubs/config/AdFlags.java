// Stands in for the intro pages' native-ad flags; off.
package config;

public class AdFlags {
    public static boolean AD_PAGE_ONE, AD_PAGE_TWO, AD_PAGE_THREE;
}
