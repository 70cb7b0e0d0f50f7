/*
 * Robolectric tests that drive the theme detail screen end to end. The first follows a bundled
 * Neon theme from the home grid, through the download dialog and the set-default dialog, to
 * applying it and on through the success and keyboard test screens. The second builds a custom
 * theme in the customization screen, then edits, re-saves and deletes it from the detail screen.
 * Both read the process-wide FontPrefs singleton and the ThemeStore, and each starts with
 * Themes.freshStart and Themes.keyboard. Work posted to the main looper is drained with idle,
 * idleFor or Themes.await before any result is read.
 */
package com.elvanex.designkeyfonts.view.activity;

import static com.elvanex.designkeyfonts.view.activity.CustomizationActivityTest.add;
import static com.elvanex.designkeyfonts.view.activity.CustomizationActivityTest.drag;
import static com.elvanex.designkeyfonts.view.activity.CustomizationActivityTest.tab;
import static com.elvanex.designkeyfonts.view.activity.CustomizationActivityTest.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.elvanex.designkeyfonts.Launcher;
import com.elvanex.designkeyfonts.Themes;
import com.google.gson.Gson;
import com.keyboard.fontskeyboard.fonts.emoji.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.time.Duration;

import app.keyboard.FontPrefs;
import app.keyboard.PrefsHelper;
import app.keyboard.ThemeCategory;
import app.keyboard.ThemeStore;
import app.model.ThemeItem;
import app.theme.ThemeFactory;
import app.theme.neon.NeonTheme1;
import dialog.DownloadThemeDialog;
import dialog.SetDefaultDialog;
import prefkeys.PrefKey;

/** A tall screen, so the customization tabs' lists fit under the preview keyboard. */
@Config(qualifiers = "w411dp-h1500dp")
@RunWith(RobolectricTestRunner.class)
public class KeyboardDetailActivityTest {

    /**
     * The keyboard starts as (false, false) in Themes.keyboard and moves to (true, false) and then
     * (true, true) as the set-default steps are done, which is what finally shows Apply.
     */
    @Test
    public void openAndApplyBundledTheme() throws Exception {
        Themes.freshStart();
        Themes.keyboard(false, false);
        HomeActivity home = (HomeActivity) Launcher.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        RecyclerView pages = home.findViewById(R.id.rcvCategory);
        // The clicks below look pages up in the category pager, so wait until it has an adapter;
        // the tab index clicked next is the ThemeCategory ordinal.
        Themes.await(() -> pages.getAdapter() != null);
        ((ViewGroup) home.findViewById(R.id.llOption)).getChildAt(ThemeCategory.Neon.ordinal()).performClick();
        // Drain the tab click's work so the Neon page's view holder exists before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // This is the Neon page's own theme grid; child 0 is the first Neon theme, the one the
        // extras below name.
        RecyclerView grid = pages.findViewHolderForAdapterPosition(ThemeCategory.Neon.ordinal()).itemView.findViewById(R.id.rcvTheme);

        // Not downloaded yet: the download dialog comes first; closing it opens nothing, downloading
        // lists the theme and opens the detail.
        grid.getChildAt(0).performClick();
        // Closing the download dialog must start no activity, which the next line checks before
        // the dialog is opened again.
        ShadowDialog.getLatestDialog().findViewById(R.id.ivClose).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        // Let 600 ms of main-looper time pass before the grid is tapped again, as the test does
        // before each repeat tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        grid.getChildAt(0).performClick();
        Dialog download = ShadowDialog.getLatestDialog();
        assertTrue(download instanceof DownloadThemeDialog && download.isShowing());
        download.findViewById(R.id.loFreeDownload).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(KeyboardDetailActivity.class.getName(), open.getComponent().getClassName());
        // The extras name the asset folder and the file in it; the apply step below builds the
        // theme path from exactly these two.
        assertEquals("neon", open.getStringExtra("type"));
        assertEquals("Theme 1.png", open.getStringExtra("name"));
        // Downloading records the file name in the download list pref, which is what lets the
        // third tap skip the dialog.
        assertTrue(PrefsHelper.getString(home, "LIST_KEY_BOARD_DOWNLOAD", "").contains("Theme 1.png"));
        // Downloaded: the detail opens at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        grid.getChildAt(0).performClick();
        // The latest dialog is still the download one from before, so this tap showed no new
        // dialog.
        assertSame(download, ShadowDialog.getLatestDialog());
        assertEquals("Theme 1.png", shadowOf(home).getNextStartedActivity().getStringExtra("name"));

        // Apply is hidden until the keyboard is enabled and chosen; the set-default dialog leads there.
        KeyboardDetailActivity detail = (KeyboardDetailActivity) Launcher.start(open);
        // With the keyboard neither enabled nor chosen, the Apply row starts gone and btnNext is
        // the way forward.
        assertEquals(View.GONE, detail.binding.layoutApply.getVisibility());
        detail.binding.btnNext.performClick();
        Dialog steps = ShadowDialog.getLatestDialog();
        assertTrue(steps instanceof SetDefaultDialog);
        // The keyboard is not enabled yet: step 1 is not ticked as done, and step 2 waits for it.
        assertEquals(View.INVISIBLE, steps.findViewById(R.id.ivTickPermission).getVisibility());
        // Step 2 stays disabled while the keyboard is not enabled, so it can't be clicked out of
        // order.
        assertFalse(steps.findViewById(R.id.tvStep2).isEnabled());
        steps.findViewById(R.id.tvStep1).performClick();
        // Step 1 starts input method settings for a result rather than a plain start.
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(detail).getNextStartedActivityForResult().intent.getAction());
        // Mark the keyboard enabled before step 2 is clicked; the click then closes the dialog.
        Themes.keyboard(true, false);
        steps.findViewById(R.id.tvStep2).performClick();
        assertFalse(steps.isShowing());
        Themes.keyboard(true, true);
        // The screen re-checks whether the keyboard is chosen on this broadcast; the idle delivers
        // it before visibility is read.
        detail.sendBroadcast(new Intent(Intent.ACTION_INPUT_METHOD_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, detail.binding.layoutApply.getVisibility());

        // Key settings left by an earlier custom theme give way to the bundled theme's.
        FontPrefs prefs = FontPrefs.getInstance();
        // Seed key settings with values unlike the bundled theme's, so the asserts below prove
        // that applying overwrites them.
        prefs.putString(PrefKey.TEXT_KEY_COLOR_NAME.getKey(), "bg_50_blue_bd_purple");
        prefs.putInt(PrefKey.TEXT_KEY_OPACITY.getKey(), 153);
        detail.binding.layoutApply.performClick();
        assertEquals("file:///android_asset/neon/Theme 1.png", prefs.getStringOrDefault("THEME", ""));
        assertEquals("neon", prefs.getStringOrDefault("FOLDER", ""));
        assertEquals("Theme 1.png", prefs.getStringOrDefault(PrefKey.NAME.getKey(), ""));
        // The text-key colour name and opacity are now the bundled theme's, replacing the seeded
        // "bg_50_blue_bd_purple" and 153.
        assertEquals("bg_25_white_bd_white", prefs.getStringOrDefault(PrefKey.TEXT_KEY_COLOR_NAME.getKey(), ""));
        assertEquals(127, prefs.getInt(PrefKey.TEXT_KEY_OPACITY.getKey()));
        // Applying also sets the restart flag in the prefs.
        assertTrue(prefs.getBoolean("IS_KEYBOARD_RESTART"));
        // The keyboard draws the theme's own class from these prefs.
        assertTrue(ThemeFactory.createTheme(prefs.getStringOrDefault("FOLDER", ""), prefs.getStringOrDefault(PrefKey.NAME.getKey(), "")) instanceof NeonTheme1);

        // Applying leads on to the success screen, whose test button leads to the keyboard test
        // screen.
        SuccessThemeActivity success = (SuccessThemeActivity) Launcher.start(Themes.nextScreen(detail));
        success.binding.testButton.performClick();
        KeyboardTestActivity test = (KeyboardTestActivity) Launcher.start(Themes.nextScreen(success));
        // The test screen sets its background after the theme image is loaded and blurred, so wait
        // for it.
        Themes.await(() -> test.binding.getRoot().getBackground() != null);
        // The theme's image, blurred: the blur draws it at a quarter of its size.
        int width = BitmapFactory.decodeStream(test.getAssets().open("neon/Theme 1.png")).getWidth();
        assertEquals(width / 4, ((BitmapDrawable) test.binding.getRoot().getBackground()).getBitmap().getWidth());
        test.binding.cvHome.performClick();
        Intent back = Themes.nextScreen(test);
        assertEquals(HomeActivity.class.getName(), back.getComponent().getClassName());
        // Both flags must be set and no others, so Home starts a fresh task with the earlier
        // screens cleared.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, back.getFlags());
    }

    /** Applies a bundled theme from its detail screen (the keyboard enabled and chosen). */
    public static void apply(String type, String name) throws ClassNotFoundException {
        // These are the same extras the home grid sends. The caller must already have the keyboard
        // enabled and chosen, as openAndApplyBundledTheme shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KeyboardDetailActivity.class).putExtra("type", type).putExtra("name", name);
        ((KeyboardDetailActivity) Launcher.start(intent)).binding.layoutApply.performClick();
    }

    /**
     * A RecyclerView has holders only for rows that are laid out, and
     * findViewHolderForAdapterPosition returns null for the rest. Scrolling and draining the
     * looper first makes the row exist, so the mark's visibility can be read.
     */
    private static boolean chosen(RecyclerView list, int position, int mark) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(mark).getVisibility() == View.VISIBLE;
    }

    /**
     * Takes a snapshot of the prefs the keyboard reads for a theme, as strings in a fixed order,
     * so that two snapshots compare with assertArrayEquals. Index 1 is the text colour and index 2
     * the text-key colour name; the tests below patch or check those two.
     */
    private static String[] keyboardPrefs() {
        FontPrefs p = FontPrefs.getInstance();
        return new String[]{p.getStringOrDefault("THEME", ""), p.getStringOrDefault(PrefKey.TEXT_COLOR.getKey(), ""),
                p.getStringOrDefault(PrefKey.TEXT_KEY_COLOR_NAME.getKey(), ""), p.getStringOrDefault(PrefKey.NON_TEXT_KEY_COLOR_NAME.getKey(), ""),
                "" + p.getInt(PrefKey.TEXT_KEY_OPACITY.getKey()), p.getStringOrDefault(PrefKey.LEN_NAME.getKey(), ""), "" + p.getFloat(PrefKey.VOLUME_LEN.getKey()),
                "" + p.getInt(PrefKey.KEYBOARD_HEIGHT.getKey()), "" + p.getInt(PrefKey.KEYBOARD_VERTICAL_GAP.getKey()), "" + p.getInt(PrefKey.KEYBOARD_HORIZONTAL_GAP.getKey()),
                p.getStringOrDefault(PrefKey.ANIMATION.getKey(), ""), p.getStringOrDefault(PrefKey.SOUND_NAME.getKey(), ""), "" + p.getFloat(PrefKey.VOLUME.getKey()),
                "" + p.getInt("auto_key")};
    }

    /**
     * Makes a choice on every customization tab, then checks three things: the detail screen's
     * edit restores each choice, saving again keeps a single item, and delete needs confirming.
     */
    @Test
    public void editAndDeleteCustomTheme() throws Exception {
        // Give every media source empty info so the shadow media player accepts the sounds the
        // sound tabs play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        Themes.freshStart();
        Themes.keyboard(false, false);
        CustomizationActivity custom = CustomizationActivityTest.chooseBackground();
        // The theme's item and its photo are both keyed by this file name with ".png" added.
        String name = custom.getFileName() + ".png";
        // The heart is a preset choice; after reopening, the editor shows it through a non-null
        // foreground.
        custom.editFragment.getView().findViewById(R.id.heartTheme).performClick();
        tab(custom.binding.llButton);
        View keys = custom.buttonFragment.getView();
        tap(keys.findViewById(R.id.rcvTextColor), 3, 0);
        tap(keys.findViewById(R.id.rcvTextKeyColor), 2, 0);
        // Both colour lists have a second tab where a choice is also made; the reopened editor is
        // checked at the first tab's positions.
        keys.findViewById(R.id.tvTextKeyRightTab).performClick();
        tap(keys.findViewById(R.id.rcvTextKeyColor), 7, 0);
        tap(keys.findViewById(R.id.rcvNonTextKeyColor), 6, 0);
        keys.findViewById(R.id.tvNonTextKeyRightTab).performClick();
        tap(keys.findViewById(R.id.rcvNonTextKeyColor), 5, 0);
        // After the bar is moved to 60, the reopened editor must show progress 60.
        drag(keys.findViewById(R.id.sbOpText), 60);
        drag(keys.findViewById(R.id.sbCornerRadius), 60);
        tab(custom.binding.llLens);
        add(custom.lensFragment.getView().findViewById(R.id.gradientThemeRV), 3);
        drag(custom.lensFragment.getView().findViewById(R.id.sbVolume), 40);
        tab(custom.binding.llFont);
        View size = custom.fontFragment.getView();
        drag(size.findViewById(R.id.sbKeyboardHeight), 70);
        drag(size.findViewById(R.id.sbSpaceRows), 30);
        drag(size.findViewById(R.id.sbSpaceButton), 50);
        drag(size.findViewById(R.id.sbTextSize), 80);
        tab(custom.binding.llAnimation);
        add(custom.animationFragment.getView().findViewById(R.id.rcvAnimation), 5);
        tab(custom.binding.llSound);
        add(custom.soundFragment.getView().findViewById(R.id.gradientThemeRV), 2);
        drag(custom.soundFragment.getView().findViewById(R.id.sbVolume), 60);
        Launcher.start(CustomizationActivityTest.save(custom));
        // Snapshot the keyboard prefs and the stored item as saved, to compare with what the edit
        // writes later.
        String[] saved = keyboardPrefs();
        ThemeItem first = ThemeStore.getInstance(custom).findItem(name);
        // Later, in a new process.
        Themes.freshStart();

        // Edit from the detail screen: every tab shows the saved values.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), KeyboardDetailActivity.class)
                .putExtra("type", "cache").putExtra("name", name).putExtra("is_applied", true);
        // With is_applied set, the state label reads the applied string.
        KeyboardDetailActivity detail = (KeyboardDetailActivity) Launcher.start(open);
        assertEquals(detail.getString(R.string.applied), detail.binding.tvState.getText().toString());
        detail.binding.cvEdit.performClick();
        Intent edit = Themes.nextScreen(detail);
        assertTrue(edit.getBooleanExtra("is_edit", false));
        CustomizationActivity editor = (CustomizationActivity) Launcher.start(edit);
        // Wait for all six fragments, the edit fragment plus the five tabs, before any tab's views
        // are read.
        Themes.await(() -> editor.getSupportFragmentManager().getFragments().size() == 6);
        assertNotNull(editor.editFragment.getView().findViewById(R.id.heartTheme).getForeground());
        tab(editor.binding.llButton);
        keys = editor.buttonFragment.getView();
        assertTrue(chosen(keys.findViewById(R.id.rcvTextColor), 3, R.id.cvChosen));
        assertTrue(chosen(keys.findViewById(R.id.rcvTextKeyColor), 2, R.id.cvChosen));
        assertTrue(chosen(keys.findViewById(R.id.rcvNonTextKeyColor), 6, R.id.cvChosen));
        assertEquals(60, ((SeekBar) keys.findViewById(R.id.sbOpText)).getProgress());
        assertEquals(60, ((SeekBar) keys.findViewById(R.id.sbCornerRadius)).getProgress());
        tab(editor.binding.llLens);
        assertTrue(chosen(editor.lensFragment.getView().findViewById(R.id.gradientThemeRV), 3, R.id.rlChosen));
        assertEquals(40, ((SeekBar) editor.lensFragment.getView().findViewById(R.id.sbVolume)).getProgress());
        tab(editor.binding.llFont);
        size = editor.fontFragment.getView();
        assertEquals(70, ((SeekBar) size.findViewById(R.id.sbKeyboardHeight)).getProgress());
        assertEquals(30, ((SeekBar) size.findViewById(R.id.sbSpaceRows)).getProgress());
        assertEquals(50, ((SeekBar) size.findViewById(R.id.sbSpaceButton)).getProgress());
        assertEquals(80, ((SeekBar) size.findViewById(R.id.sbTextSize)).getProgress());
        tab(editor.binding.llAnimation);
        assertTrue(chosen(editor.animationFragment.getView().findViewById(R.id.rcvAnimation), 5, R.id.rlChosen));
        tab(editor.binding.llSound);
        assertTrue(chosen(editor.soundFragment.getView().findViewById(R.id.gradientThemeRV), 2, R.id.rlChosen));
        assertEquals(60, ((SeekBar) editor.soundFragment.getView().findViewById(R.id.sbVolume)).getProgress());

        // Saving the edit replaces the item; only the changed text colour differs for the keyboard.
        tab(editor.binding.llButton);
        // Change only the text colour to position 1, so exactly one value differs after the save.
        tap(keys.findViewById(R.id.rcvTextColor), 1, 0);
        editor.binding.btnSave.performClick();
        // A one-element array lets the await lambda store the started intent while it checks for
        // one, since a lambda can't assign a local.
        Intent[] success = new Intent[1];
        Themes.await(() -> (success[0] = Themes.nextScreen(editor)) != null);
        assertEquals(SuccessThemeActivity.class.getName(), success[0].getComponent().getClassName());
        // The edit replaced the item; it did not add a second one.
        assertEquals(1, ThemeStore.getInstance(editor).getItems().size());
        // All else is kept, so a later edit restores it again (keyMarginY is read by nothing).
        first.setTextColor("#FF98BC");
        first.setTrackColor(1);
        // The regex removes keyMarginY and its digits from both JSON strings in the same way, so
        // the rest still compares field for field.
        String edited = new Gson().toJson(ThemeStore.getInstance(editor).findItem(name)).replaceAll("\"keyMarginY\":\\d+", "");
        assertEquals(new Gson().toJson(first).replaceAll("\"keyMarginY\":\\d+", ""), edited);
        // Only the text colour, index 1 of the snapshot, differs from the first save.
        saved[1] = "#FF98BC";
        assertArrayEquals(saved, keyboardPrefs());

        // Delete, after the confirm dialog: the photo and the item go.
        detail = (KeyboardDetailActivity) Launcher.start(open);
        detail.binding.cvDelete.performClick();
        // Cancelling the confirm dialog deletes nothing, which the next line checks.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        assertNotNull(ThemeStore.getInstance(detail).findItem(name));
        detail.binding.cvDelete.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSave).performClick();
        // Confirming removes the photo from the cache's my_photo folder and the item from the
        // store, and finishes the detail screen.
        assertFalse(new File(new File(detail.getCacheDir(), "my_photo"), name).exists());
        assertNull(ThemeStore.getInstance(detail).findItem(name));
        assertTrue(detail.isFinishing());
    }

    /**
     * Saving an unchanged edit of a star-preset theme must leave every keyboard pref as the first
     * save wrote it.
     */
    @Test
    public void editKeepsAPresetTheme() throws Exception {
        Themes.freshStart();
        Themes.keyboard(false, false);
        CustomizationActivity custom = CustomizationActivityTest.chooseBackground();
        String name = custom.getFileName() + ".png";
        custom.editFragment.getView().findViewById(R.id.starTheme).performClick();
        CustomizationActivityTest.save(custom);
        String[] saved = keyboardPrefs();
        KeyboardDetailActivity detail = (KeyboardDetailActivity) Launcher.start(new Intent(custom, KeyboardDetailActivity.class)
                .putExtra("type", "cache").putExtra("name", name));
        detail.binding.cvEdit.performClick();
        CustomizationActivity editor = (CustomizationActivity) Launcher.start(Themes.nextScreen(detail));
        Themes.await(() -> editor.getSupportFragmentManager().getFragments().size() == 6);
        editor.binding.btnSave.performClick();
        // Wait until the save has led on to the next screen before the prefs are read.
        Themes.await(() -> Themes.nextScreen(editor) != null);
        // The snapshot holds the star preset's text-key colour name, so the comparison below also
        // covers the preset.
        assertEquals("bg_auto_star_key_letter", saved[2]);
        assertArrayEquals(saved, keyboardPrefs());
    }
}
