/*
 * Shows at most one modal progress dialog at a time, built in code from a horizontal layout
 * holding a spinner and a message. The dialog sits in a static field: show does nothing while it
 * is set, and both dismiss() and the dismiss listener clear it so the next show builds a fresh
 * dialog.
 */
package app.keyboard;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

public class LoadingDialog {
    private static AlertDialog dialog;

    public static void show(Context context, String message) {
        // While a dialog is already shown, a new message is ignored rather than replacing the
        // text.
        if (dialog == null) {
            LinearLayout mainLayout = new LinearLayout(context);
            mainLayout.setOrientation(LinearLayout.HORIZONTAL);

            // Padding values are in pixels, not density-independent units.
            mainLayout.setPadding(30, 30, 30, 30);

            mainLayout.setGravity(Gravity.CENTER);

            // Layout parameters that center the main layout
            LinearLayout.LayoutParams mainParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            mainParams.gravity = Gravity.CENTER;
            mainLayout.setLayoutParams(mainParams);

            ProgressBar progressBar = new ProgressBar(context);

            progressBar.setIndeterminate(true);

            // Right padding spaces the ProgressBar from the TextView
            progressBar.setPadding(0, 0, 30, 0); // left, top, right, bottom

            // The ProgressBar shares the main layout's parameters
            progressBar.setLayoutParams(mainParams);

            TextView messageTextView = new TextView(context);
            messageTextView.setText(message);
            // Dark grey text; setTextSize(20) is read as scaled pixels.
            messageTextView.setTextColor(Color.parseColor("#282828"));
            messageTextView.setTextSize(20);

            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            textParams.gravity = Gravity.CENTER;
            messageTextView.setLayoutParams(textParams);

            mainLayout.addView(progressBar);
            mainLayout.addView(messageTextView);

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            // Cancelable, so the user can close it without calling dismiss().
            builder.setCancelable(true);
            builder.setView(mainLayout);

            dialog = builder.create();
            // Back or an outside tap cancels, which dismisses too: the next show builds anew.
            dialog.setOnDismissListener(d -> dialog = null);
            dialog.show();

            // Let the dialog window wrap its content
            if (dialog.getWindow() != null) {
                // The current window attributes are copied so only width and height change; this
                // runs after show() so the window's attributes are already set up.
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(dialog.getWindow().getAttributes());

                lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

                dialog.getWindow().setAttributes(lp);
            }



        }
    }


    /**
     * Does nothing when no dialog is showing; clearing the field here as well as in the listener
     * keeps it null either way.
     */
    public static void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
