/*
 * Shows one keyboard theme, either a bundled asset theme or a user-made theme stored in the cache,
 * and lets the user apply it once this app's input method is enabled and chosen as the default.
 * onCreate reads the intent extras and builds one of two previews. Applying writes baseline
 * preferences, overrides them from the matching ThemeItem, records where the theme lives, and
 * opens the success screen. updateSetupSteps runs from onResume, from window focus changes and
 * from the input-method receiver, and switches between the permission panel and the apply button.
 * The ad frame is hidden while the setup dialog or picker is up, and comes back unless noAd is
 * set.
 */
package com.elvanex.designkeyfonts.view.activity;

import app.font.Font;

import ads.AdManager;
import ads.AppConfig;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.inputmethodservice.KeyboardView;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import app.binding.ActivityDetailBinding;
import app.binding.SaveCancelBinding;

import app.keyboard.BooleanPrefs;
import app.keyboard.ConnectionChecker;
import app.keyboard.FontPrefs;
import app.keyboard.InputMethodChecker;
import app.keyboard.ScaledKeyboard;
import app.keyboard.ThemeStore;

import app.settings.KeyboardStyle;

import prefkeys.PrefKey;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.keyboard.fontskeyboard.fonts.emoji.R;
import com.nlbn.ads.util.AppOpenManager;

import config.AdsConfig;

import app.model.FontData;
import app.model.ThemeItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import constants.AssetFolders;

import dialog.SetDefaultDialog;

import base.BaseBindingActivity;

import callback.AdCallback;

public class KeyboardDetailActivity extends BaseBindingActivity<ActivityDetailBinding> {
    /**
     * True from the moment the input method picker opens until 500 ms later, so the focus change
     * the picker causes does not trigger a refresh.
     */
    Boolean awaitingPicker = false;
    /**
     * Starts as keyboardType and is forced to AssetFolders.CACHE for cached themes;
     * applyKeyboardTheme builds the stored asset path from it.
     */
    String folder;
    /**
     * Read from preferences in onCreate with "nunito" as the default. It is written back when a
     * theme matches, and is also used to look up the preview font resource.
     */
    String fontName;
    String fontStyle;
    /**
     * Comes from the "is_applied" extra. When true, the apply layout is disabled and shows the
     * applied label.
     */
    Boolean isApplied;
    List<String> itemList;
    String keyboardName;
    /**
     * Compared with AssetFolders.CACHE to choose between the cached and asset paths. It must be
     * present in the extras, because equals is called on it.
     */
    String keyboardType;
    String myTheme;
    /**
     * Registered when the input method picker first opens, and unregistered in onDestroy. It brings
     * back the ad frame, ignores any other action, and refreshes the setup steps once this app is
     * the default input method.
     */
    BroadcastReceiver inputMethodReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (AdsConfig.adsEnabled && !noAd) binding.frAds.setVisibility(View.VISIBLE);
            if (!intent.getAction().equals(Intent.ACTION_INPUT_METHOD_CHANGED)) return;
            // Checks whether this app is now the default, because the broadcast also fires when
            // the user switches to some other keyboard.
            if (InputMethodChecker.instance.isDefaultInputMethod(context)) updateSetupSteps();
        }
    };
    /**
     * Set when no ad is requested or the request failed, so the emptied ad frame stays hidden.
     */
    boolean noAd;
    /**
     * Per-theme flags keyed "theme_" + type + name. They are set only when an asset theme is
     * applied.
     */
    BooleanPrefs themeFlags;

    /**
     * Demo layout limited to 5 rows. It is attached to the preview view only for cached themes.
     */
    ScaledKeyboard demoKeyboard;
    /**
     * Created in onCreate so that updateSetupSteps, which onResume calls, can call showStep before
     * the user ever opens it. showSetDefaultDialog replaces it with a fresh instance.
     */
    private SetDefaultDialog setDefaultDialog;

    /**
     * Baseline values are written first, so any setting a matching ThemeItem leaves out does not
     * carry over from a previously applied theme. For example, an item whose sound resource is 0
     * leaves SOUND_NAME as "type".
     */
    private void applyKeyboardTheme() {
        List<ThemeItem> items = ThemeStore.getInstance(this).getItems();
        // 1.2 is the fallback text scale. A matching item replaces it with its own text size.
        Font.Scale.factor = 1.2f;
        FontPrefs.getInstance().putString(PrefKey.FONT.getKey(), fontStyle);
        FontPrefs.getInstance().putString("NAME", "default");
        FontPrefs.getInstance().putBoolean(PrefKey.IS_VIBRATION.getKey(), true);
        FontPrefs.getInstance().putString(PrefKey.SOUND_NAME.getKey(), "type");
        FontPrefs.getInstance().putString(PrefKey.LEN_NAME.getKey(), "snow");
        FontPrefs.getInstance().putFloat(PrefKey.VOLUME.getKey(), 0f);
        FontPrefs.getInstance().putFloat(PrefKey.VOLUME_LEN.getKey(), 0f);
        FontPrefs.getInstance().putInt(PrefKey.VIBRATION_MS.getKey(), 25);
        FontPrefs.getInstance().putString(PrefKey.FONT_KEYBOARD.getKey(), "default");
        FontPrefs.getInstance().putString(PrefKey.FONT_NAME.getKey(), "nunito");
        FontPrefs.getInstance().putString(PrefKey.ANIMATION.getKey(),"");
        FontPrefs.getInstance().putString(PrefKey.TEXT_COLOR.getKey(), "#282828");
        FontPrefs.getInstance().putString(PrefKey.TEXT_KEY_COLOR_NAME.getKey(), "bg_25_white_bd_white");
        FontPrefs.getInstance().putString(PrefKey.NON_TEXT_KEY_COLOR_NAME.getKey(), "bg_25_white_bd_white");
        FontPrefs.getInstance().putInt(PrefKey.TEXT_KEY_OPACITY.getKey(), 127);
        FontPrefs.getInstance().putInt(PrefKey.NON_TEXT_KEY_OPACITY.getKey(), 127);
        FontPrefs.getInstance().putInt(PrefKey.KEYBOARD_HEIGHT.getKey(), getResources().getDimensionPixelSize(R.dimen._35sdp));
        FontPrefs.getInstance().putInt(PrefKey.KEYBOARD_VERTICAL_GAP.getKey(), 40);
        FontPrefs.getInstance().putInt(PrefKey.KEYBOARD_HORIZONTAL_GAP.getKey(), 10);

        // Names must match exactly, with no extension stripping, unlike the preview lookup in
        // onCreate. If several items match, the last one's values win.
        for (ThemeItem item : items) {
            if (item.getName().equals(keyboardName)) {
                Font.Scale.factor = item.getTextSize();
                FontPrefs.getInstance().putString(PrefKey.FONT.getKey(), fontStyle);
                FontPrefs.getInstance().putBoolean(PrefKey.IS_VIBRATION.getKey(), item.isVibration());
                FontPrefs.getInstance().putString("NAME", item.getName());
                // A resource id of 0 means the item has no such resource, so the baseline entry
                // stays. Otherwise the resource's entry name is stored, not the numeric id.
                if (item.getSoundRes() != 0)
                    FontPrefs.getInstance().putString(PrefKey.SOUND_NAME.getKey(), getResources().getResourceEntryName(item.getSoundRes()));
                if (item.getLenRes() != 0)
                    FontPrefs.getInstance().putString(PrefKey.LEN_NAME.getKey(), getResources().getResourceEntryName(item.getLenRes()));
                FontPrefs.getInstance().putFloat(PrefKey.VOLUME.getKey(), item.getVolume());
                FontPrefs.getInstance().putFloat(PrefKey.VOLUME_LEN.getKey(), item.getVolumeLen());
                FontPrefs.getInstance().putInt(PrefKey.VIBRATION_MS.getKey(), item.getVibrationMs());
                FontPrefs.getInstance().putString(PrefKey.FONT_KEYBOARD.getKey(), item.getFontKeyboard());
                FontPrefs.getInstance().putString(PrefKey.FONT_NAME.getKey(), fontName);
                if (item.getAnimationRes() != 0)
                    FontPrefs.getInstance().putString(PrefKey.ANIMATION.getKey(), getResources().getResourceEntryName(item.getAnimationRes()));
                FontPrefs.getInstance().putString(PrefKey.TEXT_COLOR.getKey(), item.getTextColor());
                if (item.getTextKeyColorRes() != 0)
                FontPrefs.getInstance().putString(PrefKey.TEXT_KEY_COLOR_NAME.getKey(), getResources().getResourceEntryName(item.getTextKeyColorRes()));
                if (item.getNonTextKeyColorRes() != 0)
                FontPrefs.getInstance().putString(PrefKey.NON_TEXT_KEY_COLOR_NAME.getKey(), getResources().getResourceEntryName(item.getNonTextKeyColorRes()));
                FontPrefs.getInstance().putInt(PrefKey.TEXT_KEY_OPACITY.getKey(), item.getTextKeyOpacity());
                FontPrefs.getInstance().putInt(PrefKey.NON_TEXT_KEY_OPACITY.getKey(), item.getNonTextKeyOpacity());
                // Height and both gaps are kept at 1 or more. A height of 0 or -5 is stored as 1,
                // and 300 is stored as 300.
                FontPrefs.getInstance().putInt(PrefKey.KEYBOARD_HEIGHT.getKey(), item.getKeyboardHeight() <= 0 ? 1 : item.getKeyboardHeight());
                FontPrefs.getInstance().putInt(PrefKey.KEYBOARD_VERTICAL_GAP.getKey(), item.getVerticalGap() <= 0 ? 1 : item.getVerticalGap());
                FontPrefs.getInstance().putInt(PrefKey.KEYBOARD_HORIZONTAL_GAP.getKey(), item.getHorizontalGap() <= 0 ? 1 : item.getHorizontalGap());
            }
        }


        if (!keyboardType.equals(AssetFolders.CACHE)) {
            FontPrefs.getInstance().putString("THEME", "file:///android_asset/" + folder + "/" + keyboardName);
            FontPrefs.getInstance().putString("FOLDER", folder);
            FontPrefs.getInstance().putString("NAME", keyboardName);
            FontPrefs.getInstance().putBoolean("KEYBOARD_MINE", false);
            FontPrefs.getInstance().putString("KEYBOARD_NAME", keyboardName);
            FontPrefs.getInstance().putString("KEYBOARD_TYPE", keyboardType);
            ThemeStore.getInstance(this).addMyTheme(new FontData(keyboardName, folder, false));
        } else {
            FontPrefs.getInstance().putString("THEME", keyboardName);
            FontPrefs.getInstance().putString("FOLDER", "cache");
            FontPrefs.getInstance().putBoolean("KEYBOARD_MINE", true);
            FontPrefs.getInstance().putString("KEYBOARD_NAME", keyboardName);
        }
        FontPrefs.getInstance().putBoolean("IS_KEYBOARD_RESTART", true);
        // The success screen gets the same name and type extras. This activity is not finished, so
        // it stays on the back stack.
        Intent intent = new Intent(this, SuccessThemeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("name", keyboardName);
        bundle.putString("type", keyboardType);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * A new dialog is built on every call. Select acts only when the keyboard is enabled but not
     * yet the default, and Enable acts only when the keyboard is not enabled, so clicks in the
     * wrong state do nothing.
     */
    private void showSetDefaultDialog() {
        setDefaultDialog = new SetDefaultDialog(this);
        setDefaultDialog.setListener(new SetDefaultDialog.DialogListener() {
            @Override
            public void onSelectKeyboard() {
                if (isImeEnabled(KeyboardDetailActivity.this) && !InputMethodChecker.instance.isDefaultInputMethod(KeyboardDetailActivity.this)) {
                    // The dialog is hidden before the system picker opens so that it does not
                    // cover the picker.
                    setDefaultDialog.hide();
                    openInputMethodPicker();
                }
            }

            @Override
            public void onEnableKeyboard() {
                if (!isImeEnabled(KeyboardDetailActivity.this)) openInputSettings();
            }
        });
        setDefaultDialog.setCancelable(true);


        // The ad frame stays hidden while the dialog is up. updateSetupSteps shows it again when
        // ads are enabled and noAd is false.
        binding.frAds.setVisibility(View.GONE);
        setDefaultDialog.show();
    }

    /**
     * The three states are checked in order. Not enabled shows step_1. Enabled but not default
     * shows step_2. Both conditions met shows the apply button and dismisses the dialog. Enabled
     * is tested first, because a keyboard must be enabled before it can be the default.
     */
    private void updateSetupSteps() {
        if (AdsConfig.adsEnabled && !noAd) binding.frAds.setVisibility(View.VISIBLE);

        if (!isImeEnabled(this)) {
            binding.layoutApply.setVisibility(View.GONE);
            binding.frPermission.setVisibility(View.VISIBLE);
            setDefaultDialog.showStep("step_1");
        } else if (!InputMethodChecker.instance.isDefaultInputMethod(this)) {
            binding.layoutApply.setVisibility(View.GONE);
            binding.frPermission.setVisibility(View.VISIBLE);
            setDefaultDialog.showStep("step_2");
        } else {
            binding.layoutApply.setVisibility(View.VISIBLE);
            binding.frPermission.setVisibility(View.GONE);
            setDefaultDialog.dismiss();
            if (AdsConfig.adsEnabled && !noAd) binding.frAds.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies the stored theme into the shared KeyboardStyle and opens the customizer with
     * "is_edit" set. If anything throws while the item is read or the style is filled, the
     * customizer opens with only the filename and without edit mode.
     */
    private void openCustomizer() {
        try {
            ThemeItem item = ThemeStore.getInstance(this).findItem(keyboardName);
            KeyboardStyle.getInstance().setFontName(fontName);
            KeyboardStyle.getInstance().setTextColor(item.getTextColor());
            KeyboardStyle.getInstance().setVibration(item.isVibration());

            KeyboardStyle.getInstance().setAnimationResId(item.getAnimationRes());
            KeyboardStyle.getInstance().setVolume(item.getVolume());
            KeyboardStyle.getInstance().setVolumeLen(item.getVolumeLen());
            KeyboardStyle.getInstance().setThumbMargin(item.getVibrationMs());

            KeyboardStyle.getInstance().setCaption(item.getName());
            KeyboardStyle.getInstance().setLabel(item.getName());
            KeyboardStyle.getInstance().setPrefix(item.getPrefix());
            KeyboardStyle.getInstance().setSuffix(item.getFontKeyboard());
            KeyboardStyle.getInstance().setSoundResId(item.getSoundRes());
            KeyboardStyle.getInstance().setTextColor(item.getTextColor());
            KeyboardStyle.getInstance().setAlphaPressed(item.getNonTextKeyOpacity());
            KeyboardStyle.getInstance().setAlpha(item.getTextKeyOpacity());
            KeyboardStyle.getInstance().setNonTextKeyColor(item.getNonTextKeyColorRes());
            KeyboardStyle.getInstance().setKeyBackground(item.getTextKeyColorRes());
            KeyboardStyle.getInstance().setKeyboardHeight(item.getKeyboardHeight());
            KeyboardStyle.getInstance().setVerticalGap(item.getVerticalGap());
            KeyboardStyle.getInstance().setHorizontalGap(item.getHorizontalGap());
            KeyboardStyle.getInstance().setTextScale(item.getTextScale());
            Intent intent = new Intent(this, CustomizationActivity.class);
            intent.putExtra("is_edit", true);
            intent.putExtra("filename", keyboardName);
            startActivity(intent);
        } catch (Exception e) {
            Intent intent = new Intent(this, CustomizationActivity.class);
            intent.putExtra("filename", keyboardName);
            startActivity(intent);
        }
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    private void onShowDialogClicked(View v) {
        showSetDefaultDialog();
    }

    /**
     * Static helper; the clicked view is not used.
     */
    private static void dismissDialog(AlertDialog dialog, View v) {
        dialog.cancel();
    }

    /**
     * Deletes the cached image in my_photo. The store entry is removed only if the file was
     * actually deleted. The dialog closes and the activity finishes either way.
     */
    private void confirmDelete(AlertDialog dialog, View v) {
        File file = new File(new File(getCacheDir(), "my_photo"), keyboardName);
        if (file.delete()) ThemeStore.getInstance(this).removeItem(keyboardName);
        dialog.cancel();
        finish();
    }

    /**
     * The window background is made transparent so that only the inflated layout's own background
     * shows. Button listeners are attached after show, through a binding on the same inflated
     * view.
     */
    private void showDeleteDialog(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_confirm_delete_keyboard, null);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        SaveCancelBinding dialogBinding = SaveCancelBinding.bind(dialogView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        dialogBinding.cancelButton.setOnClickListener(v -> dismissDialog(dialog, v));
        dialogBinding.saveButton.setOnClickListener(v -> confirmDelete(dialog, v));
    }

    private void onEditClicked(View v) {
        openCustomizer();
    }

    private void onApplyClicked(View v) {
        applyKeyboardTheme();
    }

    /**
     * Asset themes can be applied only while this app is the default keyboard. Applying records a
     * flag such as "theme_xa.png" for type "x" and name "a.png". Cached themes use onApplyClicked,
     * which skips both the check and the flag.
     */
    private void onApplyDefaultClicked(View v) {
        if (!InputMethodChecker.instance.isDefaultInputMethod(this)) {
            Toast.makeText(this, getString(R.string.you_have_to_set_this_application_as_default), Toast.LENGTH_SHORT).show();
        } else {
            themeFlags.putBoolean("theme_" + keyboardType + keyboardName, true);
            applyKeyboardTheme();
        }
    }

    /**
     * Posted 500 ms after the picker opens, so focus refreshes resume after that.
     */
    private void clearPickerFlag() {
        awaitingPicker = false;
    }

    /**
     * Request code 102 is matched in onActivityResult. A device with no input-method settings
     * screen gets a long error toast instead.
     */
    private void openInputSettings() {
        try {
            AppOpenManager.z().u(KeyboardDetailActivity.class);
            startActivityForResult(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS), 102);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), "Error: Your device does not support 3rd-party keyboards. " + getString(R.string.app_name) + " can not be added.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Registers the input-method-changed receiver, then hides the ads and raises awaitingPicker
     * before showing the system picker. If the service lookup returns null, only the registration
     * happens.
     */
    public void openInputMethodPicker() {
        registerReceiverOnce(inputMethodReceiver, new IntentFilter(Intent.ACTION_INPUT_METHOD_CHANGED));
        Object imeService = getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imeService != null) {
            binding.frAds.setVisibility(View.GONE);
            awaitingPicker = true;
            InputMethodManager imm = (InputMethodManager) imeService;
            imm.showInputMethodPicker();
            try {
                // Clears the flag on the main looper after 500 ms. Focus changes inside that
                // window are ignored by onWindowFocusChanged.
                new Handler(Looper.getMainLooper()).postDelayed(this::clearPickerFlag, 500);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    protected ActivityDetailBinding createBinding() {
        return ActivityDetailBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from settings with request 102 moves the dialog to step_2 whatever the result.
        // onResume runs afterward and calls updateSetupSteps, which shows step_1 again if the
        // keyboard is still not enabled.
        if (requestCode == 102) setDefaultDialog.showStep("step_2");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @SuppressLint("DiscouragedApi")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        itemList = new ArrayList<>();
        // Extras are required, since getExtras returns null when the intent carries none and these
        // calls would then throw.
        keyboardType = getIntent().getExtras().getString("type");
        keyboardName = getIntent().getExtras().getString("name");
        fontName = FontPrefs.getInstance().getStringOrDefault(PrefKey.FONT_NAME.getKey(), "nunito");
        // The fallback font style is a fully qualified class name, stored as a string.
        fontStyle = FontPrefs.getInstance().getStringOrDefault(PrefKey.FONT.getKey(), "com.elvanex.designkeyfonts.view.appfonts.DefaultStyle");
        isApplied = getIntent().getExtras().getBoolean("is_applied");
        myTheme = getIntent().getExtras().getString("myTheme");

        binding.pbLoading.setVisibility(View.INVISIBLE);
        // The initial "download" label is replaced in every branch below.
        binding.tvState.setText(getResources().getString(R.string.download));


        themeFlags = new BooleanPrefs(this);

        demoKeyboard = new ScaledKeyboard(this, R.xml.keyboard_layout_demo);
        demoKeyboard.setRowCount(5);
        folder = keyboardType;
        setDefaultDialog = new SetDefaultDialog(this);

        // A native ad is requested only when there is a connection, the app config is enabled and
        // the global ads flag is on. Otherwise noAd keeps the frame hidden for the rest of the
        // activity's life.
        if (ConnectionChecker.isConnected(this) && AppConfig.getInstance(this).isEnabled() && AdsConfig.adsEnabled) {
            loadNativeAd();
        } else {
            noAd = true;
            binding.frAds.setVisibility(View.GONE);
        }

        binding.ivBack.setOnClickListener(this::onBackClicked);
        binding.btnNext.setOnClickListener(this::onShowDialogClicked);

        // Cached themes get delete and edit buttons and a live demo keyboard drawn over their
        // cached image.
        if (keyboardType.equals(AssetFolders.CACHE)) {
            binding.cvDelete.setVisibility(View.VISIBLE);
            binding.cvEdit.setVisibility(View.VISIBLE);
            if (isApplied) {
                binding.tvState.setText(R.string.applied);
                binding.tvState.setTextColor(getResources().getColor(R.color.text_color_title));
                binding.layoutApply.setBackgroundColor(getResources().getColor(R.color.bg_card_primary_50));
                binding.layoutApply.setEnabled(false);
                binding.pbLoading.setVisibility(View.GONE);
            } else
                binding.tvState.setText(getResources().getString(R.string.apply));
            binding.cvDelete.setOnClickListener(this::showDeleteDialog);
            binding.cvEdit.setOnClickListener(this::onEditClicked);

            binding.keyboardView.setVisibility(View.VISIBLE);
            folder = AssetFolders.CACHE;
            File file = new File(new File(getCacheDir(), "my_photo"), keyboardName);

            Glide.with(this).load(file).into(binding.dummyBgIV);

            binding.pbLoading.setVisibility(View.GONE);
            // The click listener is attached even when the theme is already applied, but the
            // layout was disabled above in that case.
            binding.layoutApply.setOnClickListener(this::onApplyClicked);
            binding.keyboardView.setKeyboard(demoKeyboard);
            // Every callback is empty, so the demo keyboard only shows the theme and ignores key
            // presses.
            binding.keyboardView.setOnKeyboardActionListener(new KeyboardView.OnKeyboardActionListener() {
                @Override
                public void onKey(int primaryCode, int[] keyCodes) {
                }

                @Override
                public void onPress(int primaryCode) {
                }

                @Override
                public void onRelease(int primaryCode) {
                }

                @Override
                public void onText(CharSequence text) {
                }

                @Override
                public void swipeDown() {
                }

                @Override
                public void swipeLeft() {
                }

                @Override
                public void swipeRight() {
                }

                @Override
                public void swipeUp() {
                }
            });

            ThemeItem match = null;
            for (ThemeItem item : ThemeStore.getInstance(this).getItems()) {
                // Both names have image extensions removed before they are compared, so "abc.png"
                // matches "abc.jpg". If several items match, the last one is used.
                if (item.getName().replaceAll(".png|.jpg|.jpeg|" + ".gif", "").equals(keyboardName.replaceAll(".png|.jpg|" + ".jpeg|.gif", "")))
                    match = item;
            }
            if (match != null) {

                // Each setting from the matching item is pushed to the view, which is invalidated
                // so it redraws. If no item matches, the demo keeps its default look.
                binding.keyboardView.setTextSize(match.getTextSize());
                binding.keyboardView.invalidate();
                binding.keyboardView.setTextColor(match.getTextColor());
                binding.keyboardView.invalidate();

                binding.keyboardView.setNonTextKeyColor(match.getNonTextKeyColorRes());
                binding.keyboardView.invalidate();
                binding.keyboardView.setTextKeyColor(match.getTextKeyColorRes());
                binding.keyboardView.setTextKeyOpacity(match.getTextKeyOpacity());
                binding.keyboardView.setNonTextKeyOpacity(match.getNonTextKeyOpacity());

                // Resolves a font resource from fontName. getIdentifier returns 0 when no font of
                // that name exists.
                binding.keyboardView.setFontId(getResources().getIdentifier(fontName, "font", getPackageName()));
                binding.keyboardView.setPreviewEnabled(false);
                binding.keyboardView.setEnabled(true);
                binding.keyboardView.invalidate();
            }
        } else {
            // Asset themes show only a static preview image; the delete button, edit button and
            // demo keyboard stay hidden.
            binding.cvDelete.setVisibility(View.GONE);
            binding.cvEdit.setVisibility(View.GONE);
            binding.keyboardView.setVisibility(View.GONE);

            String previewName = keyboardName.contains(".gif") ? keyboardName : keyboardName.replaceAll(".png|.jpg|.jpeg|.gif", "") + ".png";
            Glide.with(this).load(Uri.parse("file:///android_asset/" + folder + "_demo/" + previewName)).into(binding.dummyBgIV);

            // An applied theme disables the button. Otherwise the button routes to
            // onApplyDefaultClicked, which checks for the default keyboard first.
            if (isApplied) {
                binding.tvState.setText(R.string.applied);
                binding.tvState.setTextColor(getResources().getColor(R.color.text_color_title));
                binding.layoutApply.setBackgroundColor(getResources().getColor(R.color.bg_card_primary_50));
                binding.layoutApply.setEnabled(false);
                binding.pbLoading.setVisibility(View.GONE);
            } else {
                binding.pbLoading.setVisibility(View.GONE);
                binding.tvState.setText(getResources().getString(R.string.apply));
                binding.layoutApply.setBackgroundColor(getResources().getColor(R.color.bg_card_primary_50));
                binding.tvState.setTextColor(getResources().getColor(R.color.text_color_title));
                binding.layoutApply.setOnClickListener(this::onApplyDefaultClicked);

            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Brings the panels in line with the current input method state each time the user
        // returns, for example from system settings.
        updateSetupSteps();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Refreshes whenever the window regains focus, except during the 500 ms after the picker
        // opens.
        if (hasFocus && !awaitingPicker) updateSetupSteps();
    }

    /**
     * On failure, noAd is set and the frame is emptied and hidden, so later refreshes will not
     * show it again. On success, the previous contents are replaced by a newly inflated ad view
     * that is filled from the loaded ad. An exception thrown while requesting is printed, and the
     * frame is left as it was.
     */
    void loadNativeAd() {
        try {
            AdManager.getInstance().loadNative(this, getString(R.string.native_view), new AdCallback() {
                @Override
                public void onAdFailed() {
                    super.onAdFailed();
                    noAd = true;
                    binding.frAds.removeAllViews();
                    binding.frAds.setVisibility(View.GONE);
                }

                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {

                    super.onNativeAdLoaded(nativeAd);

                    @SuppressLint("InflateParams")
                    NativeAdView adView = (NativeAdView) LayoutInflater.from(KeyboardDetailActivity.this).inflate(R.layout.native_ads_media_right, null);

                    binding.frAds.removeAllViews();
                    binding.frAds.addView(adView);
                    AdManager.getInstance().populateNativeAd(nativeAd, adView);

                }
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
