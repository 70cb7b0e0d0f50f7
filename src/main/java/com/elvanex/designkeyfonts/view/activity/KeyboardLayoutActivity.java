/*
 * Lets the user tune keyboard height, row spacing and key spacing, each through a seek bar and a
 * pair of minus and plus buttons, over a themed background preview. onCreate loads the three
 * values from FontPrefs into fields, labels and seek bars, then wires the listeners. While a bar
 * is dragged, its listener only updates the field and the label. Releasing the bar, or tapping a
 * button, calls applyKeyboardSettings, which clamps the fields, writes them back to FontPrefs with
 * an IS_KEYBOARD_RESTART flag, and re-shows and restarts input on edtName. setupKeyboard builds
 * the hidden KeyboardView and loads the background and animation images.
 */
package com.elvanex.designkeyfonts.view.activity;

import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.bumptech.glide.Glide;
import com.keyboard.fontskeyboard.fonts.emoji.R;

import java.io.File;

import app.keyboard.FontPrefs;
import app.keyboard.ScaledKeyboard;
import app.binding.KeyboardLayoutBinding;
import app.settings.KeyboardStyle;
import prefkeys.PrefKey;

public class KeyboardLayoutActivity extends AppCompatActivity {
    
 /**
  * These three fields hold the live settings shared by the seek bar listeners, the button handlers
  * and applyKeyboardSettings; onCreate replaces the initial 1 with the stored preferences.
  */
 int keyboardHeight = 1;
 int verticalGap = 1;
 int horizontalGap = 1;
 /**
  * Holds the stored THEME preference, defaulting to THEME1; setupKeyboard picks the background
  * source from it, so it must be assigned before setupKeyboard runs.
  */
 String theme = "";
 private String keyboardName = "";
private String type="";
private String name="";
public ScaledKeyboard keyboard;
KeyboardLayoutBinding binding;
/**
 * Hides the navigation bars on every insets dispatch, then lets the view apply the insets as
 * usual; with the swipe behaviour set in onCreate, the bars only come back transiently.
 */
private static WindowInsets handleWindowInsets(WindowInsetsControllerCompat windowInsetsControllerCompat, View view, WindowInsets windowInsets) {
    windowInsetsControllerCompat.hide(WindowInsetsCompat.Type.navigationBars());
    return view.onApplyWindowInsets(windowInsets);
}

@Override
protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = KeyboardLayoutBinding.inflate(getLayoutInflater());
    View view =  binding.getRoot();
    setContentView(view);
    WindowInsetsControllerCompat windowInsetsControllerCompat =  WindowCompat.getInsetsController(this.getWindow(), this.getWindow().getDecorView());
    windowInsetsControllerCompat.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

    this.getWindow().getDecorView().setOnApplyWindowInsetsListener((v, insets) -> {
        return  handleWindowInsets( windowInsetsControllerCompat,v,insets);
    });

    theme = FontPrefs.getInstance().getStringOrDefault("THEME","THEME1");

    binding.ivBack.setOnClickListener(this::onBackClick);

    keyboardHeight =FontPrefs.getInstance().getInt(PrefKey.KEYBOARD_HEIGHT.getKey())  ;
    verticalGap =FontPrefs.getInstance().getInt(PrefKey.KEYBOARD_VERTICAL_GAP.getKey());
    horizontalGap =FontPrefs.getInstance().getInt(PrefKey.KEYBOARD_HORIZONTAL_GAP.getKey());

    setupKeyboard(keyboardHeight);
     // The preview KeyboardView is configured but hidden, and focus goes to edtName, the field
     // that applyKeyboardSettings later shows and restarts the soft input on.
     binding.keyboardView.setVisibility(View.GONE);
     binding.edtName.requestFocus();

     // Concatenating with an empty string turns the int into text; passing the int itself to
     // setText would make it be read as a string resource id.
     binding.tvValueSize.setText(""+keyboardHeight);
     binding.tvValueRow.setText(""+verticalGap);
     binding.tvValueButton.setText(""+horizontalGap);
     binding.ivMinus.setOnClickListener(this::decreaseKeyboardHeight);
     binding.ivPlus.setOnClickListener(this::increaseKeyboardHeight);
     binding.ivMinusVertical.setOnClickListener(this::decreaseVerticalGap);
     binding.ivPlusVertical.setOnClickListener(this::increaseVerticalGap);
     binding.ivMinusHorizontal.setOnClickListener(this::decreaseHorizontalGap);
     binding.ivPlusHorizontal.setOnClickListener(this::increaseHorizontalGap);

     // Progress is set before the listeners below are attached, so filling the bars does not run
     // the change listeners.
     binding.sbKBHeight.setProgress(keyboardHeight);
     binding.sbSpaceBetweenRows.setProgress(verticalGap);
     binding.sbSpaceBetweenButton.setProgress(horizontalGap);

     binding.sbKBHeight.setOnSeekBarChangeListener
            (new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    keyboardHeight =progress  ;
                    binding.tvValueSize.setText(""+keyboardHeight);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    applyKeyboardSettings();
                }
            });
    binding.sbSpaceBetweenRows.setOnSeekBarChangeListener
            (new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    binding.tvValueRow.setText(""+progress);
                    verticalGap =progress  ;
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    applyKeyboardSettings();
                }
            });
    binding.sbSpaceBetweenButton.setOnSeekBarChangeListener
            (new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    binding.tvValueButton.setText(""+progress);
                    horizontalGap =progress ;
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    applyKeyboardSettings();
                }
            });
}

private void onBackClick(View view) {
    onBackPressed();
}
    /**
     * Steps by 25; setProgress clamps to the bar's range and, on the UI thread, calls
     * onProgressChanged before returning, so keyboardHeight is already updated when
     * applyKeyboardSettings reads it. Example: progress 10 becomes -15, which is clamped to the
     * minimum (0 unless set otherwise), and applyKeyboardSettings then stores it as 1.
     */
    private void decreaseKeyboardHeight(View view) {
        binding.sbKBHeight.setProgress(binding.sbKBHeight.getProgress()-25);
        applyKeyboardSettings();
    }

    private void increaseKeyboardHeight(View view) {
        binding.sbKBHeight.setProgress(binding.sbKBHeight.getProgress()+25);
        applyKeyboardSettings();
    }

    private void decreaseVerticalGap(View view) {
        binding.sbSpaceBetweenRows.setProgress(binding.sbSpaceBetweenRows.getProgress()-25);
        applyKeyboardSettings();
    }

    private void increaseVerticalGap(View view) {
        binding.sbSpaceBetweenRows.setProgress(binding.sbSpaceBetweenRows.getProgress()+25);
        applyKeyboardSettings();
    }

    private void decreaseHorizontalGap(View view) {
        binding.sbSpaceBetweenButton.setProgress(binding.sbSpaceBetweenButton.getProgress()-25);
        applyKeyboardSettings();
    }

    private void increaseHorizontalGap(View view) {
        binding.sbSpaceBetweenButton.setProgress(binding.sbSpaceBetweenButton.getProgress()+25);
        applyKeyboardSettings();
    }

    /**
     * Normalises the fields before saving: a height or key gap of exactly 0 becomes 1, and a row
     * gap above 100 becomes 100, so 125 is stored as 100. All three values and the restart flag
     * are written before input is restarted, so they are already stored when the restart happens.
     */
    private void applyKeyboardSettings() {
    if (keyboardHeight == 0){
        keyboardHeight = 1;
    }
    if (verticalGap > 100){
        verticalGap = 100;
    }
        if (horizontalGap == 0){
        horizontalGap = 1;
    }
    FontPrefs.getInstance().putInt(PrefKey.KEYBOARD_HEIGHT.getKey(),keyboardHeight   ) ;
    FontPrefs.getInstance().putInt(PrefKey.KEYBOARD_VERTICAL_GAP.getKey(), verticalGap) ;
    FontPrefs.getInstance().putInt(PrefKey.KEYBOARD_HORIZONTAL_GAP.getKey(),horizontalGap);
    FontPrefs.getInstance().putBoolean("IS_KEYBOARD_RESTART", true);
        binding.edtName.requestFocus();
    // Show the keyboard again so the new layout values are applied
    InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    mgr.showSoftInput(binding.edtName, InputMethodManager.SHOW_FORCED);
    mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    mgr.restartInput(binding.edtName);
}

@Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The key height comes from the KEYBOARD_HEIGHT preference, not from the parameter.
     */
    void setupKeyboard(int height){
        // Each call builds a new ScaledKeyboard from the keyboard_layout_quite XML and attaches it
        // to the view before the key height is set.
        keyboard = new ScaledKeyboard(this, R.xml.keyboard_layout_quite);
        binding.keyboardView.setKeyboard(keyboard);
        keyboard.setKeyHeight(FontPrefs.getInstance().getInt(PrefKey.KEYBOARD_HEIGHT.getKey()));

        // Every callback is empty, so presses and swipes on the preview produce no input.
        binding.keyboardView.setOnKeyboardActionListener(new KeyboardView.OnKeyboardActionListener() {
            @Override public void onPress(int primaryCode) {}
            @Override public void onRelease(int primaryCode) {}
            @Override public void onKey(int primaryCode,int[] keyCodes) {}
            @Override public void onText(CharSequence text) {}
            @Override public void swipeLeft() {}
            @Override public void swipeRight() {}
            @Override public void swipeDown() {}
            @Override public void swipeUp() {}
        });
        KeyboardStyle style = KeyboardStyle.getInstance();
        // A theme containing "THEME" uses the bundled bg_theme drawable. A "file:/" value is
        // loaded as a URI, and any other value is a file name inside cacheDir/my_photo.
        if(!theme.contains("THEME") && theme.contains("file:/")){
            Glide.with(this)
                    .load(Uri.parse(theme))
                    .centerCrop()
                    .into(binding.keyboardBG);
        } else {
            if(!theme.contains("THEME") && !theme.contains("file:/")){
                // Example: a theme value of bg.jpg resolves to bg.jpg inside the my_photo folder
                // of the app cache directory.
                File imgFile = new File(new File(getCacheDir(), "my_photo"), theme);
               

                Glide.with(this)
                        .load(imgFile)
                        .centerCrop()
                        .into(binding.keyboardBG);
            }
        else {
            Glide.with(this).load(R.drawable.bg_theme).into(binding.keyboardBG);
         }

        }
        // Redraws the view after the keyboard and its key height have changed.
        binding.keyboardView.invalidate();
        // The animation comes from the shared KeyboardStyle instance's resource id and is loaded
        // into ivKbAnimation, whichever theme branch ran above.
        Glide.with(this)
                .load(style.getAnimationResId())
                .into(binding.ivKbAnimation);
    }

}
