/*
 * Covers what the application writes to FontPrefs and ThemeStore at start-up. One test clears the
 * singletons and checks the defaults a first start writes, the photo cache folder, the default
 * theme in the user's list and a single font in the switcher. The other two store settings under
 * old integer resource ids and run onCreate again. Each setting must move to its name-based key,
 * and an id that no longer resolves must reset only its own setting. Values the user picks
 * afterwards must survive the next start.
 */
package com.elvanex.designkeyfonts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.keyboard.fontskeyboard.fonts.emoji.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

import app.adapter.FontSwitcherAdapter;
import app.keyboard.FontPrefs;
import app.keyboard.ThemeStore;
import app.model.FontData;
import prefkeys.PrefKey;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    /**
     * One second of main-looper time lets work posted by onCreate finish before any pref is read.
     */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void firstStartWritesTheDefaultsAndUnlocksTheDefaultFont() {
        Application app = RuntimeEnvironment.getApplication();
        Themes.freshStart();
        FontPrefs prefs = FontPrefs.getInstance();
        assertEquals("nunito", prefs.getStringOrDefault(PrefKey.FONT_NAME.getKey(), null));
        assertEquals("type", prefs.getStringOrDefault(PrefKey.SOUND_NAME.getKey(), null));
        assertEquals(1.0f, prefs.getFloat(PrefKey.VOLUME.getKey()), 0f);
        assertEquals(app.getResources().getDimensionPixelSize(R.dimen._35sdp), prefs.getInt(PrefKey.KEYBOARD_HEIGHT.getKey()));
        assertEquals(40, prefs.getInt(PrefKey.KEYBOARD_VERTICAL_GAP.getKey()));
        assertEquals(10, prefs.getInt(PrefKey.KEYBOARD_HORIZONTAL_GAP.getKey()));
        assertEquals("bg_25_white_bd_white", prefs.getStringOrDefault(PrefKey.TEXT_KEY_COLOR_NAME.getKey(), null));
        assertEquals("bg_25_white_bd_white", prefs.getStringOrDefault(PrefKey.NON_TEXT_KEY_COLOR_NAME.getKey(), null));
        assertEquals(127, prefs.getInt(PrefKey.TEXT_KEY_OPACITY.getKey()));
        assertEquals(127, prefs.getInt(PrefKey.NON_TEXT_KEY_OPACITY.getKey()));
        assertEquals("#282828", prefs.getStringOrDefault(PrefKey.TEXT_COLOR.getKey(), null));
        assertEquals("com.elvanex.designkeyfonts.view.appfonts.DefaultStyle", prefs.getStringOrDefault(PrefKey.FONT.getKey(), null));
        assertEquals("file:///android_asset/theme/Theme 2.png", prefs.getStringOrDefault("THEME", null));
        assertEquals("theme", prefs.getStringOrDefault("FOLDER", null));
        assertEquals("Theme 2.png", prefs.getStringOrDefault(PrefKey.NAME.getKey(), null));
        // A default of -1 tells a stored 0 apart from an absent key.
        assertEquals(0, prefs.getIntOrDefault("auto_key", -1));
        assertTrue(new File(app.getCacheDir(), "my_photo").isDirectory());
        // The default theme must be in the user's list, matched both by name and by the folder
        // that getPath returns.
        boolean listed = false;
        for (FontData theme : ThemeStore.getInstance(app).getMyThemes()) {
            listed |= theme.getName().equals("Theme 2.png") && theme.getPath().equals("theme");
        }
        assertTrue(listed);
        // One item in a fresh switcher adapter means a first start leaves exactly one font
        // available.
        assertEquals(1, new FontSwitcherAdapter(app, null, 0).getItemCount());
    }

    @Test
    public void laterStartMigratesLegacyIdsToNames() {
        Application app = RuntimeEnvironment.getApplication();
        // Lets the first start's own setup finish, so it cannot overwrite the ids written next.
        settle();
        FontPrefs.getInstance().putInt(PrefKey.FONT_ID.getKey(), R.font.quando);
        FontPrefs.getInstance().putInt(PrefKey.TEXT_KEY_COLOR.getKey(), R.drawable.bg_0_blue_bd_gradient_green);
        FontPrefs.getInstance().putInt(PrefKey.NON_TEXT_KEY_COLOR.getKey(), R.drawable.bg_0_red_bd_gradient_green);
        FontPrefs.getInstance().putInt(PrefKey.SOUND.getKey(), R.raw.type);
        FontPrefs.getInstance().putString(PrefKey.TEXT_COLOR.getKey(), "#ffffff");
        // A second onCreate plays the next start, which finds the integer ids and must turn them
        // into names.
        app.onCreate();
        settle();
        FontPrefs prefs = FontPrefs.getInstance();
        assertEquals("quando", prefs.getStringOrDefault(PrefKey.FONT_NAME.getKey(), null));
        assertEquals("bg_0_blue_bd_gradient_green", prefs.getStringOrDefault(PrefKey.TEXT_KEY_COLOR_NAME.getKey(), null));
        assertEquals("bg_0_red_bd_gradient_green", prefs.getStringOrDefault(PrefKey.NON_TEXT_KEY_COLOR_NAME.getKey(), null));
        assertEquals("type", prefs.getStringOrDefault(PrefKey.SOUND_NAME.getKey(), null));
        assertEquals("#ffffff", prefs.getStringOrDefault(PrefKey.TEXT_COLOR.getKey(), null));
        // After migration the old id keys read back as absent, giving the -1 default.
        assertEquals(-1, prefs.getIntOrDefault(PrefKey.FONT_ID.getKey(), -1));
        assertEquals(-1, prefs.getIntOrDefault(PrefKey.SOUND.getKey(), -1));
    }

    @Test
    public void aStaleIdResetsOnlyItsOwnSettingAndOnlyOnce() {
        Application app = RuntimeEnvironment.getApplication();
        settle();
        FontPrefs.getInstance().putInt(PrefKey.FONT_ID.getKey(), R.font.quando);
        // A key colour stored by an older version under an id that no longer resolves.
        FontPrefs.getInstance().putInt(PrefKey.TEXT_KEY_COLOR.getKey(), R.font.quando + 0x0fff);
        app.onCreate();
        settle();
        FontPrefs prefs = FontPrefs.getInstance();
        assertEquals("quando", prefs.getStringOrDefault(PrefKey.FONT_NAME.getKey(), null));
        // The key colour that cannot be resolved falls back to the first-start default name, while
        // the valid font id stored beside it still migrates.
        assertEquals("bg_25_white_bd_white", prefs.getStringOrDefault(PrefKey.TEXT_KEY_COLOR_NAME.getKey(), null));

        // The user picks a font and key colour; the next start keeps them.
        prefs.putString(PrefKey.FONT_NAME.getKey(), "smooch");
        prefs.putString(PrefKey.TEXT_KEY_COLOR_NAME.getKey(), "bg_0_blue_bd_gradient_green");
        // Starting again must neither reset nor migrate anything, so the names stay as the user
        // set them.
        app.onCreate();
        settle();
        assertEquals("smooch", prefs.getStringOrDefault(PrefKey.FONT_NAME.getKey(), null));
        assertEquals("bg_0_blue_bd_gradient_green", prefs.getStringOrDefault(PrefKey.TEXT_KEY_COLOR_NAME.getKey(), null));
    }
}
