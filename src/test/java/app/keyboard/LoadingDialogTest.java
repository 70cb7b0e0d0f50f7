/*
 * Checks that LoadingDialog's static show builds a new dialog after the previous one was
 * cancelled, as back would cancel it, instead of reusing the cancelled one. The new dialog must
 * also be showing.
 */
package app.keyboard;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoadingDialogTest {

    @Test
    public void aDialogCancelledWithBackShowsAgainOnTheNextShow() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LoadingDialog.show(activity, "Loading");
        Dialog first = ShadowDialog.getLatestDialog();
        first.cancel();
        // Runs any callbacks the cancel posted to the main looper, so LoadingDialog has seen the
        // cancellation before the next show.
        shadowOf(Looper.getMainLooper()).idle();
        LoadingDialog.show(activity, "Loading");
        Dialog second = ShadowDialog.getLatestDialog();
        assertNotSame(first, second);
        assertTrue(second.isShowing());
        LoadingDialog.dismiss();
    }
}
