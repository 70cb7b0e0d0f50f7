/*
 * Shows a live keyboard preview with six tabbed pages for changing its background, keys, sizes,
 * sounds and touch animation, then saves the result as a theme. Each page calls back through the
 * listener interfaces this class implements. Those callbacks redraw keyboardView or update the
 * sound and vibration fields that the key-release handler reads. The KeyboardStyle singleton holds
 * the chosen values until saveTheme copies them into a ThemeItem, writes them to FontPrefs and
 * ThemeStore, and resets it. A new theme is saved only once the app's keyboard is both enabled and
 * the default input method, which SetDefaultDialog, the settings screen, the input method picker
 * and inputMethodReceiver bring about; an edited theme is saved at once.
 */
package com.elvanex.designkeyfonts.view.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.inputmethodservice.KeyboardView;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.keyboard.fontskeyboard.fonts.emoji.R;
import com.nlbn.ads.util.AppOpenManager;

import app.background.AnimationThemeFragment;
import app.background.PhotoThemeFragment;
import app.background.SliderFragment;
import app.background.SoundSettingsFragment;
import app.background.SoundVolumeFragment;
import app.background.ThemeCustomizationFragment;
import app.binding.ActivityCustomizationBinding;
import app.binding.ApplyLoadBinding;
import app.adapter.MainPagerAdapter;
import app.keyboard.ConnectionChecker;
import app.keyboard.FontPrefs;
import app.keyboard.InputMethodChecker;
import app.keyboard.ScaledKeyboard;
import app.keyboard.ThemeStore;
import app.settings.CustomizationHolder;
import app.settings.KeyboardStyle;

import ads.banner.AdConfig;
import ads.AdManager;
import app.font.Font;
import prefkeys.PrefKey;
import app.model.ThemeItem;
import config.AppConfig;
import dialog.SetDefaultDialog;
import app.listener.KeyBackgroundSetter;
import app.listener.KeyboardCustomizeListener;
import app.listener.AnimationListener;
import app.listener.SliderListener;
import app.listener.ThemeListener;
import app.listener.ValueListener;
import app.listener.VolumeListener;
import base.BaseBindingActivity;

import java.io.File;

public class CustomizationActivity extends BaseBindingActivity<ActivityCustomizationBinding> implements KeyboardCustomizeListener, AnimationListener, KeyBackgroundSetter, ValueListener, SliderListener, VolumeListener, ThemeListener {

    /**
     * Taken from pagerAdapter in onCreate and registered there with this activity as their
     * listener; in edit mode they also receive the stored values of the theme being edited.
     */
    PhotoThemeFragment editFragment;
    ThemeCustomizationFragment buttonFragment;
    SliderFragment fontFragment;
    AnimationThemeFragment animationFragment;
    private FragmentManager fragmentManager;

    SoundSettingsFragment soundFragment;
    SoundVolumeFragment lensFragment;


    private ViewPager2 pager;
    private MainPagerAdapter pagerAdapter;
    private SetDefaultDialog setDefaultDialog;

    /**
     * Replaced by a new ScaledKeyboard each time an apply*Layout callback runs, so scaling is
     * always applied to a freshly built layout.
     */
    public ScaledKeyboard keyboard;
    /**
     * Every save goes through this: saveKeyboard and applySave call presenter.saveTheme(true). It
     * stays null until setPresenter is called.
     */
    KeyboardCustomizeListener presenter;
    /**
     * Sound played on each key release; 0 turns the sound off. Edit mode replaces it with the
     * stored theme's sound.
     */
    int soundResId = R.raw.type;
    /**
     * Volume for both channels of the key sound, read as each sound starts, so a change through
     * setSoundVolume applies to the next key press.
     */
    float soundVolume = 0;
    /**
     * Vibration length in milliseconds; it is cast to long, so any fraction is cut off (1.9 gives
     * 1).
     */
    float vibrationMs = 1;
    /**
     * Set only from an edited theme's stored flag; while false the preview does not vibrate.
     */
    boolean vibrationEnabled = false;

    /**
     * Taken from the "filename" extra. In edit mode it is the key that ThemeStore.findItem looks
     * up; on save its image extension is swapped for ".png".
     */
    String fileName = "";
    private String keyboardLabel = "";
    private String fontLabel = "";
    private String backgroundLabel = "";
    /**
     * Starting key scale and keyboard height: onCreate scales keys by 80 * 0.02 = 1.6 and stores
     * 80 as the height of a new theme.
     */
    private int keyboardScale = 80;
    /**
     * Default vertical gap, applied to the preview and stored for a new theme.
     */
    private int verticalGap = 20;
    /**
     * Added to -10 to give a new theme's horizontal gap, so the default 0 stores -10.
     */
    private int horizontalOffset = 0;
    /**
     * Multiplied by 0.0107 in onCreate to give a new theme's text scale.
     */
    private int textSizeBase = 60;


    /**
     * Save dialog, built by saveKeyboard for a new theme only; the confirm and cancel clicks,
     * applySave and inputMethodReceiver use it afterwards.
     */
    private AlertDialog alertDialog;
    /**
     * Binding of the save dialog's layout; applySave shows its loading area and saveTheme(false)
     * hides it again.
     */
    ApplyLoadBinding saveDialogBinding;

    /**
     * Registered by showInputMethodPicker, once, and unregistered in onDestroy. The pending save
     * goes ahead and both dialogs close only once this app's keyboard is the default; a switch to
     * any other keyboard is ignored.
     */
    BroadcastReceiver inputMethodReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (!action.equals(Intent.ACTION_INPUT_METHOD_CHANGED)) {
                return;
            }
            boolean isDefault = InputMethodChecker.INSTANCE.isDefaultInputMethod(context);
            if (isDefault) {
                applySave();
                // Both dialogs close after the save has begun; saveTheme(true) itself moves on to
                // SuccessThemeActivity.
                alertDialog.dismiss();
                setDefaultDialog.dismiss();
            }
        }
    };


    /**
     * Tab indexes run 0 edit, 1 button, 2 lens, 3 font, 4 animation, 5 sound; each handler sets
     * the highlight and the pager page to the same index.
     */
    private void onTabThreeClick(View view) {
        selectTab(2);
        pager.setCurrentItem(2);
    }

    private void onTabFourClick(View view) {
        selectTab(3);
        pager.setCurrentItem(3);
    }

    /**
     * Bound to btnUp; it only shows the keyboard panel and leaves btnUp itself as it is.
     */
    private void onShowPanelClick(View view) {
        binding.flKeyboard.setVisibility(View.VISIBLE);
    }

    /**
     * Keeps btnUp visible exactly while the keyboard panel is hidden, so there is always a way to
     * bring it back.
     */
    private void onTogglePanelClick(View view) {
        if (binding.flKeyboard.getVisibility() == View.VISIBLE) {
            binding.flKeyboard.setVisibility(View.GONE);
            binding.btnUp.setVisibility(View.VISIBLE);
        } else {
            binding.flKeyboard.setVisibility(View.VISIBLE);
            binding.btnUp.setVisibility(View.GONE);
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onSaveClick(View view) {
        saveKeyboard();
    }

    /**
     * Both checks must pass. With the keyboard disabled or not the default, the save dialog stays
     * open and SetDefaultDialog takes over; inputMethodReceiver finishes the save once the
     * keyboard becomes the default.
     */
    private void onSaveConfirmClick(View view) {
        if (!isKeyboardEnabled(this)
                || !InputMethodChecker.INSTANCE.isDefaultInputMethod(this)) {
            showSetDefaultDialog();
            return;
        }
        alertDialog.dismiss();
        applySave();
    }

    /**
     * Hides any soft keyboard for this window first. cancel() still closes the dialog although it
     * was made non-cancelable, since that flag only blocks the back key and outside touches.
     */
    private void onSaveCancelClick(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        alertDialog.cancel();
    }

    /**
     * Request code 102 is matched in onActivityResult, which moves SetDefaultDialog to its second
     * step when the settings screen returns. The catch covers devices with no activity for the
     * input method settings action.
     */
    private void openInputMethodSettings() {
        try {
            AppOpenManager.z().u(this.getClass());
            startActivityForResult(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS), 102);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Error: Your device does not support 3rd-party keyboards. " + getString(R.string.app_name) + " can not be added.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Selects exactly one of the six icons, paints its label with applyHighlight and paints the
     * other five with applyDimmed; a position outside 0 to 5 changes nothing.
     */
    private void selectTab(int position) {
        if (position == 0) {
            binding.ivEditBg.setSelected(true);
            binding.ivFont.setSelected(false);
            binding.ivButton.setSelected(false);
            binding.ivAnimation.setSelected(false);
            binding.ivSound.setSelected(false);
            binding.ivLen.setSelected(false);

            applyHighlight(binding.edit);
            applyDimmed(binding.font);
            applyDimmed(binding.button);
            applyDimmed(binding.animation);
            applyDimmed(binding.sound);
            applyDimmed(binding.lens);
        } else if (position == 1) {
            binding.ivEditBg.setSelected(false);
            binding.ivFont.setSelected(false);
            binding.ivButton.setSelected(true);
            binding.ivAnimation.setSelected(false);
            binding.ivSound.setSelected(false);
            binding.ivLen.setSelected(false);

            applyDimmed(binding.edit);
            applyDimmed(binding.font);
            applyDimmed(binding.lens);
            applyHighlight(binding.button);
            applyDimmed(binding.animation);
            applyDimmed(binding.sound);
        } else if (position == 2) {
            binding.ivEditBg.setSelected(false);
            binding.ivFont.setSelected(false);
            binding.ivButton.setSelected(false);
            binding.ivAnimation.setSelected(false);
            binding.ivSound.setSelected(false);
            binding.ivLen.setSelected(true);

            applyDimmed(binding.edit);
            applyDimmed(binding.font);
            applyHighlight(binding.lens);
            applyDimmed(binding.button);
            applyDimmed(binding.animation);
            applyDimmed(binding.sound);
        } else if (position == 3) {
            binding.ivEditBg.setSelected(false);
            binding.ivFont.setSelected(true);
            binding.ivButton.setSelected(false);
            binding.ivAnimation.setSelected(false);
            binding.ivSound.setSelected(false);
            binding.ivLen.setSelected(false);

            applyDimmed(binding.edit);
            applyHighlight(binding.font);
            applyDimmed(binding.button);
            applyDimmed(binding.animation);
            applyDimmed(binding.sound);
            applyDimmed(binding.lens);
        } else if (position == 4) {
            binding.ivEditBg.setSelected(false);
            binding.ivFont.setSelected(false);
            binding.ivButton.setSelected(false);
            binding.ivAnimation.setSelected(true);
            binding.ivSound.setSelected(false);
            binding.ivLen.setSelected(false);

            applyDimmed(binding.edit);
            applyDimmed(binding.font);
            applyDimmed(binding.button);
            applyHighlight(binding.animation);
            applyDimmed(binding.lens);
            applyDimmed(binding.sound);
        } else if (position == 5) {
            binding.ivEditBg.setSelected(false);
            binding.ivFont.setSelected(false);
            binding.ivButton.setSelected(false);
            binding.ivAnimation.setSelected(false);
            binding.ivSound.setSelected(true);
            binding.ivLen.setSelected(false);

            applyDimmed(binding.edit);
            applyDimmed(binding.font);
            applyDimmed(binding.button);
            applyDimmed(binding.animation);
            applyDimmed(binding.lens);
            applyHighlight(binding.sound);
        }
    }

    /**
     * A new theme first asks for confirmation in a dialog. An edited theme is saved at once, and
     * btnSave is disabled so a second tap cannot start another save.
     */
    private void saveKeyboard() {
        if (!isEditMode()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View dialogView = getLayoutInflater().inflate(R.layout.dialog_save_custom_keyboard, null);
                saveDialogBinding = ApplyLoadBinding.bind(dialogView);
            builder.setView(dialogView);

            alertDialog = builder.create();
            // A transparent window background leaves only the inflated layout's own background
            // visible.
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialog.show();

            // The loading area stays hidden until applySave starts the save.
            saveDialogBinding.loadLayout.setVisibility(View.GONE);
            // Non-cancelable, so the back key and outside touches do nothing and only the two
            // buttons close the dialog.
            alertDialog.setCancelable(false);

            saveDialogBinding.applyButton.setOnClickListener(v -> onSaveConfirmClick(v));
            saveDialogBinding.recustomButton.setOnClickListener(v -> onSaveCancelClick(v));
        } else {
            presenter.saveTheme(true);
            binding.btnSave.setEnabled(false);
        }
    }

    /**
     * Both gradient stops are the same colour, so the shader paints the label in solid #3A70FF
     * across its measured width. The old shader is cleared first, and invalidate makes the change
     * show at once.
     */
    private void applyHighlight(TextView view) {
        float width = view.getPaint().measureText(view.getText().toString());
        Shader textShader = new LinearGradient(0, 0, width, view.getTextSize(),
                new int[]{
                        Color.parseColor("#3A70FF"),
                        Color.parseColor("#3A70FF"),
                }, null, Shader.TileMode.CLAMP);

        view.getPaint().setShader(null);
        view.getPaint().setShader(textShader);

        view.invalidate();
        view.setTextColor(Color.parseColor("#3A70FF"));
    }

    /**
     * Same steps as applyHighlight but with #606998, used for the five labels that are not
     * selected.
     */
    private void applyDimmed(TextView view) {
        float width = view.getPaint().measureText(view.getText().toString());
        Shader textShader = new LinearGradient(0, 0, width, view.getTextSize(),
                new int[]{
                        Color.parseColor("#606998"),
                        Color.parseColor("#606998"),
                }, null, Shader.TileMode.CLAMP);

        view.getPaint().setShader(null);
        view.getPaint().setShader(textShader);

        view.invalidate();
        view.setTextColor(Color.parseColor("#606998"));
    }



    /**
     * Only ACTION_DOWN adds a copy of the animation, sized like animationImage, at the touch
     * point. Returning false leaves the event to KeyboardView so key presses still register.
     */
    private boolean onKeyTouch(int animationResId, View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            ImageView imageView = new ImageView(this);
            Glide.with(this)
                    .load(animationResId)
                    .into(imageView);
            imageView.setLayoutParams(binding.animationImage.getLayoutParams());
            // The new view has no size until it is laid out, so it stays hidden and is placed
            // once that has happened.
            imageView.setVisibility(View.INVISIBLE);

            binding.ivKbAnimation.addView(imageView);
            float x = event.getX();
            float y = event.getY();
            // The coordinates are copied into locals so the posted lambda uses this event's values
            // rather than reading the event later.
            imageView.post(() -> positionImage(imageView, x, y));

            // Remove the touch animation again after half a second
            Handler handler = new Handler();
            handler.postDelayed(new RemoveViewRunnable(this, imageView), 500);
        }
        return false;
    }

    /**
     * Runs after layout, so the view already has its size. It places the image one width left of
     * the touch and two heights above it: a 40 by 40 image touched at (100, 200) goes to (60,
     * 120).
     */
    private void positionImage(ImageView view, float x, float y) {
        view.setX(x - view.getWidth());
        view.setY(y - view.getHeight() - view.getHeight());
        view.setVisibility(View.VISIBLE);
    }



    /**
     * Each call builds a fresh SetDefaultDialog, replacing the previous one. Its buttons act only
     * when needed: the picker opens only if the keyboard is enabled but not the default, and the
     * settings screen only if the keyboard is not yet enabled.
     */
    private void showSetDefaultDialog() {
        this.setDefaultDialog = new SetDefaultDialog(this);
        this.setDefaultDialog.setListener(new SetDefaultDialog.DialogListener() {
            @Override
            public void onSelectKeyboard() {
                if (CustomizationActivity.this.isKeyboardEnabled(CustomizationActivity.this) && !InputMethodChecker.INSTANCE.isDefaultInputMethod(CustomizationActivity.this)) {
                    CustomizationActivity.this.showInputMethodPicker();
                }
            }

            @Override
            public void onEnableKeyboard() {
                if (!CustomizationActivity.this.isKeyboardEnabled(CustomizationActivity.this)) {
                    CustomizationActivity.this.openInputMethodSettings();
                }
            }
        });
        this.setDefaultDialog.setCancelable(true);
        this.setDefaultDialog.show();
    }

    /**
     * Shows the loading area and disables both buttons before saving, so neither can be pressed
     * while saveTheme(true) runs. The trimmed fileName becomes the label first, because saveTheme
     * reads the label from KeyboardStyle.
     */
    private void applySave() {
        saveDialogBinding.loadLayout.setVisibility(View.VISIBLE);
        saveDialogBinding.applyButton.setEnabled(false);
        saveDialogBinding.recustomButton.setEnabled(false);
        KeyboardStyle.getInstance().setLabel(fileName.trim());
        presenter.saveTheme(true);
        alertDialog.setCancelable(false);

        // The restart flag is written only after presenter.saveTheme(true) has returned.
        FontPrefs.getInstance().putBoolean("IS_KEYBOARD_RESTART", true);
    }

    private void bindTabClicks() {
        binding.llEdit.setOnClickListener(v -> onTabOneClick(v));
        binding.llButton.setOnClickListener(v -> onTabTwoClick(v));
        binding.llLens.setOnClickListener(v -> onTabThreeClick(v));
        binding.llFont.setOnClickListener(v -> onTabFourClick(v));
        binding.llAnimation.setOnClickListener(v -> onTabFiveClick(v));
        binding.llSound.setOnClickListener(v -> onTabSixClick(v));
    }

    private void onTabFiveClick(View view) {
        selectTab(4);
        pager.setCurrentItem(4);
    }

    private void onTabSixClick(View view) {
        selectTab(5);
        pager.setCurrentItem(5);
    }

    private void onTabOneClick(View view) {
        selectTab(0);
        pager.setCurrentItem(0);
    }

    private void onTabTwoClick(View view) {
        selectTab(1);
        pager.setCurrentItem(1);
    }

    /**
     * The receiver is registered before the picker opens, so the change of keyboard is not missed.
     * SetDefaultDialog is hidden rather than dismissed, so inputMethodReceiver can still dismiss
     * it after the switch.
     */
    public void showInputMethodPicker() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_INPUT_METHOD_CHANGED);
        registerReceiverOnce(this.inputMethodReceiver, filter);
        Object service = getSystemService(Context.INPUT_METHOD_SERVICE);
        if (service != null) {
            InputMethodManager manager = (InputMethodManager) service;
            manager.showInputMethodPicker();
            SetDefaultDialog dialog = this.setDefaultDialog;
            if (dialog != null) {
                dialog.hide();
            }
        }
    }

    @Override
    protected ActivityCustomizationBinding createBinding() {
        return ActivityCustomizationBinding.inflate(LayoutInflater.from(this));
    }


    /**
     * Must run before any save, since both save paths call presenter.saveTheme.
     */
    public void setPresenter(KeyboardCustomizeListener presenter) {
        this.presenter = presenter;
    }

    /**
     * Like the other style callbacks, it invalidates keyboardView so the preview redraws with the
     * new value at once.
     */
    @Override
    public void setTextKeyOpacity(int opacity) {
        binding.keyboardView.setTextKeyOpacity(opacity);
        binding.keyboardView.invalidate();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void setKeyTouchListener(int animationResId) {
        binding.keyboardView.setOnTouchListener((view, event) -> {
            return CustomizationActivity.this.onKeyTouch(animationResId, view, event);
        });
    }

    /**
     * Each layout callback builds a new keyboard, sets the gaps before attaching it and scales the
     * keys afterwards. Here the factor is scale * 0.024, so a scale of 50 gives 1.2.
     */
    @Override
    public void applyDefaultLayout(int verticalGap, int horizontalGap, int scale) {
        keyboard = new ScaledKeyboard(this, R.xml.keyboard_layout_medium);
        keyboard.setRowCount(5);

        binding.keyboardView.setHorizontalGap(horizontalGap);
        binding.keyboardView.setVerticalGap(verticalGap);
        binding.keyboardView.setKeyboard(keyboard);
        keyboard.scaleKeys(scale * 0.02 * 1.2);
        binding.keyboardView.invalidate();
    }

    @Override
    public void setTextSize(float size) {
        binding.keyboardView.setTextSize(size);
        binding.keyboardView.invalidate();
    }

    /**
     * Only a new theme loads its background here, from cacheDir/folder/imageName; an edited
     * theme's background comes from the my_photo cache folder in onCreate.
     */
    @Override
    public void loadPhotoBackground(String folder, String imageName) {
        if (!isEditMode()) {
            File imageFile = new File(new File(getCacheDir(), folder), imageName);
            Glide.with(this)
                    .load(imageFile)
                    .into(binding.keyboardBg);
        }
    }

    /**
     * Same steps as applyDefaultLayout with a smaller factor of scale * 0.018, so a scale of 50
     * gives 0.9.
     */
    @Override
    public void applyCompactLayout(int verticalGap, int horizontalGap, int scale) {
        keyboard = new ScaledKeyboard(this, R.xml.keyboard_layout_medium);
        keyboard.setRowCount(5);

        binding.keyboardView.setHorizontalGap(horizontalGap);
        binding.keyboardView.setVerticalGap(verticalGap);
        binding.keyboardView.setKeyboard(keyboard);
        keyboard.scaleKeys(scale * 0.018);
        binding.keyboardView.invalidate();
    }

    /**
     * Uses the same steps and the same factor of scale * 0.024 as applyDefaultLayout.
     */
    @Override
    public void applyWideLayout(int verticalGap, int horizontalGap, int scale) {
        keyboard = new ScaledKeyboard(this, R.xml.keyboard_layout_medium);
        keyboard.setRowCount(5);

        binding.keyboardView.setHorizontalGap(horizontalGap);
        binding.keyboardView.setVerticalGap(verticalGap);
        binding.keyboardView.setKeyboard(keyboard);
        keyboard.scaleKeys(scale * 0.02 * 1.2);
        binding.keyboardView.invalidate();
    }

    /**
     * Drawn into the filter view, whose transparency setBackgroundAlpha controls.
     */
    @Override
    public void loadBackgroundImage(int drawableResId) {
        Glide.with(this)
                .load(drawableResId)
                .centerCrop()
                .into(binding.filter);
    }

    @Override
    public void setTextColorHex(String colorHex) {
        binding.keyboardView.setTextColor(colorHex);
        binding.keyboardView.invalidate();
    }

    @Override
    public void setSpaceKeyColor(int resId) {
        binding.keyboardView.setSpaceKeyColor(resId);
        binding.keyboardView.invalidate();
    }

    /**
     * With true, copies the KeyboardStyle values into a ThemeItem, writes the active settings to
     * FontPrefs, stores the theme and opens SuccessThemeActivity. With false, it only puts the
     * save dialog back into its editable state. KeyboardStyle is reset near the end, so every read
     * from it must come before that point.
     */
    @Override
    public void saveTheme(boolean isNewTheme) {
        if (isNewTheme) {
            ThemeItem theme = new ThemeItem(
                    KeyboardStyle.getInstance().getLabel(),
                    FontPrefs.getInstance().getStringOrDefault(PrefKey.FONT.getKey(), "")
            );
            theme.setTextScale(KeyboardStyle.getInstance().getTextScale());
            theme.setSoundResId(KeyboardStyle.getInstance().getSoundResId());
            theme.setLenResId(KeyboardStyle.getInstance().getLenResId());
            theme.setVibration(KeyboardStyle.getInstance().isVibration());
            theme.setVolume(KeyboardStyle.getInstance().getVolume());
            theme.setVolumeLen(KeyboardStyle.getInstance().getVolumeLen());
            theme.setRows(KeyboardStyle.getInstance().getRows());
            theme.setSuffix(KeyboardStyle.getInstance().getSuffix());
            theme.setFontName(FontPrefs.getInstance().getStringOrDefault(PrefKey.FONT_NAME.getKey(), "nunito"));
            theme.setAnimationResId(KeyboardStyle.getInstance().getAnimationResId());
            theme.setTextColor(KeyboardStyle.getInstance().getTextColor());
            theme.setKeyBackground(KeyboardStyle.getInstance().getKeyBackground());
            theme.setNonTextKeyColor(KeyboardStyle.getInstance().getNonTextKeyColor());
            theme.setAlpha(KeyboardStyle.getInstance().getAlpha());
            theme.setAlphaPressed(KeyboardStyle.getInstance().getAlphaPressed());
            theme.setKeyboardHeight(KeyboardStyle.getInstance().getKeyboardHeight());
            theme.setVerticalGap(KeyboardStyle.getInstance().getVerticalGap());
            theme.setHorizontalGap(KeyboardStyle.getInstance().getHorizontalGap());
            theme.setFont(FontPrefs.getInstance().getStringOrDefault(PrefKey.FONT.getKey(), ""));
            theme.setKeyMarginY(KeyboardStyle.getInstance().getKeyMarginY());
            theme.setThemeIndex(KeyboardStyle.getInstance().getThemeIndex());
            theme.setBorderColor(KeyboardStyle.getInstance().getBorderColor());
            theme.setHintColor(KeyboardStyle.getInstance().getHintColor());
            theme.setIconColor(KeyboardStyle.getInstance().getIconColor());
            theme.setTintColor(KeyboardStyle.getInstance().getTintColor());
            theme.setDividerWidth(KeyboardStyle.getInstance().getDividerWidth());
            theme.setTrackColor(KeyboardStyle.getInstance().getTrackColor());
            theme.setThumbMargin(KeyboardStyle.getInstance().getThumbMargin());
            theme.setThumbSize(KeyboardStyle.getInstance().getThumbSize());
            theme.setThumbOffset(KeyboardStyle.getInstance().getThumbOffset());
            theme.setThumbPadding(KeyboardStyle.getInstance().getThumbPadding());
            theme.setAnimationIndex(KeyboardStyle.getInstance().getAnimationIndex());
            theme.setSoundIndex(KeyboardStyle.getInstance().getSoundIndex());
            theme.setVolumeIndex(KeyboardStyle.getInstance().getVolumeIndex());
            theme.setVolumeLevel(KeyboardStyle.getInstance().getVolumeLevel());
            theme.setTrackWidth(KeyboardStyle.getInstance().getTrackWidth());

            // A static field, so the new text scale applies to everything that reads
            // Font.Scale.factor from here on.
            Font.Scale.factor = theme.getTextScale();

            FontPrefs.getInstance().putBoolean(PrefKey.IS_VIBRATION.getKey(), theme.isVibration());
            FontPrefs.getInstance().putString("NAME", theme.getName());

            // The sound's resource entry name is stored, not its id. If the id cannot be resolved,
            // for example 0, the lookup throws and "type" is stored instead.
            String soundName;
            try {
                soundName = getResources().getResourceEntryName(theme.getSoundResId());
            } catch (Exception e) {
                Log.e("CustomizationActivity.save", e.toString());
                soundName = "type";
            }

            FontPrefs.getInstance().putString(PrefKey.SOUND_NAME.getKey(), soundName);

            // The lens, animation and key colour names are written only for non-zero ids, because
            // getResourceEntryName throws for 0; the name saved earlier is then left in place.
            if (theme.getLenResId() != 0) {
                FontPrefs.getInstance().putString(PrefKey.LEN_NAME.getKey(), getResources().getResourceEntryName(theme.getLenResId()));
            }

            FontPrefs.getInstance().putFloat(PrefKey.VOLUME.getKey(), theme.getVolume());
            FontPrefs.getInstance().putFloat(PrefKey.VOLUME_LEN.getKey(), theme.getVolumeLen());
            FontPrefs.getInstance().putInt(PrefKey.VIBRATION_MS.getKey(), theme.getVibrationMs());

            FontPrefs.getInstance().putString(PrefKey.FONT_KEYBOARD.getKey(), theme.getFontKeyboard());
            FontPrefs.getInstance().putString(PrefKey.FONT_NAME.getKey(), theme.getFontName());

            if (theme.getAnimationResId() != 0) {
                FontPrefs.getInstance().putString(PrefKey.ANIMATION.getKey(), getResources().getResourceEntryName(theme.getAnimationResId()));
            }

            FontPrefs.getInstance().putString(PrefKey.TEXT_COLOR.getKey(), theme.getTextColor());

            if (theme.getTextKeyColor() != 0) {
                FontPrefs.getInstance().putString(PrefKey.TEXT_KEY_COLOR_NAME.getKey(), getResources().getResourceEntryName(theme.getTextKeyColor()));
            }

            if (theme.getNonTextKeyColor() != 0) {
                FontPrefs.getInstance().putString(PrefKey.NON_TEXT_KEY_COLOR_NAME.getKey(), getResources().getResourceEntryName(theme.getNonTextKeyColor()));
            }

            FontPrefs.getInstance().putInt(PrefKey.TEXT_KEY_OPACITY.getKey(), theme.getTextKeyOpacity());
            FontPrefs.getInstance().putInt(PrefKey.NON_TEXT_KEY_OPACITY.getKey(), theme.getNonTextKeyOpacity());
            // Zero or negative sizes are stored as 1, so a new theme's default horizontal gap of
            // -10 is saved as 1.
            FontPrefs.getInstance().putInt(PrefKey.KEYBOARD_HEIGHT.getKey(), theme.getKeyboardHeight() <= 0 ? 1 : theme.getKeyboardHeight());
            FontPrefs.getInstance().putInt(PrefKey.KEYBOARD_VERTICAL_GAP.getKey(), theme.getVerticalGap() <= 0 ? 1 : theme.getVerticalGap());
            FontPrefs.getInstance().putInt(PrefKey.KEYBOARD_HORIZONTAL_GAP.getKey(), theme.getHorizontalGap() <= 0 ? 1 : theme.getHorizontalGap());

            // A trailing .png, .jpg, .jpeg or .gif is replaced by ".png", so "sunset.jpg" becomes
            // "sunset.png". The match is case-sensitive and limited to those four, so "photo.webp"
            // becomes "photo.webp.png" and "SUNSET.JPG" becomes "SUNSET.JPG.png".
            FontPrefs.getInstance().putString("THEME", fileName.replaceAll("\\.(png|jpg|jpeg|gif)$", "") + ".png");
            FontPrefs.getInstance().putString("FOLDER", "cache");

            // A new theme is added. An edited theme replaces the entry with the current label,
            // which is read before reset clears KeyboardStyle.
            if (!isEditMode()) {
                ThemeStore.getInstance(this).addItem(theme);
                KeyboardStyle.getInstance().reset();
            } else {
                ThemeStore.getInstance(this).replaceItem(KeyboardStyle.getInstance().getLabel(), theme);
                FontPrefs.getInstance().putString("UPDATE_THEME", KeyboardStyle.getInstance().getLabel());
                KeyboardStyle.getInstance().reset();
            }

            Intent intent = new Intent(this, SuccessThemeActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("type", "cache");
            bundle.putString("name", fileName.replaceAll("\\.(png|jpg|jpeg|gif)$", "") + ".png");
            Log.e("custom_file_name", fileName);
            intent.putExtras(bundle);
            // Clearing the task closes this activity and everything behind it, so going back from
            // the success screen does not return to the editor.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            saveDialogBinding.loadLayout.setVisibility(View.GONE);
            saveDialogBinding.applyButton.setEnabled(true);
            saveDialogBinding.recustomButton.setEnabled(true);
        }
    }


    /**
     * Sets the transparency of the filter view that loadBackgroundImage fills; 0 is fully
     * transparent and 1 is opaque.
     */
    @Override
    public void setBackgroundAlpha(float alpha) {
        binding.filter.setAlpha(alpha);
    }

    /**
     * Returning from the input method settings always moves SetDefaultDialog to step_2, whether or
     * not the keyboard was enabled there; onResume then checks again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 102) {
            this.setDefaultDialog.showStep("step_2");
        }
    }


    /**
     * Clears the unsaved choices so the next customization starts from defaults.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        KeyboardStyle.getInstance().reset();
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility", "DiscouragedApi"})
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created here because onResume and onActivityResult call showStep on it before any save
        // has started.
        this.setDefaultDialog = new SetDefaultDialog(this);
        FontPrefs.getInstance().putInt("auto_key", 0);

        keyboard = new ScaledKeyboard(this, R.xml.keyboard_layout_medium);
        keyboard.setRowCount(5);

        // The font is looked up by its FontPrefs name among the app's font resources; an unknown
        // name gives id 0.
        binding.keyboardView.setFontId(getResources().getIdentifier(FontPrefs.getInstance().getStringOrDefault(PrefKey.FONT_NAME.getKey(), "nunito"), "font", getPackageName()));
        binding.keyboardView.setVerticalGap(this.verticalGap);
        keyboard.scaleKeys(this.keyboardScale * 0.02);

        if (getIntent().getExtras() != null) {
            this.fileName = getIntent().getExtras().getString("filename", "");
        }

        binding.keyboardView.setKeyboard(keyboard);

        // With the defaults this gives a scale of 60 * 0.0107 = 0.642, vertical gap 20, horizontal gap 0
        // - 10 = -10 and keyboard height 80. An edited theme keeps its restored sizes.
        if (!isEditMode()) {
            KeyboardStyle.getInstance().setTextScale((float) (textSizeBase * 0.010700000000000001));
            KeyboardStyle.getInstance().setVerticalGap(verticalGap);
            KeyboardStyle.getInstance().setHorizontalGap(horizontalOffset - 10);
            KeyboardStyle.getInstance().setKeyboardHeight(keyboardScale);
        }


        // The panel starts visible, so the button that reopens it starts hidden.
        binding.btnUp.setVisibility(View.GONE);

        binding.btnUp.setOnClickListener(view -> onShowPanelClick(view));
        binding.btnDown.setOnClickListener(view -> onTogglePanelClick(view));

        binding.keyboardView.setOnKeyboardActionListener(new KeyboardView.OnKeyboardActionListener() {


            // Only onRelease does anything: the preview gives sound and vibration feedback but
            // types no text.
            @Override
            public void onKey(int primaryCode, int[] keyCodes) {
            }

            @Override
            public void onPress(int primaryCode) {
            }

            @Override
            public void onRelease(int primaryCode) {
                // Each release starts its own SoundPlayTask, so sounds from quick presses can
                // overlap.
                if (soundResId != 0) {
                    new SoundPlayTask().execute(soundResId);
                }
                // From API 26 the vibration uses VibrationEffect with amplitude -1, the device
                // default; older versions use vibrate(long). Both paths also need at least one row
                // in KeyboardStyle.
                if (Build.VERSION.SDK_INT >= 26) {
                    if (KeyboardStyle.getInstance().getRows() > 0 && vibrationEnabled) {
                        ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(VibrationEffect.createOneShot((long) vibrationMs, -1));
                    }
                } else if (KeyboardStyle.getInstance().getRows() > 0 && vibrationEnabled) {
                    ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate((long) vibrationMs);
                }
            }

            @Override
            public void onText(CharSequence text) {
            }

            @Override
            public void swipeLeft() {
            }

            @Override
            public void swipeRight() {
            }

            @Override
            public void swipeDown() {
            }

            @Override
            public void swipeUp() {
            }
        });


        fragmentManager = getSupportFragmentManager();
        pagerAdapter = new MainPagerAdapter(fragmentManager, getLifecycle());

        pager = binding.vpContainer;
        // This callback only calls super; the callback registered after setContentView keeps the
        // tab highlight in step with the page.
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() { 
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });

        // Runs before the adapter is set, so it reaches only the children present now. A touch on
        // them turns off user swiping, and returning false lets the touch carry on.
        for (int i = 0; i < pager.getChildCount(); i++) {
            pager.getChildAt(i).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    pager.setUserInputEnabled(false);
                    return false;
                }
            });
        }



        // Swiping is off, so pages change only through the tab rows.
        pager.setUserInputEnabled(false);
        // A limit of 6 on each side covers all six pages, so none is dropped while another is
        // shown and the fragments wired below keep their state.
        pager.setOffscreenPageLimit(6);

        // Hide edge glow effect on the inner RecyclerView
        View innerView = pager.getChildAt(0);
        if (innerView instanceof RecyclerView) {
            innerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        pager.setAdapter(pagerAdapter);

        bindTabClicks();
        setContentView(binding.getRoot());
        // Highlights the first tab to match the pager's starting page.
        selectTab(0);

        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                selectTab(position);
            }
        });


        CustomizationHolder.getInstance().setActivity(this);
        // Each fragment reports its changes back to this activity through the listener interfaces;
        // the photo page is wired for four of them.
        editFragment = pagerAdapter.getPhotoFragment();
        buttonFragment = pagerAdapter.getButtonFragment();
        fontFragment = pagerAdapter.getSizeFragment();
        animationFragment = pagerAdapter.getAnimationFragment();
        soundFragment = pagerAdapter.getSoundFragment();
        lensFragment = pagerAdapter.getLensFragment();

        editFragment.setRefreshHandler(this);
        editFragment.setThemeListener(this);
        editFragment.setKeyListener(this);
        editFragment.setSliderListener(this);
        buttonFragment.setThemeChangeListener(this);
        fontFragment.setCallback(this);
        animationFragment.setAnimationListener(this);
        soundFragment.setListener(this);
        lensFragment.setVolumeListener(this);

        binding.ivBack.setOnClickListener(view -> onBackClick(view));
        binding.btnSave.setOnClickListener(view -> onSaveClick(view));

        // Edit mode restores the stored theme into the preview, the fragments and the sound
        // fields. The background comes from the my_photo cache folder under the theme's name.
        if (isEditMode()) {
            ThemeItem theme = ThemeStore.getInstance(this).findItem(this.fileName);

            File imageFile = new File(new File(getCacheDir(), "my_photo"), theme.getName());
            Glide.with(this)
                    .load(imageFile)
                    .into(binding.keyboardBg);

            binding.keyboardView.setTextColor(theme.getTextColor());
            binding.keyboardView.setNonTextKeyColor(theme.getNonTextKeyColor());
            binding.keyboardView.setTextKeyColor(theme.getTextKeyColor());
            binding.keyboardView.setTextKeyOpacity(theme.getTextKeyOpacity());
            binding.keyboardView.setNonTextKeyOpacity(theme.getNonTextKeyOpacity());
            binding.keyboardView.setTextSize(theme.getTextScale());
            binding.keyboardView.setFontId(getResources().getIdentifier(FontPrefs.getInstance().getStringOrDefault(PrefKey.FONT_NAME.getKey(), "nunito"), "font", getPackageName()));
            binding.keyboardView.invalidate();
            binding.keyboardView.setTextSize(theme.getTextSize());
            binding.keyboardView.setVerticalGap(theme.getKeyboardHeight());
            binding.keyboardView.setHorizontalGap(theme.getHorizontalGap());

            // The fragments receive stored indexes and values and apply them themselves.
            soundFragment.setVolumeLevel(theme.getVolumeIndex(), theme.getVolumeLevel());
            lensFragment.setPendingSoundIndex(theme.getSoundIndex());
            animationFragment.setPendingAnimationIndex(theme.getAnimationIndex());
            buttonFragment.restoreValues(theme.getTrackColor(), theme.getBorderColor(), theme.getHintColor(), theme.getDividerWidth(), theme.getTrackWidth(), theme.getIconColor(), theme.getTintColor());
            editFragment.setPendingThemeIndex(theme.getThemeIndex());
            fontFragment.setValues(theme.getThumbMargin(), theme.getThumbOffset(), theme.getThumbSize(), theme.getThumbPadding());

            Glide.with(this)
                    .load(theme.getAnimationResId())
                    .into(binding.animationImage);

            soundResId = theme.getSoundResId();
            soundVolume = theme.getVolumeLen();
            vibrationMs = theme.getVibrationMs();
            vibrationEnabled = theme.isVibration();

            // With no stored sound, the default type sound is kept but muted at volume 0 with a 1
            // ms vibration; a stored 0 ms vibration also becomes 1 ms.
            if (soundResId == 0) {
                soundResId = R.raw.type;
                soundVolume = 0f;
                vibrationMs = 1;
            }
            if (vibrationMs == 0) {
                vibrationMs = 1;
            }
        }

        // The banner loads only with a network connection and ads switched on in AppConfig;
        // otherwise its view is hidden.
        if (ConnectionChecker.isConnected(this) && AppConfig.adsEnabled) {
            AdConfig.AdConfigBuilder builder = new AdConfig.AdConfigBuilder();
            builder.adUnitId = getString(R.string.banner_all);
            builder.adSize = AdConfig.AdSize.Adaptive;
            AdManager.getInstance().loadBanner(this, findViewById(R.id.banner), findViewById(R.id.shimmer), builder);
        } else {
            binding.banner.setVisibility(View.GONE);
        }
    }

    /**
     * Re-checks the keyboard on every return to the activity: step_1 while it is not enabled,
     * step_2 while it is enabled but not the default, and no step once it is the default.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!this.isKeyboardEnabled(this)) {
            this.setDefaultDialog.showStep("step_1");
        } else if (!InputMethodChecker.INSTANCE.isDefaultInputMethod(this)) {
            this.setDefaultDialog.showStep("step_2");
        }
    }

    /**
     * Read by SoundPlayTask as each sound starts, so it takes effect on the next key release.
     */
    @Override
    public void setSoundVolume(float volume) {
        this.soundVolume = volume;
    }

    @Override
    public void setSoundResId(int resId) {
        this.soundResId = resId;
    }

    public String getFileName() {
        return this.fileName;
    }

    @Override
    public void setTextKeyColor(int colorRes) {
        this.binding.keyboardView.setTextKeyColor(colorRes);
        this.binding.keyboardView.invalidate();
    }

    @Override
    public void setNonTextKeyOpacity(int opacity) {
        this.binding.keyboardView.setNonTextKeyOpacity(opacity);
        this.binding.keyboardView.invalidate();
    }

    /**
     * Reads the "is_edit" extra, which is false when absent; the result is boxed and is unboxed at
     * each use.
     */
    public Boolean isEditMode() {
        return this.getIntent().getBooleanExtra("is_edit", false);
    }

    @Override
    public void setNonTextKeyColor(int colorRes) {
        this.binding.keyboardView.setNonTextKeyColor(colorRes);
        this.binding.keyboardView.invalidate();
    }

    /**
     * Plays one key sound per task off the main thread. Each run creates its own MediaPlayer, sets
     * both channels to the current soundVolume and releases the player when playback completes.
     */
    private class SoundPlayTask extends AsyncTask<Integer, Void, Void> {
        private SoundPlayTask() {
        }

        @Override
        protected Void doInBackground(Integer... resourceId) {
            MediaPlayer mediaPlayer = MediaPlayer.create(CustomizationActivity.this, resourceId[0]);
            float v = CustomizationActivity.this.soundVolume;
            mediaPlayer.setVolume(v, v);
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            return null;
        }
    }
}
