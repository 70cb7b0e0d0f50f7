/*
 * Shows the two-step activation prompt. Both step labels can be tapped, but showStep enables only
 * one at a time and shows the tick once the first step is done. The dialog starts at step 1; the
 * caller advances it with showStep("step_2") and supplies the actions through setListener.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.binding.StepActivateDialogBinding;

/**
 * Guides the two steps of making this the keyboard: "step_1" enable it, "step_2" choose it.
 */
public class SetDefaultDialog extends Dialog {
    public interface DialogListener {
        void onSelectKeyboard();

        void onEnableKeyboard();
    }

    private final StepActivateDialogBinding binding;

    public SetDefaultDialog(Activity activity) {
        super(activity);
        // Must come before setContentView, because window features cannot be requested once
        // content exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = StepActivateDialogBinding.inflate(activity.getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Width fills the screen and height wraps the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        showStep("step_1");
    }

    public void setListener(DialogListener listener) {
        binding.step1Text.setOnClickListener(v -> listener.onEnableKeyboard());
        binding.step2Text.setOnClickListener(v -> listener.onSelectKeyboard());
    }

    public void showStep(String step) {
        // Calling equals on the literal means any other string, including null, is treated as step
        // 1.
        boolean second = "step_2".equals(step);
        binding.tickPermissionImage.setVisibility(second ? View.VISIBLE : View.INVISIBLE);
        binding.step1Text.setEnabled(!second);
        binding.step2Text.setEnabled(second);
    }
}
