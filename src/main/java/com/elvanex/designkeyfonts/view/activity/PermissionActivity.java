/*
 * Walks the user through enabling this keyboard in system settings, making it the default input
 * method and, on Android 13 and later, granting the notification permission. Each row opens the
 * matching system screen, picker or permission request. The result is read back in onResume, in
 * onActivityResult for request 102, in the permission callback, and from an input-method-changed
 * broadcast. Those paths refresh keyboardDefault and notificationGranted and redraw the switches
 * and the button label through updateUi. The continue button always goes home, whatever the state.
 */
package com.elvanex.designkeyfonts.view.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.keyboard.fontskeyboard.fonts.emoji.R;
import com.nlbn.ads.util.AppOpenManager;

import app.keyboard.InputMethodChecker;
import app.keyboard.PrefsHelper;

import app.binding.PermissionBinding;

import base.BaseBindingActivity;

public class PermissionActivity extends BaseBindingActivity<PermissionBinding> {
  
    /**
     * True while InputMethodChecker reports this keyboard as the default; refreshPermissionStatus
     * and the broadcast receiver refresh it, and selectKeyboard uses it to skip the picker.
     */
    boolean keyboardDefault;

    /**
     * Written only by checkNotificationPermission, which updateUi calls before reading it.
     */
    boolean notificationGranted;

  
@Override
protected PermissionBinding createBinding() {
    return PermissionBinding.inflate(LayoutInflater.from(this));
}

@Override
protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    PrefsHelper.putBoolean(this, "PERMISSION_SCREEN", true);
    binding.tvAllow.setOnClickListener(this::onContinueClick);
        binding.viewOnOffSwitchEnableKeyboard.setOnClickListener(this::onKeyboardSettingsClick);
        binding.viewOnOffSwitchKeyboard.setOnClickListener(this::onSelectKeyboardClick);
        binding.viewOnOffNotification.setOnClickListener(this::onNotificationClick);
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so the notification row is
        // hidden on older versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            binding.perNotification.setVisibility(View.GONE);
        }
    updateUi();
}

private void onContinueClick(View view) {
    goHome();
}
private void onKeyboardSettingsClick(View view) {
    AppOpenManager.z().u(PermissionActivity.class);
    openKeyboardSettings();
}
private void onSelectKeyboardClick(View view) {
    AppOpenManager.z().u(PermissionActivity.class);
    selectKeyboard();
}
private void onNotificationClick(View view) {
    // Below API 33 the tap does nothing; onRequestPermissionsResult matches the request code 999.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        AppOpenManager.z().u(PermissionActivity.class);
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 999);
    }
}

/**
 * finishAffinity also finishes the activities beneath this one in the task, so back exits the flow
 * instead of returning to an earlier screen.
 */
@Override
public void onBackPressed() {
    super.onBackPressed();
    finishAffinity();
}

@Override
protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 102 is the request code used when the input method settings screen is opened.
    if (requestCode == 102) {
        Log.e("onActivityResult", "onActivityResult: " + isImeEnabled(this));
        refreshPermissionStatus();
        updateUi();
    }
}


private boolean checkNotificationPermission() {
    notificationGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED;
    return notificationGranted;
}

private void openKeyboardSettings() {
    /* Open Keyboards settings */
    try {
        AppOpenManager.z().u(PermissionActivity.class);
        // Devices without an input method settings screen throw ActivityNotFoundException, which
        // is turned into a long toast.
        startActivityForResult(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS), 102);
    } catch (ActivityNotFoundException e) {
        Toast t = Toast.makeText(this.getApplicationContext(), "Error: Your device does not support 3rd-party keyboards. " + getString(R.string.app_name) + " can not be added.", Toast.LENGTH_LONG);
        t.show();
    }
}

private void selectKeyboard(){
    // Once the keyboard is already the default, tapping the row does nothing.
    if (!keyboardDefault) {
        showInputMethodPicker();
    }
}
/**
 * Tracks whether this IME is the default each time the system reports an input method change.
 * Registered when the picker first opens, and unregistered in onDestroy.
 */
BroadcastReceiver inputMethodReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // The action is compared with equals, so the intent is expected to carry one; the
            // filter registered below only admits this action.
            if (!intent.getAction().equals(Intent.ACTION_INPUT_METHOD_CHANGED)) {
                return; // Not an Intent we're interested in
            }

            // Broadcast action matches. Our 'default' IME may have changed. Find out.
            if (InputMethodChecker.instance.isDefaultInputMethod(context)) {
                Log.e("KeyboardSupport", "true: ");
                keyboardDefault = true;
                updateUi();
            } else {
                keyboardDefault = false;
                updateUi();
                Log.e("KeyboardSupport", "false: ");
            }
        }
    };
public void showInputMethodPicker() {
    IntentFilter intentFilter = new IntentFilter(Intent.ACTION_INPUT_METHOD_CHANGED);
    // Registration happens before the picker opens, so a change made in the picker reaches the
    // receiver.
    registerReceiverOnce(inputMethodReceiver, intentFilter);
    Object objectIms = getSystemService(Context.INPUT_METHOD_SERVICE);
    if(objectIms != null)
        ((InputMethodManager) objectIms).showInputMethodPicker();
}



@Override
public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    // An empty grant array means the request was interrupted, and nothing changes.
    if (grantResults.length > 0) {
        if (requestCode == 999) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {


                binding.onOffNotification.setChecked(true );

            } else {
                // After a denial, a false rationale flag means the system will no longer show the
                // prompt, so the user is pointed to app settings; otherwise the switch is just
                // unchecked.
                if (!shouldShowRequestPermissionRationale(permissions[0])) {
                    showSettingsDialog();
                } else {
                    binding.onOffNotification.setChecked(false );
                }
            }
        }
    }
}

/**
 * The dialog cannot be cancelled and has only a positive button, which opens this app's details
 * page in system settings.
 */
private void showSettingsDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle(R.string.Grant_Permission);
    builder.setMessage(R.string.Please_grant_all_permissions);
    builder.setCancelable(false);
    builder.setPositiveButton(R.string.Go_to_setting, new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            AppOpenManager.z().u(PermissionActivity.class);
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            PermissionActivity.this.startActivity(intent);
        }
    });
     AlertDialog alertDialog = builder.create();
    alertDialog.show();
}

/**
 * Finishes after starting HomeActivity, so back from home does not return here.
 */
private void goHome() {
    Intent intent = new Intent(this, HomeActivity.class);
    startActivity(intent);
    finish();
}

@Override
protected void onResume() {
    super.onResume();
    updateUi();
    AppOpenManager.z().x(PermissionActivity.class);
}

/**
 * Recomputes both flags first, then sets the switches: this method only ever turns the enable and
 * notification switches on, while the default switch mirrors keyboardDefault. The button reads
 * _continue only when the keyboard is enabled and default, plus notifications granted on API 33
 * and above; otherwise it reads go.
 */
void updateUi(){
    refreshPermissionStatus();
    checkNotificationPermission();
    if(isImeEnabled(this)) {
       binding.onOffSwitchEnableKeyboard.setChecked(true);
    }

    binding.onOffSwitchKeyboard.setChecked(keyboardDefault);

    if(notificationGranted) {
        binding.onOffNotification.setChecked(true);
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        if(isImeEnabled(this) &&
                InputMethodChecker.instance.isDefaultInputMethod(this) &&
                notificationGranted) {
            binding.tvAllow.setText(getString(R.string._continue));
        } else {
            binding.tvAllow.setText(getString(R.string.go));
        }
    }
    else {
        if(isImeEnabled(this) &&
                InputMethodChecker.instance.isDefaultInputMethod(this)) {
            binding.tvAllow.setText(getString(R.string._continue));
        } else {
            binding.tvAllow.setText(getString(R.string.go));
        }
    }
}

/**
 * keyboardDefault mirrors whether this IME is the current default. The enable row is disabled once
 * the IME is enabled.
 */
private void refreshPermissionStatus() {
    if(isImeEnabled(this)) {

        binding.perEnableKeyboard.setEnabled(false);
    }


    if(!InputMethodChecker.instance.isDefaultInputMethod(this)){
        keyboardDefault = false;
    } else {
        keyboardDefault = true;
    }

}
}
