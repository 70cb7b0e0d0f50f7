/*
 * Returns the file names found in one asset directory as a mutable list, or an empty list when
 * listing fails.
 */
package app.assets;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class AssetLister {
    public static ArrayList<String> listAssets(Context context, String assetDir) {

        ArrayList<String> fileNames = new ArrayList<>();

        // Starting with an empty array means an IOException leaves nothing to add, so callers get
        // an empty list.
        String[] files = new String[0];
        try {
            files = context.getAssets().list(assetDir);

        } catch (IOException e) {
            e.printStackTrace();
        }

        fileNames.addAll(Arrays.asList(files));

        return fileNames;
    }
}
