/*
 * Runs the keyboard service in Robolectric the way Android uses it: an activity hosts a focused
 * EditText, the service is created, given a window token, bound to the editor's input connection
 * and shown. Tests press keys with raw MotionEvents sent to the window's decor view at each key's
 * coordinates. Results are read from the editor text, preferences, view visibility, and the Paint
 * or bitmaps the keyboard view hands to a recording Canvas. Preferences are written before open or
 * before a repeated startInput, because the service reads them when input starts, and the main
 * looper is advanced after every step because Robolectric runs posted work only when told.
 */
package com.elvanex.designkeyfonts.view.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.inputmethodservice.Keyboard;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elvanex.designkeyfonts.Launcher;
import com.elvanex.designkeyfonts.view.activity.FontSwitcherActivity;
import com.elvanex.designkeyfonts.view.activity.KeyboardLayoutActivity;
import com.keyboard.fontskeyboard.fonts.emoji.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.keyboard.FontPrefs;
import app.keyboard.ThemeStore;
import app.model.ThemeItem;
import app.theme.KeyTheme;
import app.theme.kpop.KpopTheme1;
import prefkeys.PrefKey;

/** The keyboard as Android shows it on a focused editor, driven by touches on its views. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NTDKeyboardServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private NTDKeyboardService service;
    private EditText editor;
    /**
     * Time of the last ACTION_DOWN; every later event in the same gesture must carry it as its
     * down time, so touch records it on down and reuses it.
     */
    private long downTime;

    @Before
    public void firstStart() {
        // Robolectric plays no media: each clip is given a duration, as a device's decoder would.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // The app's first start writes the keyboard's defaults (MyApplication posts them after 1 s).
        idle(1000);
    }

    /** Android binds the keyboard to a focused editor and shows its window. */
    private void open() {
        // The editor needs a host window so it can take focus and provide an input connection.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        editor = new EditText(host);
        host.setContentView(editor);
        editor.requestFocus();
        service = Robolectric.buildService(NTDKeyboardService.class).create().get();
        // The system hands the window its token (attachToken needs a display area Robolectric lacks).
        ReflectionHelpers.callInstanceMethod(service.getWindow(), "setToken", ClassParameter.from(IBinder.class, new Binder()));
        // Input starts before showWindow so the keyboard already has an editor when it is shown;
        // the 100 ms idle that follows lets posted layout run before any key is looked up.
        startInput();
        service.showWindow(true);
        idle(100);
    }

    /** Focus moves to the editor again: Android starts input on its connection. */
    private void startInput() {
        EditorInfo info = new EditorInfo();
        // onCreateInputMethodInterface returns the interface the system calls; the connection from
        // Launcher is over this editor, so the keyboard's commits change the editor's text.
        service.onCreateInputMethodInterface().startInput(Launcher.connection(editor, info), info);
        idle(100);
    }

    private static FontPrefs prefs() {
        return FontPrefs.getInstance();
    }

    private String text() {
        return editor.getText().toString();
    }

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private <T extends View> T view(int id) {
        return service.getWindow().findViewById(id);
    }

    /**
     * Searches the keyboard currently set on the view by each key's first code, so the result
     * follows shift, symbol and numeric switches; a missing code fails with that code in the
     * message.
     */
    private Keyboard.Key key(int code) {
        for (Keyboard.Key key : service.keyboardView.getKeyboard().getKeys()) {
            if (key.codes[0] == code) return key;
        }
        throw new AssertionError("no key " + code);
    }

    /** A finger lands in the window at (x, y) of the view. */
    private void touch(View view, int action, float x, float y) {
        // getLocationInWindow turns view-local coordinates into window coordinates, because the
        // event goes to the top of the window. A key point at (10, 20) in a view placed at (0,
        // 300) is sent at (10, 320).
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        if (action == MotionEvent.ACTION_DOWN) downTime = now;
        // Going through the decor view, not the view's own handler, lets every view in the window
        // take part in touch routing as on a device.
        service.getWindow().getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(downTime, now, action, at[0] + x, at[1] + y, 0));
        // Fifty milliseconds after each event let the work posted by touch handlers run between
        // down and up.
        idle(50);
    }

    private void tap(View view) {
        touch(view, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() / 2f);
        touch(view, MotionEvent.ACTION_UP, view.getWidth() / 2f, view.getHeight() / 2f);
    }

    /** Taps keys low on their face, where KeyboardView's vertical correction expects a finger. */
    private void tap(int... codes) {
        for (int code : codes) {
            Keyboard.Key key = key(code);
            // key.y + key.height - 1 is the last pixel row inside the key; a key at y 100 with
            // height 50 is touched at y 149.
            touch(service.keyboardView, MotionEvent.ACTION_DOWN, key.x + key.width / 2f, key.y + key.height - 1);
            touch(service.keyboardView, MotionEvent.ACTION_UP, key.x + key.width / 2f, key.y + key.height - 1);
        }
    }

    /** The paint the keyboard view draws a key label with. */
    private Paint labelPaint(String label) {
        // One-slot array because the anonymous Canvas can only write to an effectively final
        // variable; the Paint is copied in case the view reuses and changes its own Paint
        // afterwards.
        Paint[] paint = new Paint[1];
        // drawText is overridden without calling super, so labels are recorded, not painted; other
        // drawing still goes to the bitmap.
        service.keyboardView.draw(new Canvas(Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint p) {
                // If the label is drawn more than once, the paint from the last call is kept.
                if (text.equals(label)) paint[0] = new Paint(p);
            }
        });
        assertNotNull("no label " + label, paint[0]);
        return paint[0];
    }

    @Test
    public void keysTypeIntoTheEditor() {
        open();
        // Traced: h, i, space, shift then y gives Y, o, x, delete (-5) removes the x, 10 is a
        // newline, then a, which gives "hi Yo\na".
        tap('h', 'i', 32, -1, 'y', 'o', 'x', -5, 10, 'a');
        assertEquals("hi Yo\na", text());
    }

    @Test
    public void shiftGivesOneCapitalADoubleTapLocksCapsAndSymbolsHaveAShiftedPage() {
        open();
        // Two quick shifts lock caps, so a and b are both capital with a space between; the third
        // shift releases the lock and c stays lower case, which gives "A Bc".
        tap(-1, -1, 'a', 32, 'b', -1, 'c');
        assertEquals("A Bc", text());
        // -2 opens symbols for 1; -1 turns to the shifted symbol page for ~, -1 turns back for @,
        // and -2 returns to letters for d.
        tap(-2, '1', -1, '~', -1, '@', -2, 'd');
        assertEquals("A Bc1~@d", text());
    }

    @Test
    public void keyboardObeysItsSettings() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every player created is collected; the last one created is taken as the key-click sound
        // made from the settings below.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        prefs().putBoolean(PrefKey.AUTO_CAP.getKey(), true);
        // The assertion expects this setting to make keys twice the height that
        // keyboard_layout_quite defines on its own.
        prefs().putInt(PrefKey.KEYBOARD_HEIGHT.getKey(), 80);
        prefs().putInt(PrefKey.VIBRATION_MS.getKey(), 40);
        prefs().putString(PrefKey.SOUND_NAME.getKey(), "sound3");
        prefs().putFloat(PrefKey.VOLUME.getKey(), 0.5f);
        prefs().putString(PrefKey.LEN_NAME.getKey(), "snow");
        prefs().putFloat(PrefKey.VOLUME_LEN.getKey(), 0.4f);
        open();
        // AUTO_CAP capitalises only after ". ": the first letter in the empty editor stays lower
        // case, so the text is "a. Bc".
        tap('a', '.', 32, 'b', 'c');
        assertEquals("a. Bc", text());
        assertEquals(2 * new Keyboard(app, R.xml.keyboard_layout_quite).getKeys().get(0).height, key('q').height);
        assertEquals(40, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        ShadowMediaPlayer sound = players.get(players.size() - 1);
        assertEquals(R.raw.sound3, sound.getSourceResId());
        assertEquals(0.5f, sound.getLeftVolume(), 0);
        // VOLUME_LEN is checked as the alpha of the filter view, not as an audio volume.
        assertEquals(0.4f, view(R.id.filter).getAlpha(), 0);
    }

    @Test
    public void aFontNameTheAppNoLongerHasLeavesTheKeysDrawn() {
        // A font name with no matching font must still leave labels drawn; labelPaint fails if q
        // is never drawn.
        prefs().putString(PrefKey.FONT_NAME.getKey(), "gone");
        open();
        labelPaint("q");
    }

    /**
     * A fixed 411 x 891 dp xxhdpi screen fixes the key sizes and the icon's scale for the bounds
     * check.
     */
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    @Test
    public void shiftKeyAtTheRowsStartDrawsItsIconInsideTheKey() {
        open();
        Keyboard.Key shift = key(Keyboard.KEYCODE_SHIFT);
        // Shift must be the first key of its row, at x 0, where an icon drawn outside the key
        // would fall past the view's left edge.
        assertEquals(0, shift.x);
        Bitmap icon = ((BitmapDrawable) ContextCompat.getDrawable(app, R.drawable.ic_caplock)).getBitmap();
        Rect[] drawn = new Rect[1];
        service.keyboardView.draw(new Canvas(Bitmap.createBitmap(service.keyboardView.getWidth(), service.keyboardView.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawBitmap(Bitmap bitmap, Rect src, Rect dst, Paint paint) {
                // sameAs compares size, config and pixels, so the icon is found even when the view
                // draws a different Bitmap decoded from the same resource.
                if (bitmap.sameAs(icon)) drawn[0] = new Rect(dst);
            }
        });
        assertFalse(String.valueOf(drawn[0]), drawn[0].isEmpty());
        // Both checks print the drawn rectangle on failure; the icon must be non-empty and lie
        // wholly inside the shift key's bounds.
        assertTrue(String.valueOf(drawn[0]), new Rect(shift.x, shift.y, shift.x + shift.width, shift.y + shift.height).contains(drawn[0]));
    }

    @Test
    public void theSizeScreensPlusReachesTheRunningKeyboard() throws Exception {
        open();
        int before = key('q').height;
        Activity size = Launcher.start(new Intent(app, KeyboardLayoutActivity.class));
        idle(100);
        // The plus button raises the stored height; the running keyboard takes it up only when
        // input starts again, so startInput follows.
        size.findViewById(R.id.ivPlus).performClick();
        // The screen restarts input on its editor, which Android hands to the running keyboard.
        startInput();
        assertTrue(key('q').height > before);
    }

    @Test
    public void autoSpaceFollowsDotAndCommaAndAutoCapTheDot() {
        open();
        // With both settings off, punctuation is typed as is, with no space and no capital.
        tap('a', '.', 'b', ',', 'c');
        assertEquals("a.b,c", text());
        // Settings written while the keyboard is open apply to the next keys without restarting
        // input: a space follows each comma and dot, and e after the dot becomes E, which gives ",
        // d. Ef".
        prefs().putBoolean(PrefKey.AUTO_ADD_SPACE.getKey(), true);
        prefs().putBoolean(PrefKey.AUTO_CAP.getKey(), true);
        tap(',', 'd', '.', 'e', 'f');
        assertEquals("a.b,c, d. Ef", text());
    }

    @Test
    public void withCursorControlADragOnSpaceMovesTheCursorAndATapTypesASpace() {
        prefs().putBoolean(PrefKey.CONTROL_CURSOR.getKey(), true);
        open();
        tap('a', 'b', 'c');
        Keyboard.Key space = key(32);
        float x = space.x + space.width / 2f, y = space.y + space.height - 1;
        // From the cursor at 3 after abc, a drag left of 10 px and then 25 px ends with the cursor
        // at 1 and types nothing.
        touch(service.keyboardView, MotionEvent.ACTION_DOWN, x, y);
        touch(service.keyboardView, MotionEvent.ACTION_MOVE, x - 10, y);
        // The clock advances between the two moves so they do not arrive at the same instant.
        idle(150);
        touch(service.keyboardView, MotionEvent.ACTION_MOVE, x - 25, y);
        touch(service.keyboardView, MotionEvent.ACTION_UP, x - 25, y);
        assertEquals("abc", text());
        assertEquals(1, editor.getSelectionStart());
        // A plain tap on space then types at the moved cursor: "a|bc" becomes "a bc".
        tap(32);
        assertEquals("a bc", text());
    }

    @Test
    public void numericSettingSwitchesToTheLayoutsWithANumberRow() {
        open();
        // A first key of q means the letter layout has no number row.
        assertEquals('q', service.keyboardView.getKeyboard().getKeys().get(0).codes[0]);
        prefs().putBoolean(PrefKey.NUMERIC.getKey(), true);
        // NUMERIC is read when input starts, so startInput runs again after the change and the
        // first key becomes 1.
        startInput();
        assertEquals('1', service.keyboardView.getKeyboard().getKeys().get(0).codes[0]);
        // 1 and q come from the numeric layout; after -2 the ~ is typed without shift, unlike on
        // the plain symbol page.
        tap('1', 'q', -2, '~');
        assertEquals("1q~", text());
    }

    @Test
    public void bundledThemeIsDrawnByItsThemeClass() {
        // THEME, FOLDER and NAME together pick the bundled kpop Theme 1; KpopTheme1 gives the
        // expected colors, font, icon tint and key bitmap.
        prefs().putString("THEME", "file:///android_asset/kpop/Theme 1.png");
        prefs().putString("FOLDER", "kpop");
        prefs().putString("NAME", "Theme 1.png");
        open();
        KeyTheme theme = new KpopTheme1();
        Paint label = labelPaint("q");
        assertEquals(theme.getTextColor(), label.getColor());
        assertSame(app.getResources().getFont(theme.getFontRes()), label.getTypeface());
        assertEquals(ContextCompat.getColor(app, theme.getIconColor()), ImageViewCompat.getImageTintList(view(R.id.ivArrow)).getDefaultColor());
        // This bundled theme hides the font-switch button.
        assertEquals(View.GONE, view(R.id.ivFontSwitch).getVisibility());
        Bitmap drawn = Bitmap.createBitmap(service.keyboardView.getWidth(), service.keyboardView.getHeight(), Bitmap.Config.ARGB_8888);
        service.keyboardView.draw(new Canvas(drawn));
        Bitmap normalKey = BitmapFactory.decodeResource(app.getResources(), theme.getNormalKeyDrawableRes());
        Keyboard.Key q = key('q');
        // Pixel (16, 16) of the key bitmap is compared with a point 4 px inside q's left edge at
        // half height, a spot away from the label.
        assertEquals(normalKey.getPixel(16, 16), drawn.getPixel(q.x + 4, q.y + q.height / 2));
    }

    @Test
    public void photoThemeShowsThePhotoBehindKeysStyledByTheSettings() throws Exception {
        // FOLDER cache with THEME photo.png is expected to name this file under the cache's
        // my_photo folder.
        File photos = new File(app.getCacheDir(), "my_photo");
        photos.mkdirs();
        Bitmap red = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(new File(photos, "photo.png"))) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        prefs().putString("THEME", "photo.png");
        prefs().putString("FOLDER", "cache");
        prefs().putString("NAME", "My photo");
        prefs().putString(PrefKey.TEXT_COLOR.getKey(), "#123456");
        prefs().putString(PrefKey.FONT_NAME.getKey(), "comic");
        prefs().putString(PrefKey.ANIMATION.getKey(), "blink");
        open();
        ImageView background = view(R.id.keyboardBG);
        // The background is set without blocking the looper, so the loop sleeps real time and
        // idles, up to 200 rounds of 10 ms, until a drawable appears.
        for (int i = 0; i < 200 && background.getDrawable() == null; i++) {
            Thread.sleep(10);
            idle(10);
        }
        assertEquals(Color.RED, ((BitmapDrawable) background.getDrawable()).getBitmap().getPixel(0, 0));
        Paint label = labelPaint("q");
        assertEquals(Color.parseColor("#123456"), label.getColor());
        assertSame(app.getResources().getFont(R.font.comic), label.getTypeface());
        // A touch shows the ANIMATION effect for half a second.
        ViewGroup root = (ViewGroup) background.getParent();
        // Child count before the touch: the effect view is added on down and removed once 500 ms
        // have passed.
        int views = root.getChildCount();
        Keyboard.Key a = key('a');
        touch(service.keyboardView, MotionEvent.ACTION_DOWN, a.x + a.width / 2f, a.y + a.height - 1);
        assertEquals(views + 1, root.getChildCount());
        touch(service.keyboardView, MotionEvent.ACTION_UP, a.x + a.width / 2f, a.y + a.height - 1);
        idle(500);
        assertEquals(views, root.getChildCount());
    }

    @Test
    public void emojiAndClipboardPanelsCommitTheirItemsAndDelete() {
        open();
        // The key with code -101 shows the emoji panel and hides the keyboard view.
        tap('a', -101);
        assertEquals(View.VISIBLE, view(R.id.llEmoji).getVisibility());
        assertEquals(View.GONE, service.keyboardView.getVisibility());
        RecyclerView emojis = view(R.id.rcvEmoji);
        // Two emoji taps and one backpress leave one emoji after a; the backpress removes a whole
        // surrogate pair, not half of one.
        tap(emojis.getChildAt(0));
        tap(emojis.getChildAt(0));
        tap(view(R.id.tvBackpress));
        assertEquals("a\uD83D\uDE00", text());
        tap(view(R.id.tvABC));
        assertEquals(View.GONE, view(R.id.llEmoji).getVisibility());
        assertEquals(View.VISIBLE, service.keyboardView.getVisibility());

        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", "copied"));
        tap(view(R.id.ivClipboard));
        assertEquals(View.VISIBLE, view(R.id.llClipboard).getVisibility());
        RecyclerView clips = view(R.id.rcvClipboard);
        // Position 1 is the row expected to hold copied; the backpress then removes its last
        // character, which gives "copie".
        tap(clips.getChildAt(1));
        tap(view(R.id.tvBackpress1));
        tap(view(R.id.tvABC1));
        assertEquals("a\uD83D\uDE00copie", text());
        assertEquals(View.GONE, view(R.id.llClipboard).getVisibility());
        assertEquals(View.VISIBLE, service.keyboardView.getVisibility());
    }

    @Test
    public void fontButtonOpensTheSwitcherWhosePickReachesTheKeyboardAndKeepsTheTheme() throws Exception {
        // The user theme Mine must be in ThemeStore, because the font pick is saved into that
        // item.
        ThemeStore.getInstance(app).addItem(new ThemeItem("Mine", ""));
        prefs().putString("THEME", "mine.png");
        prefs().putString("FOLDER", "cache");
        prefs().putString("NAME", "Mine");
        prefs().putString(PrefKey.FONT_NAME.getKey(), "comic");
        open();
        tap(view(R.id.ivFontSwitch));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(FontSwitcherActivity.class.getName(), intent.getComponent().getClassName());
        // An activity started from a service needs FLAG_ACTIVITY_NEW_TASK.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        Activity switcher = Launcher.start(intent);
        idle(100);
        RecyclerView fonts = switcher.findViewById(R.id.rcvFont);
        // One font is listed; clicking it stores nunito on Mine while NAME stays Mine, so the
        // theme is kept.
        assertEquals(1, fonts.getAdapter().getItemCount());
        fonts.getChildAt(0).performClick();
        assertEquals("Mine", prefs().getStringOrDefault("NAME", ""));
        assertEquals("nunito", ThemeStore.getInstance(app).findItem("Mine").getFontName());
        // labelPaint redraws the running keyboard, which must already use nunito without a new
        // startInput.
        assertSame(app.getResources().getFont(R.font.nunito), labelPaint("q").getTypeface());
        // The 3D "Theme 2" keeps the font button too.
        prefs().putString("THEME", "file:///android_asset/3D/Theme 2.png");
        prefs().putString("FOLDER", "3D");
        prefs().putString("NAME", "Theme 2.png");
        prefs().putBoolean("IS_KEYBOARD_RESTART", true);
        // Restarting input with the 3D Theme 2 settings rebuilds the keyboard, and the font button
        // must still start the switcher.
        startInput();
        tap(view(R.id.ivFontSwitch));
        assertEquals(FontSwitcherActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
