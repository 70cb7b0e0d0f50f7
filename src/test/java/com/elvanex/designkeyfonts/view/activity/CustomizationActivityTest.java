/*
 * Drives the whole custom-theme flow across activities under Robolectric and checks each choice
 * end to end. chooseBackground picks a bundled background, then a photo through the content
 * picker, and opens the customization screen with that photo. makeCustomTheme walks its six tabs,
 * asserting after each control that KeyboardStyle and the preview keyboard agree. save passes the
 * set-default gate and returns the success intent. The stored prefs and ThemeStore item are then
 * compared with those same choices, and the test screen's blurred background is checked last. The
 * tap, tab, drag and add helpers run the main looper after each action, so every assertion sees
 * its effects.
 */
package com.elvanex.designkeyfonts.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.elvanex.designkeyfonts.Launcher;
import com.elvanex.designkeyfonts.Themes;
import com.keyboard.fontskeyboard.fonts.emoji.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.function.IntSupplier;

import app.keyboard.FontPrefs;
import app.keyboard.ThemeStore;
import app.model.ThemeItem;
import app.settings.KeyboardStyle;
import app.theme.ThemeFactory;
import dialog.SetDefaultDialog;
import prefkeys.PrefKey;

/** A tall screen, so the preview keyboard and each tab's list both fit. */
@Config(qualifiers = "w411dp-h1500dp")
@RunWith(RobolectricTestRunner.class)
public class CustomizationActivityTest {

    /** Taps a row of a list (or the view with that id inside the row), as the user scrolls to it and taps it. */
    public static void tap(RecyclerView list, int position, int viewId) {
        // A RecyclerView only binds rows near the visible window, so the list scrolls first and
        // the looper runs its layout; otherwise findViewHolderForAdapterPosition returns null for
        // a far row and the next line throws.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens a tab of the customization screen. */
    public static void tab(View tab) {
        tab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A drag of the bar that ends at progress. */
    public static void drag(SeekBar bar, int progress) {
        // Calling the listener's start and stop callbacks around setProgress mimics a real touch
        // drag, so code that reacts in onStopTrackingTouch runs as well as code in
        // onProgressChanged.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(bar);
        bar.setProgress(progress);
        listener.onStopTrackingTouch(bar);
    }

    /** Adds a sound, lens or animation row: the add button, then the app selects it 500 ms later. */
    public static void add(RecyclerView list, int position) {
        tap(list, position, R.id.addLay);
        // 600 ms covers the 500 ms selection delay with some margin; idling for less would leave
        // the row unselected when the caller asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /**
     * Looks up a drawable id by name, so assertions can compare resource ids; an unknown name
     * gives 0.
     */
    static int drawable(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "drawable", RuntimeEnvironment.getApplication().getPackageName());
    }

    /** ChooseBackgroundActivity: a bundled background, then the user's photo through the content picker. */
    public static CustomizationActivity chooseBackground() throws Exception {
        ChooseBackgroundActivity choose = (ChooseBackgroundActivity) Launcher.start(new Intent(RuntimeEnvironment.getApplication(), ChooseBackgroundActivity.class));
        // Both bundled and picked backgrounds are expected as files in this cache subfolder.
        File photos = new File(choose.getCacheDir(), "my_photo");
        RecyclerView trending = choose.findViewById(R.id.rcvTrending);
        // The row at adapter position 1 is expected to be saved as bg_trending_2, one above its
        // position.
        tap(trending, 1, 0);
        // Returns -1 while the row is not bound, so the wait below keeps polling instead of
        // throwing on a null holder.
        IntSupplier chosen = () -> {
            RecyclerView.ViewHolder row = trending.findViewHolderForAdapterPosition(1);
            return row == null ? -1 : row.itemView.findViewById(R.id.rlChosen).getVisibility();
        };
        Themes.await(() -> chosen.getAsInt() == View.VISIBLE);
        assertEquals(View.VISIBLE, chosen.getAsInt());
        assertTrue(new File(photos, "bg_trending_2").exists());

        // The content picker: left without a photo, then with one.
        tap(choose.findViewById(R.id.rcvMyPhoto), 0, 0);
        // Pops the picker intent the tap started; each call consumes one, so the second pick below
        // reads a fresh one.
        ShadowActivity.IntentForResult pick = shadowOf(choose).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // A cancelled pick must leave the earlier trending choice marked, which the check after
        // the short idle confirms.
        shadowOf(choose).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, chosen.getAsInt());
        tap(choose.findViewById(R.id.rcvMyPhoto), 0, 0);
        pick = shadowOf(choose).getNextStartedActivityForResult();
        // The shadow resolver is given asset bytes for this uri, so the app's read of the picked
        // image gets a real PNG.
        Uri uri = Uri.parse("content://media/external/images/media/7");
        shadowOf(choose.getContentResolver()).registerInputStream(uri, choose.getAssets().open("bg_love/2.png"));
        shadowOf(choose).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        // Once the picked photo is taken, the trending row's chosen mark is hidden.
        Themes.await(() -> chosen.getAsInt() == View.GONE);
        assertEquals(View.GONE, chosen.getAsInt());

        choose.findViewById(R.id.cvNext).performClick();
        // The filename extra names the copied photo, expected with a photo_ prefix inside
        // my_photo.
        Intent next = Themes.nextScreen(choose);
        String photo = next.getStringExtra("filename");
        assertTrue(photo.startsWith("photo_") && new File(photos, photo).exists());
        CustomizationActivity custom = (CustomizationActivity) Launcher.start(next);
        // Six fragments, one for each tab the test visits, must exist before the editor's views
        // can be used.
        Themes.await(() -> custom.getSupportFragmentManager().getFragments().size() == 6);
        return custom;
    }

    /** Save: the keyboard must be enabled and chosen first, then the theme is stored and SuccessThemeActivity opens. */
    public static Intent save(CustomizationActivity custom) throws InterruptedException {
        custom.binding.btnSave.performClick();
        // The first Save opens a dialog whose btnRecustom only dismisses it; nothing is saved yet.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnRecustom).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        custom.binding.btnSave.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // With the keyboard not yet enabled and chosen, Apply shows SetDefaultDialog instead of
        // saving.
        confirm.findViewById(R.id.btnApply).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof SetDefaultDialog);
        // Enabling and selecting the keyboard makes the second Apply on the same confirm dialog go
        // through.
        Themes.keyboard(true, true);
        confirm.findViewById(R.id.btnApply).performClick();
        // A one-element array lets the lambda store the intent it polls for, since lambdas can
        // only capture effectively final locals.
        Intent[] success = new Intent[1];
        Themes.await(() -> (success[0] = Themes.nextScreen(custom)) != null);
        assertEquals(SuccessThemeActivity.class.getName(), success[0].getComponent().getClassName());
        return success[0];
    }

    @Test
    public void makeCustomTheme() throws Exception {
        // Gives every media source an empty info, so the shadow MediaPlayer can prepare the sound
        // and lens raw files.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        Themes.freshStart();
        // The keyboard starts disabled, so the lens toast and the SetDefaultDialog in save both
        // appear.
        Themes.keyboard(false, false);
        CustomizationActivity custom = chooseBackground();
        String photo = custom.getFileName();
        KeyboardStyle style = KeyboardStyle.getInstance();
        com.elvanex.designkeyfonts.view.util.widget.DesignFontsKeyboardPreview preview = custom.binding.keyboardView;

        // Tab 0: the six photo presets.
        View presets = custom.editFragment.getView();
        // Each row holds the tile id, the key drawable name it applies, the stored auto_key value
        // and the theme index, which is one above auto_key.
        Object[][] tiles = {{R.id.animeTheme, "bg_anime_theme5_key2", 0, 1}, {R.id.heartTheme, "bg_auto_heart_key_letter", 1, 2},
                {R.id.bearTheme, "bg_auto_bear_key_letter", 2, 3}, {R.id.snowTheme, "bg_auto_snow_key_letter", 3, 4},
                {R.id.futuristicTheme, "bg_auto_futuristic_key_letter", 4, 5}, {R.id.starTheme, "bg_auto_star_key_letter", 5, 6}};
        for (Object[] tile : tiles) {
            presets.findViewById((int) tile[0]).performClick();
            assertEquals(drawable((String) tile[1]), style.getKeyBackground());
            assertEquals(drawable((String) tile[1]), preview.getTextKeyColor());
            assertEquals(tile[2], FontPrefs.getInstance().getInt("auto_key"));
            assertEquals(tile[3], style.getThemeIndex());
            // A foreground is set on the tapped tile, so each preset is checked as the selected
            // one.
            assertNotNull(presets.findViewById((int) tile[0]).getForeground());
        }

        // Tab 1: text colour, text and non-text key colours (tab and palette), key opacity, band, transparent box.
        tab(custom.binding.llButton);
        View keys = custom.buttonFragment.getView();
        tap(keys.findViewById(R.id.rcvTextColor), 3, 0);
        assertEquals("#FFB339", style.getTextColor());
        assertEquals("#FFB339", preview.getTextColor());
        // Row 2 is tapped on the first colour tab, then the right tab is opened and row 7 tapped;
        // only the last pick, bg_0_blue_bd_purple, must remain.
        tap(keys.findViewById(R.id.rcvTextKeyColor), 2, 0);
        keys.findViewById(R.id.tvTextKeyRightTab).performClick();
        tap(keys.findViewById(R.id.rcvTextKeyColor), 7, 0);
        assertEquals(drawable("bg_0_blue_bd_purple"), style.getKeyBackground());
        assertEquals(drawable("bg_0_blue_bd_purple"), preview.getTextKeyColor());
        tap(keys.findViewById(R.id.rcvNonTextKeyColor), 6, 0);
        keys.findViewById(R.id.tvNonTextKeyRightTab).performClick();
        tap(keys.findViewById(R.id.rcvNonTextKeyColor), 5, 0);
        assertEquals(drawable("bg_0_cyan_bd_green"), style.getNonTextKeyColor());
        assertEquals(drawable("bg_0_cyan_bd_green"), preview.getNonTextKeyColor());
        drag(keys.findViewById(R.id.sbOpText), 60);
        // Opacity 60 maps to alpha 153, which is 60 percent of 255, on both the style and the
        // preview.
        assertEquals(153, style.getAlpha());
        assertEquals(153, preview.getTextKeyOpacity());
        // The corner slider keeps each key colour but moves both drawables from the bg_0_ set to
        // the bg_50_ set.
        drag(keys.findViewById(R.id.sbCornerRadius), 60);
        assertEquals(drawable("bg_50_blue_bd_purple"), style.getKeyBackground());
        assertEquals(drawable("bg_50_cyan_bd_green"), preview.getNonTextKeyColor());
        // Checking transparent shows the preset key drawable and full alpha 255; unchecking
        // restores the rounded colour drawables.
        keys.findViewById(R.id.cbTransparent).performClick();
        assertEquals(drawable("bg_anime_theme5_key2"), preview.getTextKeyColor());
        assertEquals(255, style.getAlpha());
        keys.findViewById(R.id.cbTransparent).performClick();
        assertEquals(drawable("bg_50_blue_bd_purple"), preview.getTextKeyColor());
        assertEquals(drawable("bg_50_cyan_bd_green"), style.getNonTextKeyColor());
        // Opacity is dragged to 60 again, because the saved text and non-text opacity must be 153
        // after save.
        drag(keys.findViewById(R.id.sbOpText), 60);

        // Tab 2: lens effect and its intensity.
        tab(custom.binding.llLens);
        View lens = custom.lensFragment.getView();
        // Row 3 selects the ghost lens; since the keyboard is not default, a toast is shown and
        // the choice is still kept.
        add(lens.findViewById(R.id.gradientThemeRV), 3);
        assertEquals("Please set this keyboard as default to use this sound.", ShadowToast.getTextOfLatestToast());
        assertEquals(R.raw.ghost, style.getLenResId());
        Themes.await(() -> custom.binding.filter.getDrawable() != null);
        // Intensity 40 becomes 0.4, used both as the style's lens volume and as the filter view's
        // alpha.
        drag(lens.findViewById(R.id.sbVolume), 40);
        assertEquals(0.4f, style.getVolumeLen(), 0f);
        assertEquals(0.4f, custom.binding.filter.getAlpha(), 0f);

        // Tab 3: keyboard height, row gap, key gap, text size.
        tab(custom.binding.llFont);
        View size = custom.fontFragment.getView();
        // The height before the drag, so the check below can show that a 70 setting makes the
        // keyboard shorter.
        int height = custom.keyboard.getHeight();
        drag(size.findViewById(R.id.sbKeyboardHeight), 70);
        assertEquals(70, style.getKeyboardHeight());
        assertTrue(custom.keyboard.getHeight() < height);
        drag(size.findViewById(R.id.sbSpaceRows), 30);
        assertEquals(30, style.getVerticalGap());
        // The preview takes a sixth of the stored gap: 30 becomes 5.
        assertEquals(30 / 6, preview.getVerticalGap());
        drag(size.findViewById(R.id.sbSpaceButton), 50);
        assertEquals(30, style.getHorizontalGap());
        assertEquals(30 / 6, preview.getHorizontalGap());
        drag(size.findViewById(R.id.sbTextSize), 80);
        // The text scale is the slider value times 0.0107: 80 gives 0.856.
        assertEquals(80 * 0.0107f, style.getTextScale(), 1e-4f);
        assertEquals(80 * 0.0107f, preview.getTextSize(), 1e-4f);

        // Tab 4: touch animation.
        tab(custom.binding.llAnimation);
        add(custom.animationFragment.getView().findViewById(R.id.rcvAnimation), 5);
        assertEquals(R.raw.heart, style.getAnimationResId());
        // One touch down on the preview must add exactly one child to the animation layer.
        int shown = custom.binding.ivKbAnimation.getChildCount();
        long now = SystemClock.uptimeMillis();
        preview.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 40, 40, 0));
        assertEquals(shown + 1, custom.binding.ivKbAnimation.getChildCount());

        // Tab 5: key sound and its volume (the slider starts at 20).
        tab(custom.binding.llSound);
        View sound = custom.soundFragment.getView();
        // Row 2 selects sound2; the volume is never dragged, so it stays at the slider's starting
        // 20, stored as 0.2.
        add(sound.findViewById(R.id.gradientThemeRV), 2);
        assertEquals(R.raw.sound2, style.getSoundResId());
        assertEquals(R.raw.sound2, custom.soundResId);
        assertEquals(0.2f, custom.soundVolume, 0f);
        assertEquals(0.2f, style.getVolume(), 0f);

        Intent success = save(custom);
        // The theme is saved under the picked photo's file name with .png added.
        String saved = photo + ".png";
        assertEquals(saved, success.getStringExtra("name"));
        assertEquals("cache", success.getStringExtra("type"));
        ThemeItem item = ThemeStore.getInstance(custom).findItem(saved);
        assertEquals(drawable("bg_50_blue_bd_purple"), item.getTextKeyColor());
        // What the keyboard draws from: the photo in my_photo and the prefs it reads.
        FontPrefs prefs = FontPrefs.getInstance();
        // The THEME pref names the photo file in my_photo, and the FOLDER pref marks it as a cache
        // theme.
        assertTrue(new File(new File(custom.getCacheDir(), "my_photo"), prefs.getStringOrDefault("THEME", "")).exists());
        assertEquals("cache", prefs.getStringOrDefault("FOLDER", ""));
        // For the cache folder, ThemeFactory builds no theme from the saved name and returns null.
        assertNull(ThemeFactory.createTheme("cache", prefs.getStringOrDefault(PrefKey.NAME.getKey(), "")));
        assertEquals("#FFB339", prefs.getStringOrDefault(PrefKey.TEXT_COLOR.getKey(), ""));
        assertEquals("bg_50_blue_bd_purple", prefs.getStringOrDefault(PrefKey.TEXT_KEY_COLOR_NAME.getKey(), ""));
        assertEquals("bg_50_cyan_bd_green", prefs.getStringOrDefault(PrefKey.NON_TEXT_KEY_COLOR_NAME.getKey(), ""));
        assertEquals(153, prefs.getInt(PrefKey.TEXT_KEY_OPACITY.getKey()));
        assertEquals(153, prefs.getInt(PrefKey.NON_TEXT_KEY_OPACITY.getKey()));
        assertEquals("ghost", prefs.getStringOrDefault(PrefKey.LEN_NAME.getKey(), ""));
        assertEquals(0.4f, prefs.getFloat(PrefKey.VOLUME_LEN.getKey()), 0f);
        assertEquals("heart", prefs.getStringOrDefault(PrefKey.ANIMATION.getKey(), ""));
        assertEquals("sound2", prefs.getStringOrDefault(PrefKey.SOUND_NAME.getKey(), ""));
        assertEquals(0.2f, prefs.getFloat(PrefKey.VOLUME.getKey()), 0f);
        assertEquals(70, prefs.getInt(PrefKey.KEYBOARD_HEIGHT.getKey()));
        assertEquals(30, prefs.getInt(PrefKey.KEYBOARD_VERTICAL_GAP.getKey()));
        assertEquals(30, prefs.getInt(PrefKey.KEYBOARD_HORIZONTAL_GAP.getKey()));
        assertTrue(prefs.getBoolean("IS_KEYBOARD_RESTART"));
        // The KEYBOARD_MINE and KEYBOARD_NAME prefs are checked only after the success screen has
        // started.
        SuccessThemeActivity done = (SuccessThemeActivity) Launcher.start(success);
        assertTrue(prefs.getBoolean("KEYBOARD_MINE"));
        assertEquals(saved, prefs.getStringOrDefault("KEYBOARD_NAME", ""));
        // Its test screen shows the saved photo, blurred: drawn at a quarter of its size.
        done.binding.testButton.performClick();
        KeyboardTestActivity test = (KeyboardTestActivity) Launcher.start(Themes.nextScreen(done));
        Themes.await(() -> test.binding.getRoot().getBackground() != null);
        int width = BitmapFactory.decodeFile(new File(new File(test.getCacheDir(), "my_photo"), saved).getPath()).getWidth();
        assertEquals(width / 4, ((BitmapDrawable) test.binding.getRoot().getBackground()).getBitmap().getWidth());
    }
}
