/*
 * Sets up process-wide state at launch and writes the keyboard's default settings. onCreate
 * initializes FontPrefs and the other helpers, lowers Glide's memory use, and wipes the old
 * preference files when no auto_key value exists yet. One second later, on the main thread,
 * initSettings either writes the full default setup or, on later starts, replaces settings stored
 * as resource IDs with resource entry names. The overridden getters return fixed values and a
 * string resource to BaseApplication.
 */
package com.elvanex.designkeyfonts;

import ads.AttributionTracker;
import ads.BaseApplication;

import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;

import com.elvanex.designkeyfonts.view.appfonts.DefaultStyle;
import prefkeys.PrefKey;

import com.bumptech.glide.Glide;
import com.bumptech.glide.MemoryCategory;
import com.keyboard.fontskeyboard.fonts.emoji.R;
import com.elvanex.designkeyfonts.view.activity.SplashActivity;
import com.nlbn.ads.util.AppOpenManager;

import app.model.FontData;

import java.io.File;
import java.util.List;

import app.keyboard.BooleanPrefs;
import app.keyboard.FontPrefs;
import app.keyboard.ThemeStore;
import constants.AssetFolders;

public class MyApplication extends BaseApplication {
    /**
     * Assigned in onCreate and used both there and in initSettings, which runs later from the
     * posted callback.
     */
    BooleanPrefs preferences;

    @Override
    public Boolean getDefaultAdState() {
        return false;
    }

    @Override
    public boolean isOpenAdOnResumeEnabled() {
        return true;
    }

    @Override
    public List<String> getTestDeviceIds() {
        return null;
    }

    @Override
    public String getOpenAdUnitId() {
        return getString(R.string.app_open_on_resume);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before any FontPrefs.getInstance call in this class, including the ones in the
        // delayed setup.
        FontPrefs.init(this.getApplicationContext());
        AppOpenManager.z().u(SplashActivity.class);
        try {
            // An ExceptionInInitializerError from the tracker's static setup is printed and
            // swallowed, so startup continues.
            AttributionTracker.getInstance().init(this, getString(R.string.app_flyer), true);
        } catch (ExceptionInInitializerError exceptionInInitializerError) {
            exceptionInInitializerError.printStackTrace();
        }
        preferences = new BooleanPrefs(getApplicationContext());
        // MemoryCategory.LOW lets Glide use a smaller share of memory for its caches than the
        // default.
        Glide.get(this).setMemoryCategory(MemoryCategory.LOW);

        // initSettings writes auto_key as 0, so -1 here means first-run setup has not run yet. The
        // flag is computed now, before the delay, and is passed on to setupFirstRun.
        boolean isNeedRemove = FontPrefs.getInstance().getIntOrDefault("auto_key", -1) == -1;
        // deleteSharedPreferences exists only from API 24 (N), so on older devices both the file
        // deletion and the default-preferences clear are skipped.
        if (isNeedRemove && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            deleteSharedPreferences("font_face_stylish");
            // commit writes synchronously, unlike apply, so the clear is on disk before onCreate
            // continues.
            PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().clear().commit();
        }
        // flag the default font style on every start
        preferences.putBoolean("font_" + DefaultStyle.class.getCanonicalName(), true);
        // set up first run

        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // Runs one second after onCreate on the main thread. isNeedRemove is only logged;
            // initSettings reads auto_key again itself.
            setupFirstRun(isNeedRemove);
        }, 1000);

    }

    private void setupFirstRun(boolean isNeedRemove) {
        Log.d("firstTimeSetup", String.valueOf(isNeedRemove));

        initSettings();
    }

    private void initSettings() {
        // Either condition alone triggers the full default setup. For example, is_not_first_time
        // true but auto_key still -1 resets every setting below.
        int autoKey = FontPrefs.getInstance().getIntOrDefault("auto_key", -1);
        if (!FontPrefs.getInstance().getBoolean("is_not_first_time") || autoKey == -1) {
            Log.d("firstTimeSetup", "Init data");
            // CAI LAN DAU
            FontPrefs.getInstance().putInt("auto_key", 0);
            FontPrefs.getInstance().putBoolean(PrefKey.AUTO_ADD_SPACE.getKey(), false);
            FontPrefs.getInstance().putBoolean(PrefKey.AUTO_CAP.getKey(), false);
            FontPrefs.getInstance().putBoolean("is_not_first_time", true);
            FontPrefs.getInstance().putBoolean(PrefKey.CONTROL_CURSOR.getKey(), false);
            FontPrefs.getInstance().putBoolean(PrefKey.FONT_SWITCH.getKey(), false);

            //key
            FontPrefs.getInstance().putInt(PrefKey.KEYBOARD_HEIGHT.getKey(), getResources().getDimensionPixelSize(R.dimen._35sdp));
            // The gaps are stored as plain numbers, while the height above is converted from a
            // dimension resource into pixels.
            FontPrefs.getInstance().putInt(PrefKey.KEYBOARD_VERTICAL_GAP.getKey(), 40);
            FontPrefs.getInstance().putInt(PrefKey.KEYBOARD_HORIZONTAL_GAP.getKey(), 10);


            File cacheDir = getCacheDir();

            // Creates the my_photo folder under the app cache directory during first-run setup.
            File photoDir = new File(cacheDir, "my_photo");
            if (!photoDir.exists()) {
                photoDir.mkdirs();
            }

            FontPrefs.getInstance().putBoolean(PrefKey.IS_VIBRATION.getKey(), true);
            FontPrefs.getInstance().putString(PrefKey.SOUND_NAME.getKey(), "type");
            FontPrefs.getInstance().putFloat(PrefKey.VOLUME.getKey(), 1.0f);
            FontPrefs.getInstance().putInt(PrefKey.VIBRATION_MS.getKey(), 25);
            FontPrefs.getInstance().putString(PrefKey.FONT_KEYBOARD.getKey(), "default");
            FontPrefs.getInstance().putString(PrefKey.FONT_NAME.getKey(), "nunito");
            FontPrefs.getInstance().putString(PrefKey.ANIMATION.getKey(), "");
            FontPrefs.getInstance().putString(PrefKey.TEXT_COLOR.getKey(), "#282828");
            FontPrefs.getInstance().putString(PrefKey.TEXT_KEY_COLOR_NAME.getKey(), "bg_25_white_bd_white");
            FontPrefs.getInstance().putString(PrefKey.NON_TEXT_KEY_COLOR_NAME.getKey(), "bg_25_white_bd_white");

            FontPrefs.getInstance().putInt(PrefKey.TEXT_KEY_OPACITY.getKey(), 127);
            FontPrefs.getInstance().putInt(PrefKey.NON_TEXT_KEY_OPACITY.getKey(), 127);

            // The canonical class name of DefaultStyle, the same name used in the font_ flag key
            // written in onCreate.
            FontPrefs.getInstance().putString(PrefKey.FONT.getKey(), "com.elvanex.designkeyfonts.view.appfonts.DefaultStyle");

            // cai giao dien mac dinh
            FontPrefs.getInstance().putString("THEME", "file:///android_asset/" + AssetFolders.THEME_FOLDER + "/Theme 2.png");
            // THEME holds the asset URI of the default theme image, FOLDER and NAME hold its
            // parts, and the KEYBOARD_ keys repeat the same folder and file name.
            FontPrefs.getInstance().putString("FOLDER", AssetFolders.THEME_FOLDER);
            FontPrefs.getInstance().putString("NAME", "Theme 2.png");
            FontPrefs.getInstance().putBoolean("KEYBOARD_MINE", false);
            FontPrefs.getInstance().putString("KEYBOARD_NAME", "Theme 2.png");
            FontPrefs.getInstance().putString("KEYBOARD_TYPE", AssetFolders.THEME_FOLDER);
            // The theme_ flag key joins the folder and file name with no separator between them.
            ThemeStore.getInstance(getApplicationContext()).addMyTheme(new FontData("Theme 2.png", AssetFolders.THEME_FOLDER, false));
            preferences.putBoolean("theme_" + AssetFolders.THEME_FOLDER + "Theme 2.png", true);
        } else {
            // Each stored ID is converted in a fixed order (font, text key color, non-text key
            // color, sound), and only when getInt returns a nonzero value.
            try {
                if (FontPrefs.getInstance().getInt(PrefKey.FONT_ID.getKey()) != 0) {
                    // getResourceEntryName returns the entry name alone, without package or type,
                    // and throws Resources.NotFoundException when the ID no longer resolves.
                    String fontName = getResources().getResourceEntryName(FontPrefs.getInstance().getInt(PrefKey.FONT_ID.getKey()));
                    FontPrefs.getInstance().putString(PrefKey.FONT_NAME.getKey(), fontName);
                    // Removing the ID after storing the name keeps this conversion from running
                    // again on the next start.
                    FontPrefs.getInstance().remove(PrefKey.FONT_ID.getKey());
                }
                if (FontPrefs.getInstance().getInt(PrefKey.TEXT_KEY_COLOR.getKey()) != 0) {
                    String colorName = getResources().getResourceEntryName(FontPrefs.getInstance().getInt(PrefKey.TEXT_KEY_COLOR.getKey()));
                    FontPrefs.getInstance().putString(PrefKey.TEXT_KEY_COLOR_NAME.getKey(), colorName);
                    FontPrefs.getInstance().remove(PrefKey.TEXT_KEY_COLOR.getKey());
                }
                if (FontPrefs.getInstance().getInt(PrefKey.NON_TEXT_KEY_COLOR.getKey()) != 0) {
                    String colorName = getResources().getResourceEntryName(FontPrefs.getInstance().getInt(PrefKey.NON_TEXT_KEY_COLOR.getKey()));
                    FontPrefs.getInstance().putString(PrefKey.NON_TEXT_KEY_COLOR_NAME.getKey(), colorName);
                    FontPrefs.getInstance().remove(PrefKey.NON_TEXT_KEY_COLOR.getKey());
                }
                if (FontPrefs.getInstance().getInt(PrefKey.SOUND.getKey()) != 0) {
                    String soundName = getResources().getResourceEntryName(FontPrefs.getInstance().getInt(PrefKey.SOUND.getKey()));
                    FontPrefs.getInstance().putString(PrefKey.SOUND_NAME.getKey(), soundName);
                    FontPrefs.getInstance().remove(PrefKey.SOUND.getKey());
                }
            } catch (Resources.NotFoundException e) {
                // The IDs before the failing one are already converted and removed, so the first
                // ID still stored is the one that no longer resolves. Only its setting takes the
                // default, and the ID is removed so that later starts do not fail on it again. The
                // IDs after it are converted on the next start.
                if (FontPrefs.getInstance().getInt(PrefKey.FONT_ID.getKey()) != 0) {
                    // The fallback values match the defaults written during first-run setup.
                    FontPrefs.getInstance().putString(PrefKey.FONT_NAME.getKey(), "nunito");
                    FontPrefs.getInstance().remove(PrefKey.FONT_ID.getKey());
                } else if (FontPrefs.getInstance().getInt(PrefKey.TEXT_KEY_COLOR.getKey()) != 0) {
                    FontPrefs.getInstance().putString(PrefKey.TEXT_KEY_COLOR_NAME.getKey(), "bg_25_white_bd_white");
                    FontPrefs.getInstance().remove(PrefKey.TEXT_KEY_COLOR.getKey());
                } else if (FontPrefs.getInstance().getInt(PrefKey.NON_TEXT_KEY_COLOR.getKey()) != 0) {
                    FontPrefs.getInstance().putString(PrefKey.NON_TEXT_KEY_COLOR_NAME.getKey(), "bg_25_white_bd_white");
                    FontPrefs.getInstance().remove(PrefKey.NON_TEXT_KEY_COLOR.getKey());
                } else {
                    // Reached when the first three IDs are already gone, so only SOUND can have
                    // failed; it gets the first-run default sound name.
                    FontPrefs.getInstance().putString(PrefKey.SOUND_NAME.getKey(), "type");
                    FontPrefs.getInstance().remove(PrefKey.SOUND.getKey());
                }
            }
        }
    }
}
