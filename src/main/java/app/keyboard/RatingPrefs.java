/*
 * Keeps a rated flag and two usage counters in the private "data" preferences file, each written
 * synchronously with commit. Both counters start at 1 when absent, so the first increment stores
 * 2.
 */
package app.keyboard;

import android.content.Context;
import android.content.SharedPreferences;

public class RatingPrefs {

    public static void setRated(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("data", context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("rated", true);
        editor.commit();
    }

    /**
     * A count not yet stored reads as 1, matching the start value used by incrementCounts.
     */
    public static int getCounts(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("data", context.MODE_PRIVATE);
        return preferences.getInt("counts", 1);
    }

    public static int getCountsHome(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("data", context.MODE_PRIVATE);
        return preferences.getInt("counts_home", 1);
    }


    /**
     * Read, add one and write back on "counts": with nothing stored the read gives 1 and 2 is
     * saved; a stored 4 becomes 5.
     */
    public static void incrementCounts(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("data", context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        int counts = preferences.getInt("counts", 1);
        counts++;
        editor.putInt("counts", counts);
        editor.commit();
    }

    /**
     * Same steps as incrementCounts but on the separate "counts_home" key, so the two counters
     * move independently.
     */
    public static void incrementCountsHome(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("data", context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        int countsHome = preferences.getInt("counts_home", 1);
        countsHome++;
        editor.putInt("counts_home", countsHome);
        editor.commit();
    }

    public static boolean isRated(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("data", context.MODE_PRIVATE);
        boolean rated = preferences.getBoolean("rated", false);
        return rated;
    }
}
