/*
 * Runs the settings screen: four switches that mirror keyboard preferences, buttons that open the
 * language, policy, share and input method picker screens, and a rating flow. Each switch is first
 * set from FontPrefs and then writes every change back under its PrefKey. Rating opens a custom
 * dialog: a score below 4 opens an email draft, and 4 or more asks the in-app review API for a
 * review flow. Either way a thanks dialog follows and RatingPrefs marks the app rated, which hides
 * the rate button from then on. The shared Handler delays the thanks dialog and the re-enabling of
 * the share button.
 */
package app.background;

import android.annotation.SuppressLint;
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
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.binding.FragmentSettingBinding;
import app.binding.RateDialogBinding;
import app.binding.RatingDialogBinding;
import app.keyboard.FontPrefs;
import app.keyboard.RatingPrefs;

import prefkeys.PrefKey;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.keyboard.fontskeyboard.fonts.emoji.R;
import com.elvanex.designkeyfonts.view.activity.HomeActivity;
import com.elvanex.designkeyfonts.view.activity.PolicyActivity;
import com.elvanex.designkeyfonts.view.activity.applanguage.LanguageActivity;
import com.nlbn.ads.util.AppOpenManager;

import com.google.android.play.core.review.ReviewManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public class SettingsFragment extends Fragment {
    FragmentSettingBinding binding;
    /**
     * The no-argument constructor ties it to the looper of the thread that builds the fragment; it
     * runs the 3000 ms share re-enable and the 500 ms thanks dialog.
     */
    Handler handler = new Handler();
    /**
     * Both are set only when a rating of 4 or more is confirmed, so they stay null on every other
     * path, and each such confirm replaces them.
     */
    ReviewManager reviewManager;
    ReviewInfo reviewInfo = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSettingBinding.inflate(getLayoutInflater());

        // The switches are set from preferences before any change listener is attached, so these
        // setChecked calls don't write back.
        binding.scAutoCap.setChecked(FontPrefs.getInstance().getBoolean(PrefKey.AUTO_CAP.getKey()));
        binding.scAutoAddSpace.setChecked(FontPrefs.getInstance().getBoolean(PrefKey.AUTO_ADD_SPACE.getKey()));
        binding.scControl.setChecked(FontPrefs.getInstance().getBoolean(PrefKey.CONTROL_CURSOR.getKey()));
        binding.scNumeric.setChecked(FontPrefs.getInstance().getBoolean(PrefKey.NUMERIC.getKey()));

        binding.selectLanguage.setOnClickListener(this::openLanguage);
        // The click listener is only attached while the app is not yet rated; once rated, the
        // button is hidden and has no listener.
        if (!RatingPrefs.isRated(getActivity())) {
            binding.btnRate.setOnClickListener(this::onRateClick);
        } else binding.btnRate.setVisibility(View.GONE);
        binding.scAutoAddSpace.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                FontPrefs.getInstance().putBoolean(PrefKey.AUTO_ADD_SPACE.getKey(), isChecked);

            }
        });
        binding.scAutoCap.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                FontPrefs.getInstance().putBoolean(PrefKey.AUTO_CAP.getKey(), isChecked);

            }
        });
        binding.scControl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                FontPrefs.getInstance().putBoolean(PrefKey.CONTROL_CURSOR.getKey(), isChecked);

            }
        });
        binding.scNumeric.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                FontPrefs.getInstance().putBoolean(PrefKey.NUMERIC.getKey(), isChecked);

            }
        });
        binding.changeKeyboard.setOnClickListener(this::openInputMethodPicker);
        binding.btnShare.setOnClickListener(this::shareApp);
        binding.btnPolicy.setOnClickListener(this::openPolicy);
        // This second check also forces the button visible for an unrated app, whatever the layout
        // declares.
        if (!RatingPrefs.isRated(getActivity())) {
            binding.btnRate.setVisibility(View.VISIBLE);
        } else binding.btnRate.setVisibility(View.GONE);


        return binding.getRoot();

    }

    @Override
    public void onResume() {
        super.onResume();
        AppOpenManager.z().x(HomeActivity.class);

    }


    private void openPolicy(View view) {
        startActivity(new Intent(requireActivity(), PolicyActivity.class));

    }

    private void openLanguage(View view) {
        startActivity(new Intent(requireActivity(), LanguageActivity.class));

    }

    /**
     * Static helper that closes the given dialog; the clicked view is there only to fit the
     * listener shape.
     */
    private static void dismissDialog(AlertDialog dialog, View v) {
        dialog.dismiss();
    }


    /**
     * Runs on every touch on the rate bar: it updates the okay button and reaction icon from the
     * bar's current rating, then hands the event to the bar itself so dragging still changes the
     * stars, and returns whether the bar consumed it.
     */
    private static boolean onRatingTouch(RateDialogBinding binding, View v, MotionEvent event) {
        float rating = binding.rateBar.getRating();

        // A rating of 0 disables the okay button, so an empty rating cannot be confirmed.
        if (rating == 0) {
            binding.okayButton.setEnabled(false);
        } else {
            binding.okayButton.setEnabled(true);
        }

        // Only whole ratings 1 to 5 pick a matching reaction; any other value, such as 0 or a half
        // step like 2.5, falls back to iv_reaction0.
        if (rating == 1) {
            binding.reactionIcon.setImageResource(R.drawable.iv_reaction1);
        } else if (rating == 2) {
            binding.reactionIcon.setImageResource(R.drawable.iv_reaction2);
        } else if (rating == 3) {
            binding.reactionIcon.setImageResource(R.drawable.iv_reaction3);
        } else if (rating == 4) {
            binding.reactionIcon.setImageResource(R.drawable.iv_reaction4);
        } else if (rating == 5) {
            binding.reactionIcon.setImageResource(R.drawable.iv_reaction5);
        } else {
            binding.reactionIcon.setImageResource(R.drawable.iv_reaction0);
        }

        return binding.rateBar.onTouchEvent(event);

    }

    /**
     * Builds a read-only echo of the score: a second dialog whose bar is set to the given rate,
     * closed by its thanks button.
     */
    private void showThanksDialog(float rate) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View v = getLayoutInflater().inflate(R.layout.dialog_thanks, null);
        RatingDialogBinding ratingDialogBinding = RatingDialogBinding.bind(v);
        builder.setView(v);
        AlertDialog ratingDialog = builder.create();
        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        ratingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ratingDialogBinding.rateBar.setRating(rate);
        ratingDialog.show();
        ratingDialogBinding.thanksButton.setOnClickListener(v1 -> dismissDialog(ratingDialog, v1));
    }

    private void enableShareButton() {
        binding.btnShare.setEnabled(true);
    }

    private void shareApp(View view) {
        // The button is off for 3 seconds so repeated taps cannot open several choosers; the
        // handler turns it back on.
        binding.btnShare.setEnabled(false);
        handler.postDelayed(this::enableShareButton, 3000);
        // Any exception while building or starting the chooser is swallowed, so a failed share
        // leaves only the briefly disabled button.
        try {
            AppOpenManager.z().u(HomeActivity.class);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, "Design Fonts keyboard");
            intent.setType("text/plain");
            intent.putExtra(
                    Intent.EXTRA_TEXT,
                    "\nLet me recommend you this application\n\n" + "https://play.google.com/store/apps/details?id=" + "com.keyboard.fontskeyboard.fonts.emoji" + "\n\n");
            startActivity(Intent.createChooser(intent, "choose one"));
        } catch (Exception ignored) {
        }


    }

    private void onRateClick(View view) {
        showRatingDialog();

    }

    private void openInputMethodPicker(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The picker is shown only when the system returns the input method service.
        if (inputMethodManager != null) {
            inputMethodManager.showInputMethodPicker();

        }


    }

    /**
     * Shows the rating dialog starting at 5 stars with the okay button enabled, and wires its okay
     * and cancel buttons; the outcome depends on the bar's rating when okay is pressed.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void showRatingDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View v = getLayoutInflater().inflate(R.layout.dialog_rating, null);
        RateDialogBinding binding = RateDialogBinding.bind(v);
        builder.setView(v);
        AlertDialog ratingDialog = builder.create();
        ratingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ratingDialog.show();
        // Back presses and taps outside do nothing; the dialog closes only through cancel, a
        // started email chooser or the review result.
        ratingDialog.setCancelable(false);
        binding.okayButton.setEnabled(true);
        binding.reactionIcon.setImageResource(R.drawable.iv_reaction0);
        binding.rateBar.setRating(5);

        // Each touch goes through onRatingTouch, which keeps the okay button and reaction icon in
        // step with the bar.
        binding.rateBar.setOnTouchListener((v1, event) -> onRatingTouch(binding, v1, event));

        // Example: a 1080 px wide screen gives a 972 px wide dialog; the height wraps the content.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        ratingDialog.getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        ratingDialog.getWindow().setGravity(Gravity.CENTER);

        binding.okayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A score below 4, such as 3.5, goes to email; exactly 4 or more goes to the
                // in-app review.
                if (binding.rateBar.getRating() < 4) {
                    // The current rating is written into the email body, for example Rate : 3.0.
                    Uri selectedUri = Uri.parse("mailto:" + "feedback@mail.example" + "?subject=Feedback Design Fonts Keyboard&body=Rate : " + binding.rateBar.getRating() + "\n" + "Content: ");
                    Intent intentMail = new Intent(Intent.ACTION_SENDTO);
                    intentMail.setData(selectedUri);
                    // The dialog closes only once the chooser has started; with no email app the
                    // toast shows and the dialog stays open.
                    try {
                        startActivity(Intent.createChooser(intentMail, "Send email"));
                        ratingDialog.dismiss();
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(requireActivity(),
                                "There is no email client installed", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    // The review request is asynchronous; the manager is kept in a field so the
                    // completion callback can launch the flow with it.
                    reviewManager = ReviewManagerFactory.create(requireActivity());
                    Task<ReviewInfo> request = reviewManager.requestReviewFlow();
                    request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
                        @Override
                        public void onComplete(@NonNull Task<ReviewInfo> task) {
                            // The user may have left the screen before the answer came; its
                            // dialog went with it.
                            if (!isAdded()) return;
                            if (task.isSuccessful()) {
                                // We can get the ReviewInfo object
                                reviewInfo = task.getResult();
                                Log.e("ReviewInfo", "" + reviewInfo);
                                // launchReviewFlow also runs asynchronously; only its success
                                // closes the rating dialog.
                                Task<Void> flow = reviewManager.launchReviewFlow(requireActivity(), reviewInfo);
                                flow.addOnSuccessListener(new OnSuccessListener<Void>() {
                                    @Override
                                    public void onSuccess(Void unused) {
                                        ratingDialog.dismiss();
                                    }
                                });
                            } else {
                                // A failed request closes the rating dialog straight away.
                                ratingDialog.dismiss();
                            }
                        }
                    });
                }
                // Whichever branch ran, even with no email app, the thanks dialog appears after
                // 500 ms, unless the user has left the screen, and reads the bar at that moment.
                // The app is then marked rated.
                handler.postDelayed(() -> postRating(binding), 500);
                // Both happen at once, before any email or review result, so the rate button is
                // gone from this screen even if the user backs out of the email or review.
                RatingPrefs.setRated(getActivity());
                // SettingsFragment.this is needed because the local RateDialogBinding named
                // binding hides the fragment's field here.
                SettingsFragment.this.binding.btnRate.setVisibility(View.GONE);

            }


            private void postRating(RateDialogBinding binding) {
                if (isAdded()) showThanksDialog(binding.rateBar.getRating());

            }
        });

        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel records nothing, so the app stays unrated and the rate button stays
                // visible.
                ratingDialog.dismiss();
            }
        });


    }


}
