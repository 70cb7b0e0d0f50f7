/*
 * Runs the main screen: a four-page pager moved by tab buttons with swiping off, a banner chosen
 * from remote flags after ad setup, a button that opens ChooseBackgroundActivity behind a
 * time-limited interstitial, and a back press that may first ask for a rating. selectTab keeps the
 * tab highlight in step with the pager, both from clicks and from the page-change callback. Rating
 * state lives in RatingPrefs: back presses read the count, and the dialog's buttons increment it
 * or mark the user as rated. Several paths end in finishAffinity. The last interstitial time is
 * shared through PrefsHelper under AFTER_15_SECOND.
 */
package com.elvanex.designkeyfonts.view.activity;

import ads.AdManager;
import ads.AppConfig;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.adapter.HomePagerAdapter;
import databinding.ActivityHomeBinding;
import app.binding.RateDialogBinding;
import app.binding.RatingDialogBinding;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.keyboard.fontskeyboard.fonts.emoji.R;

import java.util.Calendar;

import ads.banner.AdConfig;

import app.keyboard.ConnectionChecker;
import app.keyboard.PrefsHelper;
import app.keyboard.RatingPrefs;

import config.AppOpenAdHolder;
import config.AppSetup;
import config.RemoteConfig;
import config.SetupCallback;

import base.BaseBindingActivity;

import callbacks.FullScreenAdCallback;

public class HomeActivity extends BaseBindingActivity<ActivityHomeBinding> {

    private HomePagerAdapter pagerAdapter;
    private ViewPager2 viewPager;
    private FragmentManager fragmentManager;

    private ReviewManager reviewManager;
    /**
     * Set from a successful review request and passed straight to launchReviewFlow.
     */
    private ReviewInfo reviewInfo = null;
    /**
     * In-memory copy of the stored time of the last interstitial, in milliseconds, read again from
     * prefs on each chooser click.
     */
    private Long lastAdTime = 0L;


    @Override
    protected ActivityHomeBinding createBinding() {
        return ActivityHomeBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupViewPager();
        setupTabListeners();
    }

    private void setupViewPager() {
        fragmentManager = getSupportFragmentManager();
        pagerAdapter = new HomePagerAdapter(fragmentManager, getLifecycle());

        viewPager = binding.viewPager;
        // With swipes disabled, the page changes through setCurrentItem from the tab buttons.
        viewPager.setUserInputEnabled(false);
        // Child 0 of ViewPager2 is its internal RecyclerView; turning off its overscroll removes
        // the edge effect at the first and last pages.
        View child = viewPager.getChildAt(0);
        if (child instanceof RecyclerView) {
            child.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        viewPager.setAdapter(pagerAdapter);

        // Highlights the first tab right away, before any page-change callback is registered.
        selectTab(0);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                selectTab(position);
            }
        });

        // The config is loaded if it is not loaded yet. initialize, and everything in its
        // callback, runs only when online, so offline nothing here touches bannerContainer.
        AppConfig instance = AppConfig.getInstance(this);
        if (!instance.isLoaded()) {
            instance.load();
        }
        if (ConnectionChecker.isConnected(this)) {
            instance.initialize(this, new Runnable() {
                @Override
                public void run() {
                    AppSetup.setup(new SetupCallback());

                    AppOpenAdHolder.Companion adsManager = AppOpenAdHolder.Companion;
                    // An app-open ad is requested only when the holder has none. The same holder
                    // ad is later passed to showInterstitial.
                    if (adsManager.getAd() == null) {
                        adsManager.loadAd(HomeActivity.this);
                    }

                    // The collapsible flag takes precedence over the adaptive one. A collapsible
                    // flag with visibility off, no banner flag, ads disabled or no connection each
                    // clears and hides bannerContainer.
                    if (ConnectionChecker.isConnected(HomeActivity.this)) {
                        if (AppConfig.getInstance(getApplicationContext()).isEnabled()) {
                            if (RemoteConfig.collapsibleBanner) {
                                if (RemoteConfig.collapsibleBannerVisible) {
                                    binding.bannerContainer.setVisibility(View.VISIBLE);
                                    AdManager.getInstance().showCollapsibleBanner(HomeActivity.this, getString(R.string.banner_colapse), "bottom");
                                } else {
                                    binding.bannerContainer.removeAllViews();
                                    binding.bannerContainer.setVisibility(View.GONE);
                                }
                            } else if (RemoteConfig.adaptiveBanner) {
                                AdConfig.AdConfigBuilder adConfig = new AdConfig.AdConfigBuilder();
                                // The adaptive banner loads into the banner and shimmer views
                                // found by id; bannerContainer is only made visible.
                                adConfig.adUnitId = getString(R.string.banner_all);
                                adConfig.adSize = AdConfig.AdSize.Adaptive;
                                binding.bannerContainer.setVisibility(View.VISIBLE);
                                AdManager.getInstance().loadBanner(HomeActivity.this, findViewById(R.id.banner), findViewById(R.id.shimmer), adConfig);
                            } else {
                                binding.bannerContainer.removeAllViews();
                                binding.bannerContainer.setVisibility(View.GONE);
                            }
                        } else {
                            binding.bannerContainer.removeAllViews();
                            binding.bannerContainer.setVisibility(View.GONE);
                        }
                    } else {
                        binding.bannerContainer.removeAllViews();
                        binding.bannerContainer.setVisibility(View.GONE);
                    }
                }

            });
        }

    }

    private void setupTabListeners() {
        binding.firstTabButton.setOnClickListener(this::onFirstTabClicked);
        binding.secondTabButton.setOnClickListener(this::onSecondTabClicked);
        binding.thirdTabButton.setOnClickListener(this::onThirdTabClicked);
        binding.fourthTabButton.setOnClickListener(this::onFourthTabClicked);
        binding.backgroundButton.setOnClickListener(this::onBackgroundButtonClicked);
    }

    @Override
    public void onBackPressed() {

        // The dialog shows only for an unrated user whose stored count is exactly 1, 3 or 6, and
        // this path does not increment the count; the dialog's buttons do that. Any other count,
        // such as 2, is incremented and the app exits. Once the user is rated, back exits at once.
        if (!RatingPrefs.isRated(this)) {
            int count = RatingPrefs.getCounts(this);
            if (count == 1 || count == 3 || count == 6) {
                showRatingDialog();
            } else {
                RatingPrefs.incrementCounts(this);
                finishAffinity();
            }
        } else {
            finishAffinity();
        }
    }

    private void onFirstTabClicked(View view) {
        selectTab(0);
        // selectTab runs here and again from onPageSelected; both calls set the same state.
        viewPager.setCurrentItem(0);
    }

    private void onSecondTabClicked(View view) {
        selectTab(1);
        viewPager.setCurrentItem(1);
    }

    private void onThirdTabClicked(View view) {
        selectTab(2);
        viewPager.setCurrentItem(2);
    }

    private void onFourthTabClicked(View view) {
        selectTab(3);
        viewPager.setCurrentItem(3);
    }

    private void onBackgroundButtonClicked(View view) {
        openBackgroundChooser();
    }

    /**
     * Shows an interstitial at most once per 15 seconds, using the stored timestamp, which lasts
     * across launches. For example, with the last ad at 100000 ms, a click at 110000 fails 110000
     * > 115000 and opens the chooser at once, while a click at 116000 shows the ad. Offline, or
     * with interstitials off, the chooser opens directly.
     */
    private void openBackgroundChooser() {
        lastAdTime = PrefsHelper.getLong(this, "AFTER_15_SECOND", 0L);
        if (ConnectionChecker.isConnected(this)) {
            if (RemoteConfig.interstitialEnabled) {

                if (Calendar.getInstance().getTimeInMillis() > (lastAdTime + 15 * 1000)) {

                    // The timestamp is saved before showInterstitial is called, so the 15-second
                    // window starts at the attempt.
                    lastAdTime = Calendar.getInstance().getTimeInMillis();
                    PrefsHelper.putLong(this, "AFTER_15_SECOND", lastAdTime);

                    AppOpenAdHolder.Companion manager = AppOpenAdHolder.Companion;
                    AdManager.getInstance().showInterstitial(this, manager.getAd(), new FullScreenAdCallback() {
                        @Override
                        public void onAdDismissed() {
                            super.onAdDismissed();
                            // The holder ad is reloaded for the next show, and the chooser opens
                            // only from this dismissal callback on the ad path.
                            manager.loadAd(HomeActivity.this);
                            startActivity(new Intent(HomeActivity.this, ChooseBackgroundActivity.class));
                        }
                    });
                } else {
                    startActivity(new Intent(this, ChooseBackgroundActivity.class));
                }
            } else {
                startActivity(new Intent(this, ChooseBackgroundActivity.class));
            }
        } else {
            startActivity(new Intent(this, ChooseBackgroundActivity.class));
        }
    }

    /**
     * Positions outside 0 to 3 change nothing. The selected tab's text takes #3A70FF and the other
     * three take #8B92B5.
     */
    private void selectTab(int position) {
        if (position == 0) {
            binding.firstTab.setSelected(true);
            binding.secondTab.setSelected(false);
            binding.thirdTab.setSelected(false);
            binding.fourthTab.setSelected(false);
            binding.firstTabText.setTextColor(Color.parseColor("#3A70FF"));
            binding.secondTabText.setTextColor(Color.parseColor("#8B92B5"));
            binding.thirdTabText.setTextColor(Color.parseColor("#8B92B5"));
            binding.fourthTabText.setTextColor(Color.parseColor("#8B92B5"));
        } else if (position == 1) {
            binding.firstTab.setSelected(false);
            binding.secondTab.setSelected(true);
            binding.thirdTab.setSelected(false);
            binding.fourthTab.setSelected(false);
            binding.firstTabText.setTextColor(Color.parseColor("#8B92B5"));
            binding.secondTabText.setTextColor(Color.parseColor("#3A70FF"));
            binding.thirdTabText.setTextColor(Color.parseColor("#8B92B5"));
            binding.fourthTabText.setTextColor(Color.parseColor("#8B92B5"));
        } else if (position == 2) {
            binding.firstTab.setSelected(false);
            binding.secondTab.setSelected(false);
            binding.thirdTab.setSelected(true);
            binding.fourthTab.setSelected(false);
            binding.firstTabText.setTextColor(Color.parseColor("#8B92B5"));
            binding.secondTabText.setTextColor(Color.parseColor("#8B92B5"));
            binding.thirdTabText.setTextColor(Color.parseColor("#3A70FF"));
            binding.fourthTabText.setTextColor(Color.parseColor("#8B92B5"));
        } else if (position == 3) {
            binding.firstTab.setSelected(false);
            binding.secondTab.setSelected(false);
            binding.thirdTab.setSelected(false);
            binding.fourthTab.setSelected(true);
            binding.firstTabText.setTextColor(Color.parseColor("#8B92B5"));
            binding.secondTabText.setTextColor(Color.parseColor("#8B92B5"));
            binding.thirdTabText.setTextColor(Color.parseColor("#8B92B5"));
            binding.fourthTabText.setTextColor(Color.parseColor("#3A70FF"));
        }
    }

    private void showThanksDialog(float rating) {
        // This runs 500 ms after the okay tap, which may already have called finishAffinity; in
        // that case the dialog is skipped.
        if (isFinishing()) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_thanks, null);
        RatingDialogBinding binding = RatingDialogBinding.bind(view);

        builder.setView(view);
        AlertDialog dialog = builder.create();
        // A transparent window background leaves only the inflated layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.rateBar.setRating(rating);
        dialog.show();
        binding.thanksButton.setOnClickListener(v -> dismissDialog(dialog, v));
    }

    /**
     * The clicked view is not used; only the dialog is dismissed.
     */
    private static void dismissDialog(AlertDialog dialog, View v) {
        dialog.dismiss();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void showRatingDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_rating, null);
        RateDialogBinding binding = RateDialogBinding.bind(view);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        dialog.setCancelable(false);

        binding.okayButton.setBackground(ContextCompat.getDrawable(this, R.color.main_color));
        binding.okayButton.setEnabled(false);
        binding.reactionIcon.setImageResource(R.drawable.iv_reaction0);
        binding.rateBar.setOnTouchListener((v, event) -> onRatingTouch(binding, v, event));

        // Width is 90% of the screen, truncated: a 1080 px display gives 972 px. Height wraps the
        // content.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.CENTER);

        binding.okayButton.setOnClickListener(new View.OnClickListener() {

            private void showThanks(RateDialogBinding dialogBinding) {
                showThanksDialog(dialogBinding.rateBar.getRating());
            }

            @Override
            public void onClick(View v) {
                // A rating of 4 or more goes to the in-app review flow. Anything lower, such as
                // 3.5, goes to a feedback email whose body carries the rating.
                if (binding.rateBar.getRating() >= 4) {
                    reviewManager = ReviewManagerFactory.create(HomeActivity.this);
                    reviewManager.requestReviewFlow().addOnCompleteListener(new com.google.android.gms.tasks.OnCompleteListener<ReviewInfo>() {
                        @Override
                        public void onComplete(@NonNull com.google.android.gms.tasks.Task<ReviewInfo> task) {
                            if (task.isSuccessful()) {
                                reviewInfo = task.getResult();
                                Log.e("ReviewInfo", "" + reviewInfo);
                                reviewManager.launchReviewFlow(HomeActivity.this, reviewInfo).addOnSuccessListener(new com.google.android.gms.tasks.OnSuccessListener<Void>() {
                                    @Override
                                    public void onSuccess(Void unused) {
                                        dialog.dismiss();
                                        finishAffinity();

                                    }
                                });
                            } else {
                                // A failed review request still closes the dialog and exits.
                                // Unlike the success path, it also increments the count.
                                dialog.dismiss();
                                finishAffinity();
                                RatingPrefs.incrementCounts(HomeActivity.this);
                            }
                        }
                    });

                } else {
                    final Uri mailUri = Uri.parse("mailto:feedback@mail.example?subject=Feedback Design Fonts Keyboard&body=Rate : " + binding.rateBar.getRating() + "\n" + "Content: ");

                    final Intent mailIntent = new Intent(Intent.ACTION_SENDTO);
                    mailIntent.setData(mailUri);
                    try {
                        startActivity(Intent.createChooser(mailIntent, "Send email"));
                        dialog.dismiss();
                        finishAffinity();
                    } catch (final ActivityNotFoundException ex) {
                        // Without an email app the dialog stays open and the app does not exit.
                        Toast.makeText(HomeActivity.this, "There is no email client installed", Toast.LENGTH_SHORT).show();
                    }
                }

                // Both run whichever branch was taken: the thanks dialog is posted 500 ms later,
                // and the user is marked rated at once, even when no email client was found.
                new Handler().postDelayed(() -> showThanks(binding), 500);
                RatingPrefs.setRated(HomeActivity.this);
            }

        });
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel dismisses the dialog and increments the count before exiting, so the next
                // back press reads the new count.
                dialog.dismiss();
                RatingPrefs.incrementCounts(HomeActivity.this);
                finishAffinity();
            }
        });
    }

    /**
     * Reads the rating before the event is forwarded to the bar at the end, so the button and icon
     * follow the rating as it stood before this event; the first ACTION_DOWN on an empty bar still
     * sees 0. Only whole values from 1 to 5 pick a reaction icon, while 0 or a fractional value
     * such as 2.5 shows iv_reaction0. Returning the bar's own onTouchEvent result keeps its normal
     * star handling.
     */
    private boolean onRatingTouch(RateDialogBinding binding, View v, MotionEvent motionEvent) {
        float rating = binding.rateBar.getRating();
        if (rating == 0) {
            binding.okayButton.setBackground(ContextCompat.getDrawable(HomeActivity.this, R.color.main_color));
            binding.okayButton.setEnabled(false);
        } else {
            binding.okayButton.setBackground(ContextCompat.getDrawable(HomeActivity.this, R.color.main_color));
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
        return binding.rateBar.onTouchEvent(motionEvent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * These toggle bannerLayout, a different view from the bannerContainer that the ad setup shows
     * and hides.
     */
    public void showBanner() {
        binding.bannerLayout.setVisibility(View.VISIBLE);
    }

    public void hideBanner() {
        binding.bannerLayout.setVisibility(View.GONE);
    }
}
