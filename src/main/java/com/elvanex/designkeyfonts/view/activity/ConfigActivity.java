/*
 * Walks the user through two setup steps for this keyboard: enabling it in the system input
 * settings, then choosing it as the default input method. Each step's button opens a system
 * screen. On return, onActivityResult or the input-method-changed receiver checks the state again,
 * updates the two flags and the step indicators, and calls navigateHomeIfReady, which moves on to
 * HomeActivity once both flags are true. A native ad goes into frAds when the device is online and
 * ads are enabled; frAds is hidden when the picker opens and shown again on resume or on any
 * result.
 */
package com.elvanex.designkeyfonts.view.activity;

import ads.AdManager;
import ads.AppConfig;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.Nullable;

import app.binding.ConfigBinding;

import indicator.StepIndicator;
import indicator.ViewHelper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.keyboard.fontskeyboard.fonts.emoji.R;
import com.nlbn.ads.util.AppOpenManager;

import java.util.List;

import app.keyboard.ConnectionChecker;
import app.keyboard.InputMethodChecker;

import base.BaseBindingActivity;

import callback.AdCallback;

public class ConfigActivity extends BaseBindingActivity<ConfigBinding> {

    /**
     * keyboardEnabled is true when this package appears in the enabled input method list.
     * keyboardDefault is true when this package is the default input method. navigateHomeIfReady
     * needs both to be true.
     */
    boolean keyboardEnabled;
    boolean keyboardDefault;
    /**
     * Step markers for the two buttons. activateStep gets its target once in onCreate, while
     * enableStep gets its target only in the not-enabled branch of updateUi.
     */
    StepIndicator enableStep;
    StepIndicator activateStep;

    /**
     * Registered in showInputMethodPicker, once, and unregistered in onDestroy. It ignores every
     * action except ACTION_INPUT_METHOD_CHANGED, then checks the default input method again and
     * updates step two.
     */
    BroadcastReceiver inputMethodReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!intent.getAction().equals(Intent.ACTION_INPUT_METHOD_CHANGED)) return;

            if (InputMethodChecker.INSTANCE.isDefaultInputMethod(context)) {
                Log.e("KeyboardSupport", "true: ");
                activateStep.show();
                keyboardDefault = true;
                navigateHomeIfReady();
            } else {
                activateStep.hide();
                keyboardDefault = false;
                navigateHomeIfReady();
                Log.e("KeyboardSupport", "false: ");
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.defaultText.setSelected(true);
        binding.enableText.setSelected(true);
        binding.enableBtn.setOnClickListener(this::openKeyboardSettings);
        binding.defaultBtn.setOnClickListener(this::showInputPicker);

        enableStep = new StepIndicator(this);
        activateStep = new StepIndicator(this);
        activateStep.setTarget(ViewHelper.wrap(binding.defaultBtn));
        // Both a connection and an enabled AppConfig are needed; otherwise no native ad is
        // requested.
        if (ConnectionChecker.isConnected(this)) {
            if (AppConfig.getInstance(this).isEnabled()) {
                loadNativeAd();
            }
        }
        // updateUi runs last so the steps match the current state. If the keyboard is already
        // enabled and default, the screen navigates away straight from onCreate.
        updateUi();
    }

    /**
     * Opens the input method settings with request code 102, which onActivityResult matches to
     * check the state again. A device without that screen throws ActivityNotFoundException, which
     * is caught and turned into a long toast.
     */
    private void openKeyboardSettings(View v) {
        try {
            AppOpenManager.z().u(ConfigActivity.class);
            startActivityForResult(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS), 102);

        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), "Error: Your device does not support 3rd-party keyboards. " + getString(R.string.app_name) + " can not be added.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The result of the picker arrives through inputMethodReceiver, not through onActivityResult.
     */
    private void showInputPicker(View v) {
        AppOpenManager.z().u(ConfigActivity.class);
        showInputMethodPicker();

    }

    @Override
    protected ConfigBinding createBinding() {
        return ConfigBinding.inflate(LayoutInflater.from(this));
    }

    /**
     * An exception thrown while starting the load is printed and swallowed, leaving frAds
     * unchanged. On failure the container is emptied and set to gone. On success a new
     * NativeAdView replaces any earlier child and is filled from the ad.
     */
    void loadNativeAd() {
        try {
            AdManager.getInstance().loadNative(this, getString(R.string.native_view), new AdCallback() {
                @Override
                public void onAdFailed() {
                    super.onAdFailed();
                    binding.frAds.removeAllViews();
                    binding.frAds.setVisibility(View.GONE);
                }

                @Override
                public void onNativeAdLoaded(NativeAd ad) {
                    super.onNativeAdLoaded(ad);
                    // Inflated with a null parent because addView attaches it just below.
                    NativeAdView adView = (NativeAdView) LayoutInflater.from(ConfigActivity.this).inflate(R.layout.native_ads_media_right, null);
                    binding.frAds.removeAllViews();
                    binding.frAds.addView(adView);
                    AdManager.getInstance().populateNativeAd(ad, adView);
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing unless both flags are true and the screen is not finishing, so it can be called
     * after any flag change. When both are true it opens HomeActivity and finishes this screen.
     */
    void navigateHomeIfReady() {
        if (keyboardEnabled && keyboardDefault && !isFinishing()) {
            Intent intent = new Intent(this, HomeActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only code 102 from the settings screen triggers a new check. The isKeyboardEnabled call
        // inside the log line also sets keyboardEnabled and may navigate.
        if (requestCode == 102) {
            Log.e("onActivityResult", "onActivityResult: " + isKeyboardEnabled(this));
            updateUi();
            navigateHomeIfReady();
        }
        // Runs for every result, whatever the request code, undoing the hide done in
        // showInputMethodPicker.
        binding.frAds.setVisibility(View.VISIBLE);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after the default back handling, this closes the activities below this one in the
        // task too, so back from setup leaves the app.
        finishAffinity();
    }

    /**
     * The enabled branch marks step one done, enables step two, then sets keyboardDefault from the
     * default input method check. The other branch disables step two and clears keyboardEnabled.
     */
    private void updateUi() {
        // isKeyboardEnabled already sets keyboardEnabled and calls navigateHomeIfReady on its own,
        // before this branch sets the flag again.
        if (isKeyboardEnabled(this)) {
            binding.enableBtn.setEnabled(false);
            enableStep.show();
            keyboardEnabled = true;

            // Step one's card shows the check icon and step two's card takes main_color with white
            // text.
            binding.defaultBtn.setEnabled(true);
            binding.enableBtn.setCardBackgroundColor(getResources().getColor(R.color.bg_card_primary_50));
            binding.enableText.setTextColor(getResources().getColor(R.color.text_color));
            binding.ivEnable.setImageResource(R.drawable.ic_customization_check);
            binding.defaultBtn.setCardBackgroundColor(getResources().getColor(R.color.main_color));
            binding.defaultText.setTextColor(getResources().getColor(R.color.white));
            binding.ivSwitch.setImageResource(R.drawable.ic_next);


            if (InputMethodChecker.INSTANCE.isDefaultInputMethod(this)) {
                activateStep.show();
                keyboardDefault = true;
            } else {
                activateStep.hide();
                keyboardDefault = false;
            }
            // Called again because the earlier call inside isKeyboardEnabled saw the old
            // keyboardDefault.
            navigateHomeIfReady();
        } else {
            binding.enableBtn.setEnabled(true);
            binding.enableBtn.setCardBackgroundColor(getResources().getColor(R.color.bg_card_primary_50));
            binding.enableText.setTextColor(getResources().getColor(R.color.text_color));
            binding.ivEnable.setImageResource(R.drawable.ic_customization_check);
            binding.defaultBtn.setCardBackgroundColor(getResources().getColor(R.color.main_color));
            binding.defaultText.setTextColor(getResources().getColor(R.color.white));
            binding.ivSwitch.setImageResource(R.drawable.ic_next);

            enableStep.setTarget(ViewHelper.wrap(binding.enableBtn));
            enableStep.hide();
            keyboardEnabled = false;

            binding.defaultBtn.setEnabled(false);
            // These calls override the colors and icons set just above. In this branch the enable
            // button ends with main_color, white text and ic_next, and the default button ends
            // with bg_card_primary_50 and ic_disable.
            binding.enableBtn.setCardBackgroundColor(getResources().getColor(R.color.main_color));
            binding.enableText.setTextColor(getResources().getColor(R.color.white));
            binding.ivEnable.setImageResource(R.drawable.ic_next);
            binding.defaultBtn.setCardBackgroundColor(getResources().getColor(R.color.bg_card_primary_50));
            binding.defaultText.setTextColor(getResources().getColor(R.color.text_color));
            binding.ivSwitch.setImageResource(R.drawable.ic_disable);

            navigateHomeIfReady();
        }
    }

    /**
     * Turns the enabled input method list into one string and searches it for this package name,
     * so any entry whose text contains it counts. The service comes from this activity, and
     * context only supplies the package name. Each call updates keyboardEnabled and may navigate,
     * even when the caller only wants the boolean.
     */
    @Override
    public final boolean isKeyboardEnabled(Context context) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        List inputMethodList = inputMethodManager.getEnabledInputMethodList();
        String inputMethods = inputMethodList.toString();
        String packageName = context.getPackageName();
        if (inputMethods.contains(packageName)) {
            keyboardEnabled = true;
            navigateHomeIfReady();
            return true;
        }
        keyboardEnabled = false;
        navigateHomeIfReady();
        return false;
    }

    public void showInputMethodPicker() {

        // The receiver is registered before the service check, whether or not the picker can be
        // shown.
        IntentFilter filter = new IntentFilter(Intent.ACTION_INPUT_METHOD_CHANGED);
        registerReceiverOnce(inputMethodReceiver, filter);

        Object service = getSystemService(Context.INPUT_METHOD_SERVICE);
        // With a null service, frAds stays visible and no picker appears.
        if (service != null) {
            binding.frAds.setVisibility(View.GONE);
            InputMethodManager inputMethodManager = (InputMethodManager) service;
            inputMethodManager.showInputMethodPicker();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("", "onStop call");
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // x is called with this class on every resume, including returns from the settings screen
        // and the picker.
        AppOpenManager.z().x(ConfigActivity.class);

        binding.frAds.setVisibility(View.VISIBLE);
    }


}
