/*
 * Gives screens a view-binding setup and two helpers: one held broadcast receiver tied to the
 * activity's lifetime, and a check of whether this package's input method is enabled. onCreate
 * calls createBinding exactly once, so both binding fields stay null until super.onCreate in this
 * class has run.
 */
package base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Inflates the subclass's binding in onCreate and shows its root; subclasses read it as
 * {@code binding} or {@code viewBinding}.
 */
public abstract class BaseBindingActivity<B extends ViewBinding> extends AppCompatActivity {
    public B binding;
    protected B viewBinding;
    private BroadcastReceiver heldReceiver;

    protected abstract B createBinding();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fields hold the same instance, so code using either name sees one view tree.
        binding = viewBinding = createBinding();
        setContentView(binding.getRoot());
    }

    /**
     * Registers the screen's receiver the first time only; onDestroy unregisters it.
     */
    protected void registerReceiverOnce(BroadcastReceiver receiver, IntentFilter filter) {
        // A later call with a different receiver is ignored entirely, and that receiver is never
        // registered.
        if (heldReceiver != null) return;
        registerReceiver(receiver, filter);
        heldReceiver = receiver;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (heldReceiver != null) {
            // Only the first registered receiver is unregistered, which matches the one-receiver
            // rule enforced above.
            unregisterReceiver(heldReceiver);
        }
    }

    /**
     * True when this app's keyboard is among the enabled input methods.
     */
    public boolean isKeyboardEnabled(Context context) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Matches on package name alone, so any enabled input method declared by this package
        // makes the result true.
        for (InputMethodInfo info : manager.getEnabledInputMethodList()) {
            if (info.getPackageName().equals(context.getPackageName())) return true;
        }
        return false;
    }

    public boolean isImeEnabled(Context context) {
        // Alias that runs the same package-name check.
        return isKeyboardEnabled(context);
    }
}
