/*
 * Shows a three-page intro pager whose title, text, dot indicator and bottom button follow the
 * selected page, with a native ad slot below it. Swiping is locked for the first three seconds. On
 * the last page the button routes to the walkthrough, the permission screen or the home screen,
 * then closes the intro. Each page change asks loadNativeAd for that page's ad, and the adLoading
 * field allows at most one request at a time.
 */
package com.elvanex.designkeyfonts.view.activity;

import ads.AdManager;
import ads.AppConfig;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.keyboard.fontskeyboard.fonts.emoji.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter.IntroPagerAdapter;
import base.BaseBindingActivity;
import callback.AdCallback;
import config.AdFlags;
import app.binding.ActivityIntroBinding;
import app.keyboard.ConnectionChecker;
import app.keyboard.FontPrefs;
import app.keyboard.PrefsHelper;

public class IntroActivity extends BaseBindingActivity<ActivityIntroBinding>{
    private FragmentManager fragmentManager;
    private IntroPagerAdapter pagerAdapter;

    /**
     * Holds one ad text per page, added in page order in onCreate, so indexes 0 to 2 match the
     * pager position passed to loadNativeAd.
     */
    List<String> nativeAdTexts = new ArrayList<>();

    /**
     * While this is true, loadNativeAd returns at once, so a page change during a pending request
     * neither starts a new one nor touches the slot. It is cleared on load, failure, close, an
     * early return or an exception.
     */
    private boolean adLoading = false;

    /**
     * Locks swiping and posts enableSwipe to the main thread after the given delay; onCreate
     * passes 3000, so swiping opens three seconds after start. Any exception is only logged.
     */
    private void scheduleAutoSwipe(Long millis) {
        try {
            binding.vpContainer.setUserInputEnabled(false); // Swiping is locked at first
            new Handler(Looper.getMainLooper()).postDelayed(this::enableSwipe, millis);
        }catch (Exception e){
            Log.d("autoSwipeAfter",e.toString());
        }
    }
    /**
     * Both flags are read with false as the default. If SKIP_LOAD_GUIDE_FIRST_HOME is unset, the
     * walkthrough opens; otherwise PermissionActivity opens until PERMISSION_SCREEN is true, and
     * HomeActivity opens after that. On a first run with neither flag set, HomeTutorialActivity
     * opens.
     */
    private void openNextScreen() {
        String lang = FontPrefs.getInstance().getStringOrDefault("code_lang", "");
        Boolean skipGuide = PrefsHelper.getBoolean(this, "SKIP_LOAD_GUIDE_FIRST_HOME", false);

        if(!skipGuide){
            startActivity(new Intent(this, HomeTutorialActivity.class));
        }
        else if (!PrefsHelper.getBoolean(this, "PERMISSION_SCREEN", false)) {
            startActivity(new Intent(this, PermissionActivity.class));
        } else {
            startActivity(new Intent(this, HomeActivity.class));
        }
        // The button is disabled before finish so a second tap cannot start another screen while
        // this one closes.
        binding.btnNext.setEnabled(false);
        finish();
    }

    /**
     * The page callback replaces this listener with its own whenever a page is selected.
     */
    private void setupNextButton() {
        binding.btnNext.setOnClickListener(this::onNextClick);
    }

    private void enableSwipe() {
        Log.d("autoSwipeAfter", "Function running...");
        binding.vpContainer.setUserInputEnabled(true);
    }

    /**
     * Advances one page while on page 0 or 1; on page 2, the last one, it does nothing.
     */
    private void onNextClick(View view) {
        if (binding.vpContainer.getCurrentItem() < 2) {
            binding.vpContainer.setCurrentItem(binding.vpContainer.getCurrentItem() + 1);
        }
    }

    /**
     * Positions 0, 1 and 2 each set their own title, body text and dot image; any other position
     * leaves the views unchanged.
     */
    private void updateSlideContent(int position) {
        if (position == 0) {
            binding.tvTitle.setText(R.string.discover_various_theme);
            binding.tvContent.setText(R.string.intro1);
            binding.ivDot1.setImageResource(R.drawable.ic_dot_1);
        } else if (position == 1) {
            binding.tvTitle.setText(R.string.customization_options);
            binding.tvContent.setText(R.string.intro2);
            binding.ivDot1.setImageResource(R.drawable.ic_dot_2);
        } else if (position == 2) {
            binding.tvTitle.setText(getString(R.string.the_world_of_fonts_is_diverse));
            binding.tvContent.setText(R.string.intro3);
            binding.ivDot1.setImageResource(R.drawable.ic_dot_3);
        }
    }


    @Override
    public void onBackPressed() {
        // After the default back handling, finishAffinity also finishes the activities below this
        // one in the task that share its affinity.
        super.onBackPressed();
        finishAffinity();

    }
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        nativeAdTexts.add(getString(R.string.native_intro_1));
        nativeAdTexts.add(getString(R.string.native_intro_2));
        nativeAdTexts.add(getString(R.string.native_intro_3));

        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
        fragmentManager = getSupportFragmentManager();
        pagerAdapter = new IntroPagerAdapter(fragmentManager, getLifecycle());
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        binding.vpContainer.setAdapter(pagerAdapter);

        setupNextButton();

        setContentView(binding.getRoot());

        // Fills the first slide directly, because the page callback is registered only afterwards.
        updateSlideContent(0);

        binding.vpContainer.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position == 0) {
                    loadNativeAd(0, AdFlags.AD_PAGE_ONE);
                } else if (position ==1){
                    loadNativeAd(1, AdFlags.AD_PAGE_TWO);
                }else {
                    loadNativeAd(2, AdFlags.AD_PAGE_THREE);
                }
                updateSlideContent(position);
                if (position < 2){
                    binding.btnNext.setText(getResources().getString(R.string.next));
                    binding.btnNext.setOnClickListener(view -> {
                        // The next slide's content is filled before the move, and the callback for
                        // the new page fills it again.
                        updateSlideContent(binding.vpContainer.getCurrentItem() + 1);
                        binding.vpContainer.setCurrentItem(binding.vpContainer.getCurrentItem() + 1);
                    });
                }else{
                    // On the last page the button shows the get_started text with every "!"
                    // removed, and it opens the next screen instead of paging.
                    binding.btnNext.setText(getResources().getString(R.string.get_started).replace("!",""));
                    binding.btnNext.setOnClickListener(view -> {
                        openNextScreen();
                    });
                }
            }
        });

        scheduleAutoSwipe(3000L);
        // Requests the first page's ad directly; if the callback also reports page 0 while that
        // request is pending, the adLoading guard drops the repeat.
        loadNativeAd(0, AdFlags.AD_PAGE_ONE);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }



    @Override
    protected ActivityIntroBinding createBinding() {
        return ActivityIntroBinding.inflate(LayoutInflater.from(this));
    }

    /**
     * adsPosition selects the ad text, and adsState is that page's flag. A false flag, no
     * connection or a disabled config each hide the slot and make no request; otherwise AdManager
     * is asked for an ad, and the callbacks below fill or clear the slot.
     */
    void loadNativeAd(int adsPosition, boolean adsState) {
        if (adLoading)
            return;
        adLoading = true;
        if (adsState){
            binding.frAds.setVisibility(View.VISIBLE);
        }else {
            binding.frAds.setVisibility(View.GONE);
        }
        try {

            if (!ConnectionChecker.isConnected(IntroActivity.this) || !AppConfig.getInstance(IntroActivity.this).isEnabled() || !adsState) {
                adLoading = false;

                binding.frAds.setVisibility(View.GONE);
                return;
            }

            // An adsPosition outside 0 to 2 makes get throw; the catch below then clears the flag
            // and prints the trace.
            AdManager.getInstance().showNativeAd(IntroActivity.this,
                    nativeAdTexts.get(adsPosition), new AdCallback() {

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    adLoading = false;

                    binding.frAds.removeAllViews();
                    binding.frAds.setVisibility(View.GONE);
                }

                @Override
                public void onAdFailed() {
                    super.onAdFailed();
                    adLoading = false;

                    // A failed request empties and hides the slot, so a later page can ask again.
                    binding.frAds.removeAllViews();
                    binding.frAds.setVisibility(View.GONE);
                }

                @Override
                public void onAdLoaded(NativeAd unifiedNativeAd) {
                    super.onAdLoaded(unifiedNativeAd);
                    adLoading = false;
                    // Inflates the native layout with no parent, puts it in place of whatever the
                    // slot held, and lets AdManager fill it with the loaded ad. The slot's
                    // visibility was already set from the page flag.
                    NativeAdView adView = (NativeAdView) LayoutInflater.from(IntroActivity.this).inflate(R.layout.layout_native, null);
                    binding.frAds.removeAllViews();
                    binding.frAds.addView(adView);
                    AdManager.getInstance().populateNativeAd(unifiedNativeAd, adView);
                }
            });

        } catch (Exception e) {
            adLoading = false;
            e.printStackTrace();
        }
    }


}
