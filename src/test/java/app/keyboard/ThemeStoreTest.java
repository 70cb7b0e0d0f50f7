/*
 * Checks that ThemeStore persists what it is given. A fully set ThemeItem and a FontData entry are
 * saved, and the singleton is cleared as a new process would find it. A fresh instance must then
 * return an item whose JSON matches the saved one, with the saved entry listed last among its
 * themes.
 */
package app.keyboard;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.elvanex.designkeyfonts.Themes;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import app.model.FontData;
import app.model.ThemeItem;

@RunWith(RobolectricTestRunner.class)
public class ThemeStoreTest {

    @Test
    public void savedThemesComeBackAfterARestart() {
        Application app = RuntimeEnvironment.getApplication();
        Themes.freshStart();
        ThemeItem item = new ThemeItem("1700000000.png", "com.elvanex.designkeyfonts.view.appfonts.DefaultStyle");
        item.setSuffix("default");
        item.setFontName("nunito");
        item.setTextColor("#FFB339");
        item.setTextScale(1.5f);
        item.setVolume(0.2f);
        item.setVibration(true);
        item.setSoundResId(7);
        item.setKeyBackground(11);
        item.setAlpha(153);
        ThemeStore.getInstance(app).addItem(item);
        ThemeStore.getInstance(app).addMyTheme(new FontData("1700000000.png", "cache", true));

        // Clearing the static instance forces getInstance to build a new store from what was
        // saved, instead of returning the one in memory.
        ReflectionHelpers.setStaticField(ThemeStore.class, "instance", null);
        ThemeStore store = ThemeStore.getInstance(app);
        // Comparing Gson output checks every serialised field at once, without relying on an
        // equals in ThemeItem.
        assertEquals(new Gson().toJson(item), new Gson().toJson(store.findItem("1700000000.png")));
        FontData mine = store.getMyThemes().get(store.getMyThemes().size() - 1);
        assertEquals("1700000000.png cache true", mine.getName() + " " + mine.getType() + " " + mine.isCustom());
    }
}
