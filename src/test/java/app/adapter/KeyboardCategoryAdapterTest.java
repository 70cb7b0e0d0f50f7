/*
 * Shows KeyboardCategoryAdapter in a short list and scrolls it in steps so that rows get recycled.
 * It checks that the in-use mark, a foreground, follows the adapter position rather than the
 * reused view. It also checks that a tap on a recycled row reports the card now bound to that row,
 * not the one it first showed.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elvanex.designkeyfonts.Themes;
import com.keyboard.fontskeyboard.fonts.emoji.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.keyboard.FontPrefs;
import app.model.FontData;

/** My keyboards' cards: the user's photo keyboards and bundled ones, scrolled and tapped. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardCategoryAdapterTest {

    /**
     * Builds eight cards. Position 0 is either the user's photo (custom, type "cache") or bundled
     * anime "Theme 1.png". Positions 1 to 7 are neon themes "Theme 2.png" to "Theme 8.png", so
     * position p holds Theme p+1.
     */
    private static List<FontData> cards(boolean firstCustom) {
        List<FontData> cards = new ArrayList<>();
        cards.add(new FontData(firstCustom ? "photo_1.png" : "Theme 1.png", firstCustom ? "cache" : "anime", firstCustom));
        for (int i = 2; i <= 8; i++) {
            cards.add(new FontData("Theme " + i + ".png", "neon", false));
        }
        return cards;
    }

    @Test
    public void onlyTheChosenCardIsMarked() {
        Themes.freshStart();
        // These three stored values match card 0 of cards(false), so exactly that card must carry
        // a foreground.
        FontPrefs.getInstance().putBoolean("KEYBOARD_MINE", false);
        FontPrefs.getInstance().putString("KEYBOARD_NAME", "Theme 1.png");
        FontPrefs.getInstance().putString("KEYBOARD_TYPE", "anime");
        AppCompatActivity screen = ListHost.screen();
        RecyclerView list = ListHost.show(screen, new KeyboardCategoryAdapter(cards(false), new ArrayList<>(), screen, false));
        for (int step = 0; step < 12; step++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                View card = list.getChildAt(i);
                // A card has a foreground exactly when it is bound to position 0. A recycled view
                // that once held card 0 must lose the mark.
                assertEquals(list.getChildAdapterPosition(card) == 0, card.getForeground() != null);
            }
            ListHost.scroll(list, 80);
        }
    }

    @Test
    public void tapOnABundledCardsPictureOpensThatCard() {
        Themes.freshStart();
        List<String> opened = new ArrayList<>();
        AppCompatActivity screen = ListHost.screen();
        KeyboardCategoryAdapter adapter = new KeyboardCategoryAdapter(cards(true), new ArrayList<>(), screen, false);
        adapter.setOnKeyboardClickListener((name, type, selected) -> opened.add(type + "/" + name));
        RecyclerView list = ListHost.show(screen, adapter);
        RecyclerView.ViewHolder photoRow = list.findViewHolderForAdapterPosition(0);
        // Scrolls until the holder that first showed the photo is rebound to a bundled card, a
        // position above 0. A detached holder would report NO_POSITION, which the next assert
        // rules out.
        for (int step = 0; step < 12 && photoRow.getBindingAdapterPosition() <= 0; step++) {
            ListHost.scroll(list, 80);
        }
        int shown = photoRow.getBindingAdapterPosition();
        assertNotEquals(RecyclerView.NO_POSITION, shown);
        ListHost.tap(photoRow.itemView.findViewById(R.id.dummyBgIV));
        // The listener must receive the card now bound to the view. For example, shown 3 gives
        // "neon/Theme 4.png", not the photo the view first showed.
        assertEquals("[neon/Theme " + (shown + 1) + ".png]", opened.toString());
    }
}
