/*
 * Shows the confirmation screen after a keyboard theme or a font has been chosen, then routes the
 * user onward. onCreate picks the font branch or the theme branch from the "font_apply" extra,
 * fills the matching preview, and wires the test button to open KeyboardTestActivity with the
 * extras that branch read. The home and test buttons stay invisible until the native ad loads,
 * fails or is skipped. The home button either shows the rating dialog, on certain visit counts
 * kept in RatingPrefs, or goes back; the dialog's exits also go through onBackPressed, which
 * restarts HomeActivity in a fresh task.
 */
package com.elvanex.designkeyfonts.view.activity;

import ads.AdManager;
import ads.ConsentManager;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.inputmethodservice.KeyboardView;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import base.BaseBindingActivity;

import callback.AdCallback;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.keyboard.fontskeyboard.fonts.emoji.R;

import config.AppConfig;

import constants.AssetFolders;

import app.binding.RateDialogBinding;
import app.binding.RatingDialogBinding;
import app.binding.SuccessThemeBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.model.ThemeItem;

import com.google.android.play.core.review.ReviewManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import app.keyboard.BooleanPrefs;
import app.keyboard.ConnectionChecker;
import app.keyboard.FontPrefs;
import app.keyboard.RatingPrefs;
import app.keyboard.ScaledKeyboard;
import app.keyboard.ThemeStore;

public class SuccessThemeActivity extends BaseBindingActivity<SuccessThemeBinding> {
    /**
     * Folder name passed to KeyboardTestActivity as "type"; it equals the "type" extra and is set
     * again explicitly in the my-photo branch.
     */
    String currentType;
   BooleanPrefs themeFlags;
    String type;
   String name;
    ScaledKeyboard keyboard;
    String fontName;
    int fontStyle;
    String fontCanonical;
    List<String> fontList;
    private ReviewManager reviewManager;
    /**
     * Set from a successful requestReviewFlow result and then passed to launchReviewFlow.
     */
    private ReviewInfo reviewInfo = null;

    /**
     * Builds the non-cancelable rating dialog: the okay button starts disabled until onRatingTouch
     * sees a nonzero rating, and the ad container is hidden while it shows, with only the cancel
     * button bringing it back.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void showRatingDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_rating, null);
        RateDialogBinding binding = RateDialogBinding.bind(dialogView);
        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
        viewBinding.adsContainer.setVisibility(View.GONE);
        alertDialog.setCancelable(false);
        binding.okayButton.setBackground(ContextCompat.getDrawable(this, R.color.main_color));
        binding.okayButton.setEnabled(false);
        binding.reactionIcon.setImageResource(R.drawable.iv_reaction0);
        binding.rateBar.setOnTouchListener((v, event) -> onRatingTouch(binding,v, event));

        // The dialog takes 90% of the screen width, e.g. a 1080 px screen gives (int)(1080 * 0.9)
        // = 972 px, with wrapped height.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int width = (int) (displayMetrics.widthPixels * 0.9);

        alertDialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        alertDialog.getWindow().setGravity(Gravity.CENTER);

        binding.okayButton.setOnClickListener(new View.OnClickListener() {
            private void showThanks(RateDialogBinding binding) {
                float rating = binding.rateBar.getRating();
                showThanksDialog(rating);
            }

            @Override
            public void onClick(View view) {
                // Ratings below 4, e.g. 3, open an email feedback draft; 4 or 5 go to the in-app
                // review flow.
                if (binding.rateBar.getRating() < 4) {
                    RatingPrefs.setRated(SuccessThemeActivity.this);
                    Uri uri = Uri.parse("mailto:feedback@mail.example?subject=Feedback Design Fonts Keyboard&body=" + "Rate : " + binding.rateBar.getRating() + "\nContent: ");
                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                    emailIntent.setData(uri);
                    // If starting the chooser throws ActivityNotFoundException, only a toast is
                    // shown and the rating dialog stays open.
                    try {
                        startActivity(Intent.createChooser(emailIntent, "Send email"));
                        alertDialog.dismiss();
                        onBackPressed();
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(SuccessThemeActivity.this, "There is no email client installed", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    reviewManager = ReviewManagerFactory.create(SuccessThemeActivity.this);
                    // The review request is asynchronous: on success the review flow is launched
                    // and, once that succeeds, the dialog closes, the rating is recorded and the
                    // screen goes back; if the request fails, the dialog closes, the home count
                    // goes up and the screen goes back.
                    reviewManager.requestReviewFlow().addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
                        @Override
                        public void onComplete(@NonNull Task<ReviewInfo> task) {
                            if (task.isSuccessful()) {
                                reviewInfo = task.getResult();
                                Log.e("ReviewInfo", "" + reviewInfo);
                                reviewManager.launchReviewFlow(SuccessThemeActivity.this, reviewInfo).addOnSuccessListener(new OnSuccessListener<Void>() {
                                    @Override
                                    public void onSuccess(Void unused) {
                                        alertDialog.dismiss();
                                        RatingPrefs.setRated(SuccessThemeActivity.this);
                                        onBackPressed();
                                    }
                                });
                            } else {
                                alertDialog.dismiss();
                                RatingPrefs.incrementCountsHome(SuccessThemeActivity.this);
                                onBackPressed();
                            }
                        }
                    });
                }
                // Runs right after either branch starts: the thanks dialog is posted 500 ms later
                // with the chosen rating, and the rating is marked as given at once, so
                // onEnableKeyboardClick will not offer the dialog again.
                new Handler().postDelayed(() -> showThanks(binding), 500);
                RatingPrefs.setRated(SuccessThemeActivity.this);
            }
        });
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling increments the home count so the next offer waits for the next listed
                // count, and the ad container reappears only when the remote flag allows this
                // native ad.
                alertDialog.dismiss();
                RatingPrefs.incrementCountsHome(SuccessThemeActivity.this);
                if (AppConfig.loadNativeSuccessfully) viewBinding.adsContainer.setVisibility(View.VISIBLE);
                onBackPressed();
            }
        });
    }

    private void setupFontView() {
        viewBinding.keyboardLayout.setVisibility(View.GONE);
        viewBinding.fontCard.setVisibility(View.VISIBLE);
        // The extras bundle is read without a null check, so callers must supply it; font_style is
        // used as a font resource id and font_canonical is kept for onApplyFontClick.
        fontName = getIntent().getExtras().getString("font_name");
        fontStyle = getIntent().getExtras().getInt("font_style");
        fontCanonical = getIntent().getExtras().getString("font_canonical");

        viewBinding.fontName.setText(fontName);
        viewBinding.fontStyle.setText(getResources().getString(R.string.the_brown));
        // Resources.getFont exists only from API 26 (O); older devices keep the view's default
        // typeface.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            viewBinding.fontStyle.setTypeface(getResources().getFont(fontStyle));
        }
        viewBinding.textTest.setText("Test");
    }

    /**
     * A user photo theme gets a disabled keyboard preview drawn over the cached photo, while any
     * other type shows only a static demo image from the assets.
     */
    @SuppressLint("DiscouragedApi")
    private void setupKeyboardView() {
        viewBinding.keyboardLayout.setVisibility(View.VISIBLE);
        viewBinding.fontCard.setVisibility(View.GONE);
        type = getIntent().getExtras().getString("type");
        name = getIntent().getExtras().getString("name");
        themeFlags = new BooleanPrefs(this);
        keyboard = new ScaledKeyboard(this, R.xml.keyboard_layout_demo);
        keyboard.setRowCount(5);

        currentType = type;
        if (type.equals(AssetFolders.myPhotoFolder)) {
            viewBinding.keyboardPreview.setVisibility(View.VISIBLE);
            // Records in FontPrefs that the selected keyboard is a user photo one, and its file
            // name.
            FontPrefs.getInstance().putBoolean("KEYBOARD_MINE", true);
            FontPrefs.getInstance().putString("KEYBOARD_NAME", name);
            currentType = AssetFolders.myPhotoFolder;
            File outputDir = new File(getCacheDir(), "my_photo");
            File outputFile = new File(outputDir, name);
            Log.e("suc_file_name: ", String.valueOf(outputFile));
            Glide.with(this).load(outputFile).into(viewBinding.dummyBackground);
            viewBinding.keyboardPreview.setKeyboard(keyboard);
            viewBinding.keyboardPreview.setOnKeyboardActionListener(new KeyboardView.OnKeyboardActionListener() {
                @Override
                public void onKey(int primaryCode, int[] keyCodes) {
                }

                @Override
                public void onPress(int i) {
                }

                @Override
                public void onRelease(int i) {
                }

                @Override
                public void onText(CharSequence text) {
                }

                @Override
                public void swipeDown() {
                }

                @Override
                public void swipeLeft() {
                }

                @Override
                public void swipeRight() {
                }

                @Override
                public void swipeUp() {
                }
            });
            // Finds the stored theme whose name matches ignoring the extension; each dot in the
            // pattern matches any character, so "sky.png" and "sky.jpg" both reduce to "sky" and
            // match. With several matches the last one wins; with none the preview keeps its
            // defaults.
            ThemeItem themeItem = null;
            for (ThemeItem item : ThemeStore.getInstance(this).getItems()) {
                if (item.getName().replaceAll(".png|.jpg|.jpeg|.gif", "").equals(name.replaceAll(".png|.jpg|.jpeg|.gif", ""))) {
                    themeItem = item;
                }
            }
            if (themeItem != null) {
                viewBinding.keyboardPreview.setTextSize(themeItem.getTextSize());
                viewBinding.keyboardPreview.invalidate();
                viewBinding.keyboardPreview.setTextColor(themeItem.getTextColor());
                viewBinding.keyboardPreview.invalidate();
                viewBinding.keyboardPreview.setNonTextKeyColor(themeItem.getNonTextKeyColor());
                viewBinding.keyboardPreview.invalidate();
                viewBinding.keyboardPreview.setTextKeyColor(themeItem.getTextKeyColor());
                viewBinding.keyboardPreview.setTextKeyOpacity(themeItem.getTextKeyOpacity());
                viewBinding.keyboardPreview.setNonTextKeyOpacity(themeItem.getNonTextKeyOpacity());
                // The font is looked up by resource name in the font folder; getIdentifier returns
                // 0 when no such resource exists.
                viewBinding.keyboardPreview.setFontId(getResources().getIdentifier(themeItem.getFontName(), "font", getPackageName()));
                viewBinding.keyboardPreview.setPreviewEnabled(false);
                viewBinding.keyboardPreview.setEnabled(false);
                viewBinding.keyboardPreview.invalidate();
            }
        } else {
            viewBinding.keyboardPreview.setVisibility(View.GONE);
            // Demo images come from the "<type>_demo" asset folder: a GIF by its own name,
            // anything else as a PNG with the extension swapped, e.g. "blue.jpg" becomes
            // "<type>_demo/blue.png".
            if (name.contains(".gif")) {
                Glide.with(this).load(Uri.parse("file:///android_asset/" + currentType + "_demo/" + name)).into(viewBinding.dummyBackground);
            } else {
                String fileName = name.replaceAll(".png|.jpg|.jpeg|.gif", "");
                Glide.with(this).load(Uri.parse("file:///android_asset/" + currentType + "_demo/" + fileName + ".png")).into(viewBinding.dummyBackground);
            }
        }
    }

    /**
     * Opens the test screen in font mode with font_success and the canonical font name, setting
     * IS_KEYBOARD_RESTART in FontPrefs first.
     */
    private void onApplyFontClick(View view) {
        Intent intent = new Intent(this, KeyboardTestActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("font_success", true);
        bundle.putString("font_canonical", fontCanonical);
        FontPrefs.getInstance().putBoolean("IS_KEYBOARD_RESTART", true);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Opens the test screen for the theme with name and currentType, after the same
     * IS_KEYBOARD_RESTART flag.
     */
    private void onTestKeyboardClick(View view) {
        Intent intent = new Intent(this, KeyboardTestActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("name", this.name);
        Log.e("Success_file_name: ", name);
        bundle.putString("type", currentType);
        FontPrefs.getInstance().putBoolean("IS_KEYBOARD_RESTART", true);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * For unrated users a home count of 2, 5, 7 or 9 shows the dialog and leaves the count to the
     * dialog's buttons; any other count, e.g. 3, becomes 4 and the screen goes back. At counts
     * above 9 this method never shows the dialog.
     */
    private void onEnableKeyboardClick(View view) {
        if (!RatingPrefs.isRated(this)) {
            // The rating dialog is only offered on some of the home visits
            int count = RatingPrefs.getCountsHome(this);
            if (count == 2 || count == 5 || count == 7 || count == 9) {
                showRatingDialog();
            } else {
                RatingPrefs.incrementCountsHome(this);
                this.onBackPressed();
            }
        } else {
            this.onBackPressed();
        }
    }

    private static void dismissDialog(AlertDialog alertDialog, View v) {
        alertDialog.dismiss();
    }

    /**
     * Reads the rating before handing the event to the bar, then returns the bar's own result so
     * taps and drags still move the stars. Zero keeps the okay button disabled; only whole values
     * 1 to 5 pick iv_reaction1 to iv_reaction5, and any other value, e.g. 2.5, shows iv_reaction0.
     */
    private boolean onRatingTouch(RateDialogBinding binding,
                                  View v, MotionEvent event) {
        float rating = binding.rateBar.getRating();
        if (rating == 0) {
            binding.okayButton.setBackground(ContextCompat.getDrawable(this, R.color.main_color));
            binding.okayButton.setEnabled(false);
        } else {
            binding.okayButton.setBackground(ContextCompat.getDrawable(this, R.color.main_color));
            binding.okayButton.setEnabled(true);
        }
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
     * Returns without showing anything once the activity is finishing; otherwise echoes the chosen
     * rating on the thanks dialog's bar.
     */
    private void showThanksDialog(float rating) {
        if (isFinishing()) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_thanks, null);
        RatingDialogBinding binding = RatingDialogBinding.bind(dialogView);
        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.rateBar.setRating(rating);
        alertDialog.show();
        binding.thanksButton.setOnClickListener(view -> dismissDialog(alertDialog, view));
    }

    /**
     * After the default back handling, starts HomeActivity with CLEAR_TASK and NEW_TASK, so the
     * current task is replaced and back cannot return to this screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent i = new Intent(this, HomeActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fontList = new ArrayList<>();
        // A missing "font_apply" key reads as false and gives the theme branch.
        boolean fontApplied = getIntent().getExtras().getBoolean("font_apply");
        if (fontApplied) {
            viewBinding.successText.setText(getResources().getString(R.string.congratulations_success_font));
            setupFontView();
            viewBinding.testButton.setOnClickListener(this::onApplyFontClick);
        } else {
            viewBinding.successText.setText(getResources().getString(R.string.congratulations_success));
            setupKeyboardView();
            viewBinding.testButton.setOnClickListener(this::onTestKeyboardClick);
        }
        viewBinding.cvHome.setOnClickListener(this::onEnableKeyboardClick);
        // Both buttons stay hidden until the native ad loads or fails; when no ad is requested,
        // the else branch shows them at once.
        viewBinding.cvHome.setVisibility(View.INVISIBLE);
        viewBinding.testButton.setVisibility(View.INVISIBLE);
        // A native ad is requested only when online, consent allows ads and loadNativeSuccessfully
        // is set.
        if (ConnectionChecker.isConnected(this) && ConsentManager.getInstance(this).isAdsAvailable() && AppConfig.loadNativeSuccessfully) {
            loadNativeAd();
        } else {
            viewBinding.adsContainer.setVisibility(View.GONE);
            viewBinding.cvHome.setVisibility(View.VISIBLE);
            viewBinding.testButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Every outcome reveals the home and test buttons: failure also empties and hides the
     * container, success inflates the native layout into it, and an exception while starting the
     * request reveals them too.
     */
    void loadNativeAd() {
        try {
            AdManager.getInstance().loadNativeAd(this, getString(R.string.native_successfully), new AdCallback() {
                @Override
                public void onAdFailedToLoad() {
                    super.onAdFailedToLoad();
                    viewBinding.adsContainer.removeAllViews();
                    viewBinding.adsContainer.setVisibility(View.GONE);
                    viewBinding.cvHome.setVisibility(View.VISIBLE);
                    viewBinding.testButton.setVisibility(View.VISIBLE);
                }

                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    super.onNativeAdLoaded(nativeAd);
                    NativeAdView nativeAdView = (NativeAdView) LayoutInflater.from(SuccessThemeActivity.this).inflate(R.layout.native_ads_media_right, null);
                    viewBinding.adsContainer.removeAllViews();
                    viewBinding.adsContainer.addView(nativeAdView);
                    AdManager.getInstance().populateNativeAd(nativeAd, nativeAdView);
                    viewBinding.cvHome.setVisibility(View.VISIBLE);
                    viewBinding.testButton.setVisibility(View.VISIBLE);
                }
            });
        } catch (Exception e) {
            viewBinding.cvHome.setVisibility(View.VISIBLE);
            viewBinding.testButton.setVisibility(View.VISIBLE);
            e.printStackTrace();
        }
    }

    @Override
    protected SuccessThemeBinding createBinding() {
        return SuccessThemeBinding.inflate(LayoutInflater.from(this));
    }

}
