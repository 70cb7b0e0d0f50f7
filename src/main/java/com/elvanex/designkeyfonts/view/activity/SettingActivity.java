/*
 * Runs the keyboard's settings screen: four switches mirror boolean keys in FontPrefs, and other
 * rows open the language and policy screens, the system input-method picker, a share chooser, and
 * a rating dialog. initViews loads the stored switch values first and only then attaches listeners
 * that write each change straight back to FontPrefs. The rating path goes from showRatingDialog to
 * either an e-mail feedback intent or the Play in-app review flow, and after a short delay to
 * showThanksDialog. RatingPrefs holds the shared "already rated" flag, which hides the rate row
 * here and on later visits.
 */
package com.elvanex.designkeyfonts.view.activity;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.keyboard.fontskeyboard.fonts.emoji.R;
import com.elvanex.designkeyfonts.view.activity.applanguage.LanguageActivity;
import com.nlbn.ads.util.AppOpenManager;

import base.BaseBindingActivity;

import app.binding.RateDialogBinding;
import databinding.SettingBinding;
import app.binding.RatingDialogBinding;

import app.keyboard.FontPrefs;
import app.keyboard.RatingPrefs;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import prefkeys.PrefKey;

public class SettingActivity extends BaseBindingActivity<SettingBinding> {

    /**
     * Created afresh on each confirmed high rating and used from inside its own completion
     * callbacks.
     */
    ReviewManager reviewManager;
    /**
     * Stays null until requestReviewFlow succeeds, then holds the ticket passed to
     * launchReviewFlow.
     */
    ReviewInfo reviewInfo = null;
    /**
     * Built with no looper argument during construction on the main thread, so the delayed share
     * re-enable and thanks-dialog callbacks run on the UI thread.
     */
    Handler handler = new Handler();


    private void initViews() {
        // Switch states are loaded before any listener is attached, so these setChecked calls do
        // not write the same values back to FontPrefs.
        binding.switchAutoCap.setChecked(FontPrefs.getInstance().getBoolean(PrefKey.AUTO_CAP.getKey()));
        binding.switchAutoAddSpace.setChecked(FontPrefs.getInstance().getBoolean(PrefKey.AUTO_ADD_SPACE.getKey()));
        binding.switchControlCursor.setChecked(FontPrefs.getInstance().getBoolean(PrefKey.CONTROL_CURSOR.getKey()));
        binding.switchNumeric.setChecked(FontPrefs.getInstance().getBoolean(PrefKey.NUMERIC.getKey()));

        // Each row is bound with a method reference, so each click handler takes the clicked View
        // even when it ignores it.
        binding.btnBack.setOnClickListener(this::onBackClicked);
        binding.layoutLanguage.setOnClickListener(this::openLanguage);
        // The rate click listener is only attached while no rating is recorded, so a rated user
        // has no active rate row at all.
        if (!RatingPrefs.isRated(this)) {
            binding.layoutRate.setOnClickListener(this::onRateClicked);
        } else {
            binding.layoutRate.setVisibility(View.GONE);
        }
        binding.switchAutoAddSpace.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                FontPrefs.getInstance().putBoolean(PrefKey.AUTO_ADD_SPACE.getKey(), isChecked);
            }
        });
        binding.switchAutoCap.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                FontPrefs.getInstance().putBoolean(PrefKey.AUTO_CAP.getKey(), isChecked);
            }
        });
        binding.switchControlCursor.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                FontPrefs.getInstance().putBoolean(PrefKey.CONTROL_CURSOR.getKey(), isChecked);
            }
        });
        binding.switchNumeric.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                FontPrefs.getInstance().putBoolean(PrefKey.NUMERIC.getKey(), isChecked);
            }
        });
        binding.layoutChangeKeyboard.setOnClickListener(this::showInputMethodPicker);
        binding.layoutShare.setOnClickListener(this::shareApp);
        binding.layoutPolicy.setOnClickListener(this::openPolicy);

        // The row is forced VISIBLE whenever no rating is recorded, whatever its layout default
        // is.
        if (!RatingPrefs.isRated(this)) {
            binding.layoutRate.setVisibility(View.VISIBLE);
        } else {
            binding.layoutRate.setVisibility(View.GONE);
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void openLanguage(View view) {
        startActivity(new Intent(this, LanguageActivity.class));
    }

    private void onRateClicked(View view) {
        showRatingDialog();
    }

    private void showInputMethodPicker(View v) {
        // getSystemService returns Object here, so the null check comes before the cast to
        // InputMethodManager.
        Object imeManager = getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imeManager != null) {
            ((InputMethodManager) imeManager).showInputMethodPicker();
        }
    }

    private void enableShareButton() {
        binding.layoutShare.setEnabled(true);
    }

    private void shareApp(View view) {
        // The share button stays disabled for a few seconds after a tap
        binding.layoutShare.setEnabled(false);
        // Posted before the try block, so the button is re-enabled 3000 ms later even if building
        // or launching the chooser throws.
        handler.postDelayed(this::enableShareButton, 3000);
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, "Design Fonts keyboard");
            intent.setType("text/plain");
            // This second put under the same EXTRA_TEXT key replaces the earlier title string in
            // the extras, so the chooser target receives only this recommendation text with the
            // store link.
            intent.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\n" +
                    "https://play.google.com/store/apps/details?id=" + "com.keyboard.fontskeyboard.fonts.emoji" + "\n\n");
            // Wrapping the intent in a chooser makes the system list every app that accepts plain
            // text. Any exception here is caught and dropped by the empty catch.
            startActivity(Intent.createChooser(intent, "choose one"));
            AppOpenManager.z().u(SettingActivity.class);
        } catch (Exception e) {
        }
    }

    private void openPolicy(View view) {
        startActivity(new Intent(this, PolicyActivity.class));
    }


    @Override
    public void onResume() {
        super.onResume();
        AppOpenManager.z().x(SettingActivity .class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, and every view it touches is reached through binding.
        initViews();
    }

    @Override
    protected SettingBinding createBinding() {
        // Inflated with the activity's own inflater and no parent view.
        return SettingBinding.inflate(LayoutInflater.from(this));
    }

    /**
     * Static so lambdas can call it without the activity; the View parameter only matches the
     * click-listener shape.
     */
    private static void dismissDialog(AlertDialog dialog, View v) {
        dialog.dismiss();
    }


    // Updates the rate button and the reaction image, then lets the rating bar handle the touch
    private static boolean onRatingTouch(RateDialogBinding dialogBinding, View v, MotionEvent event) {
        // The rating is read before the bar handles this event, so the image follows the value
        // left by the previous event. On a drag from 3 to 1, the move events update it step by
        // step, and the final up event shows the last value.
        float rating = dialogBinding.rateBar.getRating();
        // A zero rating disables the confirm button, so the user cannot submit without choosing at
        // least one star.
        if (rating == 0.0f) {
            dialogBinding.okayButton.setEnabled(false);
        } else {
            dialogBinding.okayButton.setEnabled(true);
        }

        // Only exact whole values pick a face image. A value such as 2.5 falls through to the
        // neutral iv_reaction0 image.
        if (rating == 1f) {
            dialogBinding.reactionIcon.setImageResource(R.drawable.iv_reaction1);
        } else if (rating == 2f) {
            dialogBinding.reactionIcon.setImageResource(R.drawable.iv_reaction2);
        } else if (rating == 3f) {
            dialogBinding.reactionIcon.setImageResource(R.drawable.iv_reaction3);
        } else if (rating == 4f) {
            dialogBinding.reactionIcon.setImageResource(R.drawable.iv_reaction4);
        } else if (rating == 5f) {
            dialogBinding.reactionIcon.setImageResource(R.drawable.iv_reaction5);
        } else {
            dialogBinding.reactionIcon.setImageResource(R.drawable.iv_reaction0);
        }
        // Returning the bar's own result keeps its normal drag and tap handling, because this
        // listener only observes the event.
        return dialogBinding.rateBar.onTouchEvent(event);
    }

    private void showThanksDialog(float currentRate) {
        AlertDialog.Builder builder = new AlertDialog.Builder(SettingActivity.this);
        View dialogThanks = getLayoutInflater().inflate(R.layout.dialog_thanks, null);
        RatingDialogBinding dialogBinding = RatingDialogBinding.bind(dialogThanks);
        builder.setView(dialogThanks);
        final AlertDialog dialog = builder.create();
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Shows the same star count the user just submitted, read when the delayed post ran.
        dialogBinding.rateBar.setRating(currentRate);
        dialog.show();
        dialogBinding.thanksButton.setOnClickListener(v -> dismissDialog(dialog, v));
    }


    private void showRatingDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(SettingActivity.this);
        View dialogRate = getLayoutInflater().inflate(R.layout.dialog_rating, null);
        RateDialogBinding dialogBinding = RateDialogBinding.bind(dialogRate);
        builder.setView(dialogRate);
        final AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        // Back presses and outside taps cannot close it, so only the confirm or cancel button ends
        // the dialog.
        dialog.setCancelable(false);

        // The dialog opens at five stars with the confirm button enabled and the neutral face. The
        // face only changes once the user touches the bar.
        dialogBinding.okayButton.setEnabled(true);
        dialogBinding.reactionIcon.setImageResource(R.drawable.iv_reaction0);
        dialogBinding.rateBar.setRating(5.0f);

        dialogBinding.rateBar.setOnTouchListener((v, event) -> onRatingTouch(dialogBinding, v, event));
        // The dialog takes 90% of the screen width, so a 1080 px wide screen gives 972 px after
        // the int cast drops any fraction. The height follows the content.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

        dialogBinding.okayButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Low ratings go to e-mail feedback, high ratings to the in-app review flow
                if (dialogBinding.rateBar.getRating() < 4) {
                    // Concatenating the float puts text such as "3.0" into the mail body. The
                    // rating check sends values from 0 through 3.5 to this branch.
                    String uriText =
                            "mailto:" + "feedback@mail.example" +
                                    "?subject=" + "Feedback Design Fonts Keyboard" +
                                    "&body=" + "Rate : " + dialogBinding.rateBar.getRating() + "\nContent: ";
                    Uri uri = Uri.parse(uriText);

                    Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
                    sendIntent.setData(uri);
                    try {
                        startActivity(Intent.createChooser(sendIntent, "Send email"));
                        dialog.dismiss();
                    } catch (ActivityNotFoundException e) {
                        // With no e-mail app the dialog stays open, though the thanks dialog and
                        // rated flag below still go ahead.
                        Toast.makeText(SettingActivity.this, "There is no email client installed", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    reviewManager = ReviewManagerFactory.create(SettingActivity.this);
                    reviewManager.requestReviewFlow().addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
                        @Override
                        public void onComplete(@NonNull Task<ReviewInfo> task) {
                            // A failed request only closes the dialog, so no review screen appears
                            // and no error is shown.
                            if (task.isSuccessful()) {
                                reviewInfo = task.getResult();
                                Log.e("ReviewInfo", "" + reviewInfo);
                                reviewManager.launchReviewFlow(SettingActivity.this, reviewInfo).addOnCompleteListener(new OnCompleteListener<Void>() {
                                    @Override
                                    public void onComplete(@NonNull Task<Void> task) {
                                        // The dialog is closed only when the review launch task
                                        // completes, which keeps it behind the review screen until
                                        // then.
                                        dialog.dismiss();
                                    }
                                });


                            } else {
                                dialog.dismiss();
                            }
                        }
                    });
                }
                // These three steps run on every confirm, whichever branch ran and whether it
                // succeeded. The thanks dialog is posted 500 ms later, and the rate row disappears
                // now.
                handler.postDelayed(() -> showThanksDialog(dialogBinding.rateBar.getRating()), 500);
                // Once this flag is set, initViews hides the rate row on later visits.
                RatingPrefs.setRated(SettingActivity.this);
                binding.layoutRate.setVisibility(View.GONE);
            }

        });

        dialogBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the dialog without setting the rated flag, so the rate row stays
                // available.
                dialog.dismiss();
            }
        });


    }
}
