/*
 * Runs an Android soft keyboard: it inflates one layout holding a keyboard view, an emoji panel, a
 * clipboard panel, a background image and an overlay, and shows one of three ScaledKeyboard
 * layouts (main, symbols, shifted symbols). onCreate loads the preferences and font provider, then
 * onCreateInputView or onStartInputView calls initializeKeyboard, which rebuilds views, layouts,
 * sound and theme, after which setInputView must receive the new root. Key codes from the view
 * arrive in onKey, which commits text, deletes, shifts, switches layouts and adds automatic spaces
 * and capitals. Raw touches go first to handleKeyboardTouch for sound, vibration, a short
 * animation and cursor sliding on space. The static needsReset flag and the IS_KEYBOARD_RESTART
 * preference force layouts to be rebuilt on the next window show or input start.
 */
package com.elvanex.designkeyfonts.view.service;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import aa.ClassicFont;
import app.font.Font;

import prefkeys.PrefKey;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.keyboard.fontskeyboard.fonts.emoji.R;
import com.elvanex.designkeyfonts.view.activity.FontSwitcherActivity;
import com.elvanex.designkeyfonts.view.util.widget.DesignFontsKeyboardView;

import app.theme.KeyTheme;
import app.theme.ThemeFactory;
import app.theme.ThemeType;

import app.provider.FontProvider;

import app.keyboard.AppSettings;
import app.keyboard.BooleanPrefs;
import app.keyboard.FontPrefs;
import app.keyboard.ScaledKeyboard;

import app.binding.KeyboardLayBggradBinding;

import app.adapter.ClipboardAdapter;
import app.adapter.EmojiAdapter;

import java.io.File;
import java.util.Objects;

/**
 * The service registers itself as the action listener of its own keyboard view, so every key code,
 * press and release from that view comes back to the methods below.
 */
public final class NTDKeyboardService extends InputMethodService implements KeyboardView.OnKeyboardActionListener {
    /** Scale per unit of the KEYBOARD_HEIGHT preference. */
    private static final double KEYBOARD_HEIGHT_SCALE = 0.025;
    /**
     * Read from the THEME preference; a value containing THEME is built in, one containing file:/
     * is a URI, and anything else is taken as a file name inside the cache my_photo folder.
     */
    String themeName;
    /**
     * NAME preference value at the last initSound call; playSoundKey rebuilds the player when the
     * current NAME differs from it.
     */
    private String soundThemeName;
    /**
     * Only its layout params are used, copied onto each temporary animation image.
     */
    ImageView templateView;
    /**
     * The view that receives keyboards from switchKeyboard; it is reassigned in initializeKeyboard
     * and again in applyKeyboardView.
     */
    public DesignFontsKeyboardView keyboardView;
    DesignFontsKeyboardView fontKeyboardView;
    /**
     * Static, so it can be raised from outside the service; when true, onWindowShown rebuilds the
     * three layouts and reloads the background, then clears it.
     */
    public static boolean needsReset;
    BooleanPrefs themeHelper;

    private String wordSeparators;
    /**
     * Root of the inflated binding; it is both the input view passed to setInputView and the
     * parent of the temporary animation images.
     */
    FrameLayout animationContainer;
    private KeyboardLayBggradBinding binding;
    /**
     * Guard held while playSoundKey runs so a nested call returns at once instead of starting the
     * player twice.
     */
    boolean soundBusy = false;
    /**
     * Each panel is shown in place of keyboardView and hidden again when keyboardView returns.
     */
    LinearLayout emojiPanel, clipboardPanel;
    ImageView backgroundImage;
    ImageView menuButton, clipboardButton, fontButton;
    private HorizontalScrollView candidateScroll;
    View inputRootView;
    public ScaledKeyboard mainKeyboard;
    private ScaledKeyboard symbolsKeyboard;
    private ScaledKeyboard symbolsShiftKeyboard;
    /**
     * Layout last passed to switchKeyboard; isSpaceKeyAt and the symbol branch of handleShift read
     * this rather than asking the view.
     */
    private Keyboard currentKeyboard;

    /**
     * Touch-down point on the space key, used for the 20 px movement threshold.
     */
    private float touchDownX, touchDownY;

    /**
     * Caps-lock state, changed only by toggleShift; a one-shot shift lives in the view's own
     * shifted flag instead.
     */
    private boolean isShifted;
    /**
     * Time of the last single shift tap in milliseconds, or 0 right after caps lock was toggled.
     */
    private long lastShiftClickTime;
    /**
     * Zero means no space-key slide is in progress, so every branch of handleKeyboardTouch tests
     * it before acting.
     */
    private float swipeStartX;
    private float lastSwipeX;
    private boolean hasMoved;
    /**
     * Throttle for cursor sliding: cleared after each cursor step and set again 120 ms later by
     * resetCursorMove.
     */
    private boolean canMoveCursor = true;
    private MediaPlayer clickSoundPlayer;

    public AppSettings languageManager;
    public FontPrefs preferences;
    /**
     * Makes onInitializeInterface pass to the superclass only on its first call.
     */
    private boolean interfaceInitialized = false;


    /**
     * Posted through the hold handler 120 ms after each cursor step, which caps sliding at about
     * eight steps per second.
     */
    private void resetCursorMove() {
        canMoveCursor = true;
    }


    /**
     * Touch listener for the keyboard view. It always returns false, so KeyboardView still handles
     * the same event and key codes still reach onKey after the sound, vibration and slide logic
     * here.
     */
    private boolean handleKeyboardTouch(boolean isCachedPhoto, Handler holdHandler, View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Clears any slide left from an earlier touch; it is set again below only if this
                // press lands on the space key.
                swipeStartX = 0;
                playSoundKey();
                vibrateKey();
                // The burst animation is shown only for themes whose background is a cached photo,
                // decided once in initializeKeyboard.
                if (isCachedPhoto) {
                    ImageView tempAnim = new ImageView(NTDKeyboardService.this);
                    tempAnim.setLayoutParams(templateView.getLayoutParams());

                    try {
                        // The raw resource is named by the ANIMATION preference, "blink" by
                        // default; getIdentifier gives 0 when no raw resource has that name.
                        Glide.with(NTDKeyboardService.this).load(getResources().getIdentifier(preferences.getStringOrDefault(PrefKey.ANIMATION.getKey(), "blink"), "raw", getPackageName())).into(tempAnim);
                    } catch (ClassCastException e) {
                    }
                    // The image is added to the root and removed 500 ms later, so each press
                    // briefly owns its own view.
                    animationContainer.addView(tempAnim);
                    positionView(tempAnim, event.getX(), event.getY());
                    new Handler().postDelayed(() -> removeTempView(tempAnim), 500);
                }

                // Sliding on the space key moves the cursor
                if (preferences.getBoolean("control_cursor") && (isSpaceKeyAt(event.getX(), event.getY()))) {
                    swipeStartX = event.getX();
                    touchDownX = event.getX();
                    touchDownY = event.getY();
                    hasMoved = false;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (swipeStartX != 0) {
                    float dx = event.getX() - touchDownX;
                    float dy = event.getY() - touchDownY;
                    // Movement beyond 20 px on either axis marks the press as a slide, so
                    // releasing it will not type a space.
                    if (Math.abs(dx) > 20 || Math.abs(dy) > 20) {
                        hasMoved = true;
                    }
                    lastSwipeX = event.getX();
                    // Steps are measured from the starting x, not from the last event. For example
                    // dX = 12 gives moveSteps 2 and one step right, while dX = -4 gives moveSteps
                    // 0 and no move. Each event moves at most one position, in the direction of
                    // dX's sign.
                    float dX = lastSwipeX - swipeStartX;
                    int moveSteps = (int) (dX / 5f);
                    InputConnection ic = getCurrentInputConnection();
                    // When the editor returns no extracted text, the cursor is left where it is
                    // for this event.
                    ExtractedText extractedText = ic.getExtractedText(new ExtractedTextRequest(), 0);
                    if (extractedText != null) {
                        int currentCursorPosition = extractedText.selectionStart;
                        if (Math.abs(dX) > 5 && moveSteps != 0) { // Threshold
                            int newPos = dX < 0 ? currentCursorPosition - 1 : currentCursorPosition + 1;
                            // Only one cursor step is taken until resetCursorMove runs, even if
                            // many move events arrive in the meantime.
                            if (canMoveCursor) {
                                ic.setSelection(newPos, newPos);
                                canMoveCursor = false;
                                holdHandler.postDelayed(this::resetCursorMove, 120);
                            }
                        }
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                // A press on space that stayed within 20 px commits one space here; onKey does not
                // commit code 32 while CONTROL_CURSOR is on.
                if (swipeStartX != 0) {
                    if (!hasMoved && swipeStartX != 0) {
                        InputConnection ic = getCurrentInputConnection();
                        ic.commitText(" ", 1);
                    }
                    swipeStartX = 0;
                    hasMoved = false;
                }
                break;

            // A cancelled gesture ends the slide without typing anything.
            case MotionEvent.ACTION_CANCEL:
                swipeStartX = 0;
                lastSwipeX = 0;
                break;
        }
        return false;
    }

    /**
     * Callback for clipboard entries; the 1 places the cursor just after the inserted text.
     */
    private void commitTextInput(String text) {
        InputConnection inputConnection = getCurrentInputConnection();
        inputConnection.commitText(text, 1);
    }

    /**
     * Reloads the clipboard list every time the panel opens, then hides the emoji panel and the
     * keyboard so only the clipboard shows.
     */
    private void showClipboardPanel(ClipboardAdapter clipboardAdapter, View v) {
        clipboardAdapter.loadClipboard();
        clipboardPanel.setVisibility(View.VISIBLE);
        emojiPanel.setVisibility(View.GONE);
        keyboardView.setVisibility(View.GONE);
    }


    private void closeEmojiPanel(View v) {
        emojiPanel.setVisibility(View.GONE);
        keyboardView.setVisibility(View.VISIBLE);
    }

    private void closeClipboardPanel(View v) {
        clipboardPanel.setVisibility(View.GONE);
        keyboardView.setVisibility(View.VISIBLE);
    }

    /**
     * Deletes once per press on ACTION_DOWN, with no auto-repeat while held; returning false
     * leaves the event to the view.
     */
    private boolean onDeleteViewTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) handleDelete();
        return false;
    }

    private boolean onDeleteAltTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) handleDelete();
        return false;
    }

    /**
     * Passes the NAME preference and the resource id of the FONT_NAME font (default "nunito", 0 if
     * no such font resource) to the switcher screen.
     */
    private void openFontSwitcher(View view) {
        Intent intent = new Intent(NTDKeyboardService.this, FontSwitcherActivity.class);
        String styleName = preferences.getStringOrDefault(PrefKey.NAME.getKey(), "");
        int resid = getResources().getIdentifier(preferences.getStringOrDefault(PrefKey.FONT_NAME.getKey(), "nunito"), "font", getPackageName());

        intent.putExtra("name", styleName);
        intent.putExtra("font", resid);
        // Required because the activity is started from a service context, which has no task of
        // its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void removeTempView(ImageView tempAnim) {
        animationContainer.removeView(tempAnim);
    }

    /**
     * Plays the click sound, creating the player when the theme NAME changed since initSound or no
     * player exists yet. A player that is already playing is rewound to 0 and restarted so fast
     * typing retriggers the sound. When SOUND_NAME names no raw resource, soundResId is 0 and no
     * start call is made in either branch.
     */
    private void playSoundKey() {
        if (soundBusy) return;
        soundBusy = true;
        int soundResId = getResources().getIdentifier(preferences.getStringOrDefault(PrefKey.SOUND_NAME.getKey(), "type"), "raw", getPackageName());
        // After a theme change the player is rebuilt and started here; the check below then
        // usually finds it playing, so it is rewound and started again.
        if (!Objects.equals(preferences.getStringOrDefault(PrefKey.NAME.getKey(), ""), soundThemeName) ||
                (clickSoundPlayer == null && soundResId != 0)) {
            initSound();
            if (soundResId != 0)
                clickSoundPlayer.start();
        }
        if (clickSoundPlayer != null && clickSoundPlayer.isPlaying()) {
            Log.d("TAG", "playSoundKey: pause");
            clickSoundPlayer.seekTo(0);
            clickSoundPlayer.start();
        } else {
            if (soundResId != 0) {
                Log.d("TAG", "playSoundKey: start");
                clickSoundPlayer.start();
            }
        }
        soundBusy = false;
    }

    /**
     * A VIBRATION_MS value of 0 becomes 1 ms. API 26 and later use a one-shot VibrationEffect at
     * default amplitude; older versions use the duration-only call.
     */
    private void vibrateKey() {
        long vibrationDurationMs = preferences.getInt(PrefKey.VIBRATION_MS.getKey()) != 0 ? preferences.getInt(PrefKey.VIBRATION_MS.getKey()) : 1;
        if (preferences.getBoolean(PrefKey.IS_VIBRATION.getKey())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(VibrationEffect.createOneShot(vibrationDurationMs, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(vibrationDurationMs);
            }
        } else {
            Log.d("playVibrator", "Not play");
        }
    }

    /**
     * Puts the image's right edge at the touch x and its bottom one full height above the touch y.
     * For a 100 by 100 image touched at (300, 400) it lands at (200, 200), covering x 200 to 300
     * and y 200 to 300.
     */
    private void positionView(ImageView tempAnim, float x, float y) {
        tempAnim.setX(x - tempAnim.getWidth());
        tempAnim.setY(y - tempAnim.getHeight() - tempAnim.getHeight());
        tempAnim.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the main layout shifted when caps lock is on or the editor reports a cursor caps mode,
     * such as the start of a sentence in a field asking for sentence capitals. It does nothing on
     * the symbol layouts or without editor info.
     */
    private void updateShiftState(EditorInfo currentTextAttribute) {
        if (currentTextAttribute == null || keyboardView == null || keyboardView.getKeyboard() != mainKeyboard) {
            return;
        }
        boolean shouldBeShifted = false;
        if (getCurrentInputEditorInfo() != null && getCurrentInputEditorInfo().inputType !=
                EditorInfo.TYPE_NULL) {
            shouldBeShifted = getCurrentInputConnection().getCursorCapsMode(currentTextAttribute.inputType) != 0;
        }
        if (mainKeyboard != null) {
            mainKeyboard.setShifted(isShifted || shouldBeShifted);
        }

    }


    /**
     * Detects a double tap. A tap at t = 1000 only records the time; a second tap at t = 1300 is
     * within 400 ms, so caps lock turns on and the time resets to 0. The next tap turns caps lock
     * off, because isShifted is true.
     */
    private void toggleShift() {
        long clickTime = System.currentTimeMillis();

        // A second tap within 400 ms, or any tap while caps lock is on, toggles caps lock
        if (lastShiftClickTime + 400 > clickTime || isShifted) {
            isShifted = !isShifted;
            lastShiftClickTime = 0;
        } else
            lastShiftClickTime = clickTime;

    }

    /**
     * Shrinks the view from its measured height to 0 and sets it GONE at the last frame. The
     * duration in ms equals the height in dp, so 300 px at density 2 takes 150 ms.
     */
    public static void collapseView(View view) {
        final int originalHeight = view.getMeasuredHeight();
        final Animation anim = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    view.getLayoutParams().height = originalHeight - (int) (originalHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        float density = view.getContext().getResources().getDisplayMetrics().density;
        anim.setDuration((int) (originalHeight / density));
        view.startAnimation(anim);
    }

    /**
     * Grows the view from height 1 to its measured height, then leaves it at WRAP_CONTENT so later
     * content changes still resize it. Duration uses the same height-in-dp rule as collapseView.
     */
    public static void expandView(View view) {
        view.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int originalHeight = view.getMeasuredHeight();

        // Starting at 1 px before making the view visible keeps it from appearing at full size for
        // a frame before the animation starts.
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);

        final Animation anim = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                view.getLayoutParams().height = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (originalHeight * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        float density = view.getContext().getResources().getDisplayMetrics().density;
        anim.setDuration((int) (originalHeight / density));
        view.startAnimation(anim);
    }

    /**
     * Each call runs one animation and replaces the toggle's click listener with one that does the
     * opposite, so repeated clicks alternate collapse and expand.
     */
    public static void toggleViewAnimation(ImageView toggle, View target, boolean isVisible) {
        if (isVisible) {
            collapseView(target);
            toggle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toggleViewAnimation(toggle, target, false);
                }
            });
        } else {
            expandView(target);
            toggle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toggleViewAnimation(toggle, target, true);
                }
            });
        }
    }

    /**
     * When cursor moving is enabled in FontProvider settings, the cursor first moves one place
     * right, so the DEL that follows removes the character that was after the cursor. Shift state
     * is then recomputed for the new text.
     */
    private void handleDelete() {
        if (FontProvider.INSTANCE.getSettings().isCursorMoveEnabled()) {
            getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,
                    KeyEvent.KEYCODE_DPAD_RIGHT));
            getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP,
                    KeyEvent.KEYCODE_DPAD_RIGHT));
        }
        sendKeyCode(KeyEvent.KEYCODE_DEL);
        updateShiftState(getCurrentInputEditorInfo());
    }


    @SuppressLint("NewApi")
    private void setEmojiPanelVisible(boolean visible) {
        if (visible) {
            keyboardView.setVisibility(View.GONE);
            emojiPanel.setVisibility(View.VISIBLE);
        } else {
            keyboardView.setVisibility(View.VISIBLE);
            emojiPanel.setVisibility(View.GONE);
        }
    }

    /**
     * Returns early until the symbol layouts exist. On the main layout the view is shifted on if
     * it was off, kept on if caps lock is now on, and cleared only when caps lock is off while the
     * view was shifted. So tap, quick tap, tap gives shift, caps lock, off. On the symbol layouts
     * it flips between the two symbol pages.
     */
    private void handleShift() {
        if (symbolsKeyboard == null || symbolsShiftKeyboard == null) return;
        Keyboard kb = keyboardView != null ? keyboardView.getKeyboard() : null;

        if (kb == mainKeyboard) {
            toggleShift();
            if (keyboardView != null) {
                // Evaluates to false only when caps lock is off and the view is already shifted;
                // every other case sets the view shifted.
                boolean shiftValue = !isShifted && keyboardView.isShifted() ? false : true;
                keyboardView.setShifted(shiftValue);
            }
        } else {
            // Symbol pages are chosen by currentKeyboard, while the main-layout test above asks
            // the view, so both must stay in step through switchKeyboard.
            if (currentKeyboard == symbolsKeyboard) {
                if (symbolsKeyboard != null) symbolsKeyboard.setShifted(true);
                if (symbolsShiftKeyboard != null) {
                    switchKeyboard(symbolsShiftKeyboard);
                    symbolsShiftKeyboard.setShifted(true);
                }

            } else if (currentKeyboard == symbolsShiftKeyboard) {
                if (symbolsKeyboard != null) symbolsKeyboard.setShifted(false);
                if (symbolsKeyboard != null) {
                    switchKeyboard(symbolsKeyboard);
                    symbolsShiftKeyboard.setShifted(false);
                }
            }
        }
    }

    /**
     * Records the theme NAME for playSoundKey, then replaces the player only when SOUND_NAME names
     * a raw resource; otherwise the old player, if any, stays. Any exception while creating it
     * falls back to the bundled type sound. Both channels use the VOLUME preference.
     */
    private void initSound() {
        soundThemeName = preferences.getStringOrDefault(PrefKey.NAME.getKey(), "");
        int soundResId = getResources().getIdentifier(preferences.getStringOrDefault(PrefKey.SOUND_NAME.getKey(), "type"), "raw", getPackageName());
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN)
                .setLegacyStreamType(AudioManager.STREAM_RING)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .build();
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        int sessionId = audioManager.generateAudioSessionId();
        if (soundResId != 0) {
            // The old player is released before the new one replaces it, so only one player is
            // held at a time.
            if (clickSoundPlayer != null) clickSoundPlayer.release();
            try {
                clickSoundPlayer = MediaPlayer.create(this, soundResId, audioAttributes, sessionId);
                clickSoundPlayer.setVolume(preferences.getFloat(PrefKey.VOLUME.getKey()), preferences.getFloat(PrefKey.VOLUME.getKey()));
            } catch (Exception e) {
                clickSoundPlayer = MediaPlayer.create(this, R.raw.type, audioAttributes, sessionId);
                clickSoundPlayer.setVolume(preferences.getFloat(PrefKey.VOLUME.getKey()), preferences.getFloat(PrefKey.VOLUME.getKey()));
            }
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    private void initializeKeyboard() {
        Log.d("NTDKeyboardService: ", "initializeKeyboard");
        themeName = preferences.getStringOrDefault("THEME", "THEME1");
        binding = KeyboardLayBggradBinding.inflate(getLayoutInflater());
        inputRootView = binding.getRoot();
        RecyclerView emojiListRv = binding.emojiList;
        emojiPanel = binding.emojiLayout;
        templateView = binding.animationImage;
        animationContainer = binding.getRoot();
        emojiPanel.setVisibility(View.GONE);
        EmojiAdapter emojiAdapter = new EmojiAdapter(this);
        // Emoji are laid out in flex columns; taps come back through commitEmoji.
        emojiListRv.setLayoutManager(new FlexboxLayoutManager(this, FlexDirection.COLUMN));
        emojiAdapter.setListener(this::commitEmoji);
        emojiListRv.setAdapter(emojiAdapter);

        RecyclerView clipboardListRv = binding.clipboardList;
        clipboardPanel = binding.clipboardLayout;
        clipboardPanel.setVisibility(View.GONE);
        menuButton = binding.arrow;
        clipboardButton = binding.clipboardIcon;
        fontButton = binding.fontSwitchIcon;
        LinearLayout panelControlLayout = binding.controlLayout;
        ClipboardAdapter clipboardAdapter = new ClipboardAdapter(this);
        // Clipboard entries sit in a three-column vertical staggered grid.
        clipboardListRv.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));

        menuButton.setOnClickListener(v -> showLayoutAnimated(panelControlLayout, v));
        clipboardAdapter.setListener(this::commitTextInput);
        clipboardListRv.setAdapter(clipboardAdapter);
        clipboardButton.setOnClickListener(v -> showClipboardPanel(clipboardAdapter, v));
        View abcTextRL = binding.abcText;
        View deleteTouchView = binding.backpressText;
        View deleteAltView = binding.backpress1Text;
        abcTextRL.setOnClickListener(this::closeEmojiPanel);
        binding.abc1Text.setOnClickListener(this::closeClipboardPanel);
        // One handler shared by every touch on this view for the cursor-slide throttle.
        Handler holdHandler = new Handler();
        deleteTouchView.setOnTouchListener(this::onDeleteViewTouch);
        deleteAltView.setOnTouchListener(this::onDeleteAltTouch);
        fontKeyboardView = binding.keyboardView;
        keyboardView = fontKeyboardView;
        keyboardView.setOnKeyboardActionListener(this);
        backgroundImage = binding.keyboardBackground;
        if (animationContainer != null) {
            candidateScroll = binding.horizontalScroll;
            themeHelper = new BooleanPrefs(this);
            // This switch uses whatever mainKeyboard held before the rebuild below: the one from
            // onCreateInputView, an older one, or null, which switchKeyboard ignores. The new
            // layouts are applied later by the switch inside the background block.
            if (FontProvider.INSTANCE.current() instanceof ClassicFont || languageManager.getLang().equals("eng")) {
                switchKeyboard(mainKeyboard);
            }
        }
        // The NUMERIC preference picks the layouts with a number row, 6 rows against 5; the row
        // count is stored so onStartInputView can spot a later change of this preference.
        if (!FontPrefs.getInstance().getBoolean(PrefKey.NUMERIC.getKey())) {
            mainKeyboard = new ScaledKeyboard(this, R.xml.keyboard_layout_quite);
            symbolsKeyboard = new ScaledKeyboard(this, R.xml.symbols_quite);
            symbolsShiftKeyboard = new ScaledKeyboard(this, R.xml.symbols_shift_quite);
            mainKeyboard.setRowCount(5);
            symbolsKeyboard.setRowCount(5);
            symbolsShiftKeyboard.setRowCount(5);
        } else {
            mainKeyboard = new ScaledKeyboard(this, R.xml.keyboard_layout_quite_numeric);
            symbolsKeyboard = new ScaledKeyboard(this, R.xml.symbols_quite_numeric);
            symbolsShiftKeyboard = new ScaledKeyboard(this, R.xml.symbols_shift_quite_numeric);
            mainKeyboard.setRowCount(6);
            symbolsKeyboard.setRowCount(6);
            symbolsShiftKeyboard.setRowCount(6);
        }
        // KEYBOARD_HEIGHT is turned into a factor for scaleKeys: 40 gives 1.0, 50 gives 1.25, and
        // 0 gives 0.
        int keyboardHeight = preferences.getInt(PrefKey.KEYBOARD_HEIGHT.getKey());
        mainKeyboard.scaleKeys(keyboardHeight * KEYBOARD_HEIGHT_SCALE);
        symbolsKeyboard.scaleKeys(keyboardHeight * KEYBOARD_HEIGHT_SCALE);
        symbolsShiftKeyboard.scaleKeys(keyboardHeight * KEYBOARD_HEIGHT_SCALE);
        initSound();
        themeName = preferences.getStringOrDefault("THEME", "THEME1");
        // Themes whose name is neither a built-in THEME nor a file URI are photos in the cache
        boolean isCachedPhoto = !themeName.contains("THEME") && !themeName.contains("file:/");

        if (animationContainer != null) {
            backgroundImage = binding.keyboardBackground;
        }

        emojiPanel.setVisibility(View.GONE);
        clipboardPanel.setVisibility(View.GONE);

        // The LEN_NAME preference names an optional raw overlay shown at VOLUME_LEN opacity;
        // without a match its opacity is 0, which hides it.
        int resid = getResources().getIdentifier(preferences.getStringOrDefault(PrefKey.LEN_NAME.getKey(), ""), "raw", getPackageName());
        if (resid != 0) {
            Glide.with(NTDKeyboardService.this).load(resid).centerCrop().into(binding.filter);
            binding.filter.setAlpha(preferences.getFloat(PrefKey.VOLUME_LEN.getKey()));
        } else {
            binding.filter.setAlpha(0f);
        }

        if (backgroundImage != null) {
            inputRootView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            // Built-in themes and cached photos take the first branch; a name with file:/ and no
            // THEME loads as a URI. A name with both THEME and file:/ falls into the first branch
            // and gets the default drawable.
            if (!(!themeName.contains("THEME") && themeName.contains("file:/"))) {
                if (isCachedPhoto) {
                    File dir = new File(getCacheDir(), "my_photo");
                    File file = new File(dir, themeName);
                    Glide.with(this).load(file).centerCrop().into(backgroundImage);
                } else {
                    Glide.with(this).load(R.drawable.bg_theme).centerCrop().into(backgroundImage);
                }
            } else {
                Glide.with(this).load(Uri.parse(themeName)).centerCrop().into(backgroundImage);
            }
            backgroundImage.invalidate();
            keyboardView.setVisibility(View.GONE);
            // Built from the FOLDER preference (default "cache") and NAME. A null result means no
            // theme matched, and default text colours with a transparent candidate strip are used.
            KeyTheme currentTheme = ThemeFactory.createTheme(preferences.getStringOrDefault("FOLDER", "cache"), preferences.getStringOrDefault(PrefKey.NAME.getKey(), ""));
            if (fontKeyboardView != null) {
                fontButton.setOnClickListener(this::openFontSwitcher);
                if (currentTheme != null) {
                    // THEME_3D_2 themes keep their icon colours and the font button; every other
                    // theme tints the icons and hides the font button.
                    if (currentTheme.getThemeType() != ThemeType.THEME_3D_2) {
                        ImageViewCompat.setImageTintList(menuButton, ColorStateList.valueOf(ContextCompat.getColor(this, currentTheme.getIconColor())));
                        ImageViewCompat.setImageTintList(clipboardButton, ColorStateList.valueOf(ContextCompat.getColor(this, currentTheme.getIconColor())));
                        fontButton.setVisibility(View.GONE);
                        candidateScroll.setBackgroundColor(currentTheme.getBackgroundColor());
                    }
                } else {
                    ImageViewCompat.setImageTintList(menuButton, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.text_color)));
                    ImageViewCompat.setImageTintList(clipboardButton, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.text_color)));
                    ImageViewCompat.setImageTintList(fontButton, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.text_color)));
                    candidateScroll.setBackgroundColor(Color.TRANSPARENT);
                    // With no theme, the font button stays visible unless the FONT_SWITCH
                    // preference is set.
                    if (preferences.getBoolean(PrefKey.FONT_SWITCH.getKey())) {
                        fontButton.setVisibility(View.GONE);
                    }
                }
            }
            if (fontKeyboardView != null) applyKeyboardView(fontKeyboardView);
            keyboardView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            emojiPanel.setVisibility(View.GONE);
            clipboardPanel.setVisibility(View.GONE);
            keyboardView.setVisibility(View.VISIBLE);
            keyboardView.invalidateAllKeys();
            // Points the view at the main layout just built, replacing the older one set earlier
            // in this method.
            switchKeyboard(mainKeyboard);
            // isCachedPhoto is captured when the listener is set. A theme change only affects
            // touch animations after this method runs again.
            keyboardView.setOnTouchListener((v, event) -> handleKeyboardTouch(isCachedPhoto, holdHandler, v, event));
        }
    }

    /**
     * Scans the current layout for a key whose first code is 32 and whose bounds contain the
     * touch, in keyboard view coordinates.
     */
    private boolean isSpaceKeyAt(float touchX, float touchY) {
        for (Keyboard.Key key : currentKeyboard.getKeys()) {
            if (key.codes[0] == 32 && key.isInside((int) touchX, (int) touchY)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a full press and release so the editor sees a complete key stroke.
     */
    private void sendKeyCode(int keyCode) {
        getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    private void commitEmoji(String s) {
        InputConnection inputConnection = getCurrentInputConnection();
        inputConnection.commitText(s, 1);
    }

    /**
     * Always collapses on the first menu click; toggleViewAnimation then swaps the menu listener
     * so later clicks alternate.
     */
    private void showLayoutAnimated(LinearLayout panelControlLayout, View v) {
        toggleViewAnimation(menuButton, panelControlLayout, true);
    }

    /**
     * A null layout is ignored. currentKeyboard is updated even when no view exists yet, so the
     * next view can pick it up in applyKeyboardView.
     */
    public void switchKeyboard(Keyboard keyboard) {
        if (keyboard != null) {
            currentKeyboard = keyboard;
            if (keyboardView != null) {
                keyboardView.setKeyboard(keyboard);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Log.d("NTDKeyboardService: ", "onConfigurationChanged");
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        Log.d("NTDKeyboardService: ", "onCreate");
        super.onCreate();
        FontProvider.INSTANCE.init(this);
        wordSeparators = getResources().getString(R.string.word_separators);
        languageManager = new AppSettings(this);
        preferences = FontPrefs.getInstance();
        getWindow().getWindow().setNavigationBarColor(getResources().getColor(R.color.black));
    }

    @Override
    public View onCreateInputView() {
        Log.d("NTDKeyboardService: ", "keyboard create");

        String lang = languageManager.getLang();

        switch (lang) {
            case "eng": {
                mainKeyboard = new ScaledKeyboard(this, R.xml.keyboard_layout_quite);
                break;
            }
        }
        Log.d("NTDKeyboardService: ", "root == null");
        initializeKeyboard();
        setInputView(animationContainer);
        preferences.putBoolean("IS_KEYBOARD_RESTART", false);
        return animationContainer;
    }

    @Override
    public void onInitializeInterface() {
        Log.d("NTDKeyboardService: ", "onInitializeInterface");
        // Later calls return without reaching the superclass.
        if (interfaceInitialized) return;
        interfaceInitialized = true;
        super.onInitializeInterface();
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        InputConnection inputConnection = getCurrentInputConnection();
        if (inputConnection != null) {
            Log.d("test", "onKey " + primaryCode);
            if (primaryCode == Keyboard.KEYCODE_DELETE) {
                handleDelete();
            } else if (primaryCode == Keyboard.KEYCODE_SHIFT) {
                handleShift();
            } else if (primaryCode == ScaledKeyboard.codes.getEmojiCode()) {
                setEmojiPanelVisible(true);
            } else if (primaryCode == Keyboard.KEYCODE_MODE_CHANGE) {
                Keyboard current = keyboardView != null ? keyboardView.getKeyboard() : null;
                if (current != null && (current == symbolsKeyboard || current == symbolsShiftKeyboard)) {
                    if (mainKeyboard != null) {
                        switchKeyboard(mainKeyboard);
                        return;
                    }
                }
                if (symbolsKeyboard != null) {
                    symbolsKeyboard.setShifted(false);
                    switchKeyboard(symbolsKeyboard);
                }
            } else if (primaryCode == 10) {
                sendKeyCode(KeyEvent.KEYCODE_ENTER);
            } else {
                if (isShifted || keyboardView.getKeyboard().isShifted()) {
                    if (primaryCode != 32 || !preferences.getBoolean(PrefKey.CONTROL_CURSOR.getKey()))
                        inputConnection.commitText(String.valueOf((char) primaryCode).toUpperCase(), 1);
                } else {
                    if (preferences.getBoolean(PrefKey.CONTROL_CURSOR.getKey())) {
                        if (primaryCode != 32)
                            inputConnection.commitText(String.valueOf((char) primaryCode), 1);
                    } else {
                        inputConnection.commitText(String.valueOf((char) primaryCode), 1);
                    }
                }
                // Shift is recomputed after each key on the main layout, except a space typed
                // while shifted, so a pending shift survives the space.
                if (keyboardView.getKeyboard() == mainKeyboard && (primaryCode != 32 || !keyboardView.isShifted())) {
                    updateShiftState(getCurrentInputEditorInfo());
                    keyboardView.invalidateAllKeys();
                }
                // Two characters before the cursor are read when AUTO_ADD_SPACE is on, one when it
                // is off, plus two after. A dot or comma counts only when its index in the joined
                // text falls inside the before part.
                CharSequence beforeCursor = inputConnection.getTextBeforeCursor(2, 0);
                if (!preferences.getBoolean(PrefKey.AUTO_ADD_SPACE.getKey())) {
                    beforeCursor = inputConnection.getTextBeforeCursor(1, 0);
                }
                CharSequence afterCursor = inputConnection.getTextAfterCursor(2, 0);

                if (beforeCursor == null || afterCursor == null) {
                    return;
                }

                // After a period or comma, optionally add a space (and capitalize after a period)
                String combinedText = beforeCursor.toString() + afterCursor.toString();
                int lastDot = combinedText.lastIndexOf('.');
                int lastComma = combinedText.lastIndexOf(',');

                int beforeLength = beforeCursor.length();

                // With before "a." and empty after, lastDot is 1 and beforeLength is 2, so a space
                // is added if enabled and handleShift runs if AUTO_CAP is on. On a symbol layout
                // that handleShift call flips to the other symbol page instead of shifting
                // letters.
                if (lastDot >= 0 && beforeLength > lastDot) {
                    if (preferences.getBoolean(PrefKey.AUTO_ADD_SPACE.getKey())) {
                        inputConnection.commitText(" ", 1);
                    }
                    if (preferences.getBoolean(PrefKey.AUTO_CAP.getKey())) {
                        handleShift();
                    }
                } else if (lastComma >= 0 && beforeLength > lastComma) {
                    if (preferences.getBoolean(PrefKey.AUTO_ADD_SPACE.getKey())) {
                        inputConnection.commitText(" ", 1);
                    }
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public void onPress(int primaryCode) {
        keyboardView.setPreviewEnabled(!(primaryCode == Keyboard.KEYCODE_MODE_CHANGE || primaryCode == Keyboard.KEYCODE_DELETE || primaryCode == Keyboard.KEYCODE_SHIFT || primaryCode == 10 || primaryCode == 32));
    }

    @Override
    public void onRelease(int primaryCode) {

    }

    @Override
    public void onStartInputView(EditorInfo attribute, boolean restarting) {
        Log.d("NTDKeyboardService: ", "onStartInputView");
        super.onStartInputView(attribute, restarting);
        boolean recreate = preferences.getBoolean("IS_KEYBOARD_RESTART");
        boolean isNumeric = FontPrefs.getInstance().getBoolean(PrefKey.NUMERIC.getKey());
        int expectedRowCount = isNumeric ? 6 : 5;
        if (recreate || animationContainer == null || expectedRowCount != mainKeyboard.getRowCount()) {
            Log.d("NTDKeyboardService: ", "onStartInputView init again");
            initializeKeyboard();
            setInputView(animationContainer);
            preferences.putBoolean("IS_KEYBOARD_RESTART", false);
        }
        Log.e("setActiveKeyboard: ", "keyboard open");

    }


    @Override
    public void onText(CharSequence charSequence) {
    }

    @Override
    public void onWindowHidden() {
        super.onWindowHidden();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onWindowShown() {
        Log.d("NTDKeyboardService: ", "onWindowShown");
        super.onWindowShown();

        if (needsReset) {
            themeName = preferences.getStringOrDefault("THEME", "THEME1");
            // This reads the "numeric" key, while initializeKeyboard and onStartInputView read
            // PrefKey.NUMERIC.
            if (!preferences.getBoolean("numeric")) {
                mainKeyboard = new ScaledKeyboard(this, R.xml.keyboard_layout_quite);
                symbolsKeyboard = new ScaledKeyboard(this, R.xml.symbols_quite);
                symbolsShiftKeyboard = new ScaledKeyboard(this, R.xml.symbols_shift_quite);
                mainKeyboard.setRowCount(5);
                symbolsKeyboard.setRowCount(5);
                symbolsShiftKeyboard.setRowCount(5);
            } else {
                mainKeyboard = new ScaledKeyboard(this, R.xml.keyboard_layout_quite_numeric);
                symbolsKeyboard = new ScaledKeyboard(this, R.xml.symbols_quite_numeric);
                symbolsShiftKeyboard = new ScaledKeyboard(this, R.xml.symbols_shift_quite_numeric);
                mainKeyboard.setRowCount(6);
                symbolsKeyboard.setRowCount(6);
                symbolsShiftKeyboard.setRowCount(6);
            }
            int heightMultiplier = preferences.getInt(PrefKey.KEYBOARD_HEIGHT.getKey());
            mainKeyboard.scaleKeys(heightMultiplier * KEYBOARD_HEIGHT_SCALE);
            symbolsKeyboard.scaleKeys(heightMultiplier * KEYBOARD_HEIGHT_SCALE);
            symbolsShiftKeyboard.scaleKeys(heightMultiplier * KEYBOARD_HEIGHT_SCALE);
            // Same outcome as in initializeKeyboard: built-in names and names with both THEME and
            // file:/ get the default drawable, other non-URI names load from the cache folder, and
            // file:/ names without THEME load as a URI.
            if (!(!themeName.contains("THEME") && themeName.contains("file:/"))) {
                if (themeName.contains("THEME") || themeName.contains("file:/")) {
                    Glide.with(this).load(R.drawable.bg_theme).centerCrop().into(backgroundImage);
                } else {
                    File dir = new File(getCacheDir(), "my_photo");
                    File file = new File(dir, themeName);
                    Glide.with(this).load(file).centerCrop().into(backgroundImage);
                }
            } else {
                Glide.with(this).load(Uri.parse(themeName)).centerCrop().into(backgroundImage);
            }
            needsReset = false;
            switchKeyboard(mainKeyboard);
        } else {
            setEmojiPanelVisible(false);
            mainKeyboard.setShifted(false);
            switchKeyboard(mainKeyboard);
        }
    }

    @Override
    public void setTheme(int themeResId) {
        super.setTheme(themeResId);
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


    /**
     * Attaches the given view as the active keyboard view, gives it the current layout and this
     * listener, and shows it. It then looks for the font whose class name equals the FONT
     * preference, by default the DefaultStyle name. On a match it shows the main layout when the
     * font is classic or the language is "eng", redraws the keys, and stores the DefaultStyle1
     * name. A later call then matches only a font of that class.
     */
    void applyKeyboardView(DesignFontsKeyboardView keyboardView) {
        this.keyboardView = keyboardView;
        if (currentKeyboard != null) keyboardView.setKeyboard(currentKeyboard);
        this.keyboardView.setVisibility(View.VISIBLE);
        keyboardView.setOnKeyboardActionListener(this);
        backgroundImage = binding.keyboardBackground;
        Font[] fonts = FontProvider.INSTANCE.getFonts();
        for (Font font : fonts) {
            if (Objects.equals(font.getClass().getCanonicalName(), preferences.getStringOrDefault(PrefKey.FONT.getKey(), "com.elvanex.designkeyfonts.view.appfonts.DefaultStyle"))) {
                if (font instanceof ClassicFont || languageManager.getLang().equals("eng")) {
                    switchKeyboard(mainKeyboard);
                }
                if (keyboardView != null)
                    keyboardView.invalidateAllKeys();

                preferences.putString(PrefKey.FONT.getKey(), "com.elvanex.designkeyfonts.view.appfonts.DefaultStyle1");
            }
        }
        // Sets currentKeyboard back to whatever the view now shows, so the two cannot disagree
        // after the font scan.
        switchKeyboard(keyboardView.getKeyboard());
    }


}
