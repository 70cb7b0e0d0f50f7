/*
 * Robolectric tests for the rating prompt behind Home's back press, the success screen's Home
 * button and the settings screen's rate row. Star taps change the face image. OK sends a high
 * rating to a review request and a low one to a mail chooser, and a rating stops later prompts.
 * RatingPrefs keeps a count and a rated flag across screens. The helpers let main-looper time
 * pass, tap a given star by touch, and read the resource the face drawable was made from; each
 * test begins by letting two seconds pass.
 */
package com.elvanex.designkeyfonts.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.elvanex.designkeyfonts.Launcher;
import com.elvanex.designkeyfonts.view.appfonts.DefaultStyle;
import com.keyboard.fontskeyboard.fonts.emoji.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.keyboard.RatingPrefs;

@RunWith(RobolectricTestRunner.class)
public class RatingTest {

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** A finger tapping the given star. */
    private static void tap(RatingBar bar, int star) {
        // The touch lands three quarters of the way into the star's cell: with 5 stars, a 500 px
        // track and star 2, x = padding + 500 × 1.75 / 5 = padding + 175.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * (star - 0.25f) / bar.getNumStars();
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
    }

    private static int face(Dialog dialog) {
        // Returns the drawable's source resource id, so it compares with R.drawable values.
        return shadowOf(((ImageView) dialog.findViewById(R.id.ivReaction)).getDrawable()).getCreatedFromResId();
    }

    /** The screen has finished: on a device a dialog shown for it now throws BadTokenException. */
    private static void assertNoDialogOver(Activity finished) {
        assertTrue(finished.isFinishing());
        // No shown dialog may still be up over the finished screen.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    /** Home's exit prompt: the stars change the face; 5 stars ask Play for a review (no Play Store here: the flow fails). */
    @Test
    public void homeHighRatingRequestsReviewAndStopsPrompts() throws Exception {
        idle(2000);
        HomeActivity home = (HomeActivity) Launcher.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        home.onBackPressed();
        Dialog rating = ShadowDialog.getLatestDialog();
        // Let the dialog lay out, because tap works from the rating bar's width.
        idle(100);
        RatingBar stars = rating.findViewById(R.id.rbRate);
        tap(stars, 2);
        assertEquals(R.drawable.iv_reaction2, face(rating));
        tap(stars, 5);
        assertEquals(R.drawable.iv_reaction5, face(rating));
        rating.findViewById(R.id.btnOkay).performClick();
        // Let the review flow fail and the screen finish before the count and dialogs are checked.
        idle(1000);
        assertEquals(2, RatingPrefs.getCounts(home));
        assertNoDialogOver(home);

        HomeActivity again = (HomeActivity) Launcher.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        again.onBackPressed();
        assertTrue(again.isFinishing());
        // The second Home exits at once; the latest dialog is still the first prompt.
        assertEquals(rating, ShadowDialog.getLatestDialog());
    }

    /** The success screen's prompt (second visit): under 4 stars a mail to the feedback address, then Home. */
    @Test
    public void successLowRatingMailsFeedback() throws Exception {
        idle(2000);
        Intent font = new Intent(RuntimeEnvironment.getApplication(), SuccessThemeActivity.class)
                .putExtra("font_apply", true).putExtra("font_name", "default")
                .putExtra("font_style", R.font.nunito).putExtra("font_canonical", DefaultStyle.class.getCanonicalName());
        SuccessThemeActivity first = (SuccessThemeActivity) Launcher.start(font);
        // On the first visit the Home button goes straight to Home with no prompt.
        first.binding.cvHome.performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        SuccessThemeActivity second = (SuccessThemeActivity) Launcher.start(font);
        second.binding.cvHome.performClick();
        Dialog rating = ShadowDialog.getLatestDialog();
        idle(100);
        tap(rating.findViewById(R.id.rbRate), 2);
        rating.findViewById(R.id.btnOkay).performClick();
        // Two intents start in order: Home first, then a chooser that carries the SENDTO mail
        // intent in EXTRA_INTENT.
        assertEquals(HomeActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        Intent mail = shadowOf(second).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getData().toString().startsWith("mailto:feedback@mail.example"));
        idle(1000);
        assertNoDialogOver(second);

        SuccessThemeActivity third = (SuccessThemeActivity) Launcher.start(font);
        third.binding.cvHome.performClick();
        // After a rating, a third visit finishes with no new prompt.
        assertTrue(third.isFinishing());
        assertEquals(rating, ShadowDialog.getLatestDialog());
    }

    /** The settings screen's rate row: 3 stars mail, the thanks dialog follows with them, the row goes for good. */
    @Test
    public void settingsRatingThanksAndHidesRow() throws Exception {
        idle(2000);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class);
        SettingActivity settings = (SettingActivity) Launcher.start(intent);
        settings.binding.layoutRate.performClick();
        Dialog rating = ShadowDialog.getLatestDialog();
        idle(100);
        tap(rating.findViewById(R.id.rbRate), 3);
        assertEquals(R.drawable.iv_reaction3, face(rating));
        rating.findViewById(R.id.btnOkay).performClick();
        // Three stars go to the mail chooser, as a low rating does, and the rate row is hidden at
        // once.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(settings).getNextStartedActivity().getAction());
        assertEquals(View.GONE, settings.binding.layoutRate.getVisibility());
        // The thanks dialog follows after a delay, showing the same three stars.
        idle(600);
        Dialog thanks = ShadowDialog.getLatestDialog();
        assertNotNull(thanks.findViewById(R.id.btnThanksOkay));
        assertEquals(3f, ((RatingBar) thanks.findViewById(R.id.rbRate)).getRating(), 0f);
        thanks.findViewById(R.id.btnThanksOkay).performClick();
        assertFalse(thanks.isShowing());
        // A new settings screen keeps the row hidden.
        assertEquals(View.GONE, ((SettingActivity) Launcher.start(intent)).binding.layoutRate.getVisibility());
    }

    /** Home prompts on exits 1, 3 and 6 only; Rate waits for a star; Later exits without marking rated. */
    @Test
    public void homePromptCountsAndLater() throws Exception {
        idle(2000);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        HomeActivity first = (HomeActivity) Launcher.start(intent);
        first.onBackPressed();
        Dialog prompt = ShadowDialog.getLatestDialog();
        // OK stays disabled until a star is chosen.
        assertFalse(prompt.findViewById(R.id.btnOkay).isEnabled());
        // Later lets Home finish without setting the rated flag.
        prompt.findViewById(R.id.btnCancel).performClick();
        assertTrue(first.isFinishing());
        assertFalse(RatingPrefs.isRated(first));

        HomeActivity second = (HomeActivity) Launcher.start(intent);
        second.onBackPressed();
        assertTrue(second.isFinishing());
        // The second exit finishes with no prompt; the latest dialog is still the first one.
        assertEquals(prompt, ShadowDialog.getLatestDialog());

        HomeActivity third = (HomeActivity) Launcher.start(intent);
        third.onBackPressed();
        // The third exit shows a new prompt.
        assertTrue(ShadowDialog.getLatestDialog() != prompt && ShadowDialog.getLatestDialog().isShowing());
    }
}
