/*
 * Keeps one shared list of label fonts and picks the active one from a stored preference. The
 * array is built once with the singleton and returned as is by getFonts. current() reads the FONT
 * preference on every call, so a change takes effect on the next call without any refresh step.
 * init must run before getSettings, which returns null until then.
 */
package app.provider;

import android.content.Context;

import app.font.Font;
import app.keyboard.FontPrefs;
import com.elvanex.designkeyfonts.view.appfonts.DefaultStyle;
import com.elvanex.designkeyfonts.view.appfonts.OleoScript;
import com.elvanex.designkeyfonts.view.appfonts.PathwayGothicOne;
import com.elvanex.designkeyfonts.view.appfonts.Quando;
import com.elvanex.designkeyfonts.view.appfonts.Rokkitt;
import com.elvanex.designkeyfonts.view.appfonts.Smooch;
import com.elvanex.designkeyfonts.view.appfonts.SourceSerif4;
import com.elvanex.designkeyfonts.view.appfonts.StickNoBills;
import com.elvanex.designkeyfonts.view.appfonts.Sunshiney;
import com.elvanex.designkeyfonts.view.appfonts.Updock;
import prefkeys.PrefKey;

/** Registry of the label styles; the current one is the style named by the FONT preference. */
public final class FontProvider {
    public static final FontProvider INSTANCE = new FontProvider();
    /**
     * Order matters: index 0 is the fallback in current(), so DefaultStyle must stay first.
     */
    private final Font[] fonts = {new DefaultStyle(), new Smooch(), new OleoScript(), new Rokkitt(), new Quando(),
            new StickNoBills(), new SourceSerif4(), new PathwayGothicOne(), new Updock(), new Sunshiney()};
    private Settings settings;

    public void init(Context context) {
        settings = new Settings();
    }

    public Settings getSettings() {
        return settings;
    }

    public Font[] getFonts() {
        return fonts;
    }

    public Font current() {
        // The default is DefaultStyle's canonical name, so an unset preference matches the first
        // entry in the loop.
        String name = FontPrefs.getInstance().getStringOrDefault(PrefKey.FONT.getKey(), DefaultStyle.class.getCanonicalName());
        for (Font font : fonts) {
            // Matching is by exact canonical class name. A stored name that matches no class in
            // the array, for example after a class is renamed or moved, selects nothing here.
            if (font.getClass().getCanonicalName().equals(name)) return font;
        }
        // Reached only when no entry matched, so an unknown name shows the default style instead
        // of failing.
        return fonts[0];
    }

    public static final class Settings {
        /** Delete removes the character after the cursor; no screen turns it on. */
        public boolean isCursorMoveEnabled() {
            return false;
        }
    }
}
