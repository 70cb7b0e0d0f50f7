/*
 * Builds a title-less dialog over the activity from its own binding. The window background is
 * transparent, so only the layout's own shapes show. setTheme fills in the name and loads the
 * preview through Glide from the app's assets. setListener routes download and close taps to the
 * caller, and those taps do nothing until it is set.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Window;

import com.bumptech.glide.Glide;

import app.binding.DownloadKeyboardDialogBinding;

/**
 * Offers a bundled theme that is not downloaded yet, with its preview from the "_demo" folder.
 */
public class DownloadThemeDialog extends Dialog {
    public interface Listener {
        void onDownload();

        void onCancel();
    }

    private final DownloadKeyboardDialogBinding binding;

    public DownloadThemeDialog(Activity activity) {
        super(activity);
        // Must run before setContentView, because the framework rejects window features requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DownloadKeyboardDialogBinding.inflate(activity.getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setTheme(String name, String folder, boolean isApplied) {
        binding.nameText.setText(name);
        // GIF names are loaded as they are; other names lose their extension and get ".png". For
        // example, "a.jpg" becomes "a.png", looked up in folder + "_demo".
        String preview = name.contains(".gif") ? name : name.replaceAll(".png|.jpg|.jpeg|.gif", "") + ".png";
        Glide.with(getContext()).load(Uri.parse("file:///android_asset/" + folder + "_demo/" + preview)).into(binding.dummyBackground);
    }

    public void setListener(Listener listener) {
        binding.freeDownloadLayout.setOnClickListener(v -> listener.onDownload());
        binding.closeButton.setOnClickListener(v -> listener.onCancel());
    }
}
