/*
 * Builds an Intent that opens UCropActivity, carrying a source and a destination Uri as extras,
 * and reads the destination back from a result Intent. A caller makes a builder with of, then
 * either takes the Intent or starts it for a result.
 */
package app.uiresources;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yalantis.ucrop.UCropActivity;

public class CropIntentBuilder {

    public static String lastPath = "";

    private Intent intent = new Intent();
    private Bundle bundle = new Bundle();

    private CropIntentBuilder(@NonNull Uri source, @NonNull Uri destination) {
        bundle.putParcelable("com.keyboard.fontskeyboard.fonts.emoji.InputUri", source);
        bundle.putParcelable("com.keyboard.fontskeyboard.fonts.emoji.OutputUri", destination);
    }

    @Nullable
    public static Uri getOutputUri(@NonNull Intent intent) {
        return intent.getParcelableExtra("com.keyboard.fontskeyboard.fonts.emoji.OutputUri");
    }


    public static CropIntentBuilder of(@NonNull Uri source, @NonNull Uri destination) {
        return new CropIntentBuilder(source, destination);
    }


    public Intent getIntent(@NonNull Context context) {
        intent.setClass(context, UCropActivity.class);
        // The same Intent and Bundle are reused, so calling getIntent again returns the same
        // object with the extras put again.
        intent.putExtras(bundle);
        return intent;
    }

    public void start(@NonNull Activity activity) {
        // 69 is the request code that the activity's result callback must compare against.
        startForResult(activity, 69);
    }

    public void startForResult(@NonNull Activity activity, int requestCode) {
        activity.startActivityForResult(getIntent(activity), requestCode);
    }

}
