/*
 * Runs a guided walkthrough over a four-page pager with a bottom tab bar, then sends the user on
 * to another screen. The pager ignores swipes, so pages change only through goToStep and the tab
 * handlers, and a page-change callback keeps the tab highlight matched to the shown page. goToStep
 * moves through steps 1 to 3 by showing one guide view at a time and pointing the shadowGuide3
 * overlay's click at the next step, as the guide buttons do. Tab taps are ignored until
 * markTutorialShown sets tutorialShown, and the static TutorialState flags decide whether step 1
 * shows its guide.
 */
package com.elvanex.designkeyfonts.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.play.core.review.ReviewInfo;
import com.keyboard.fontskeyboard.fonts.emoji.R;

import app.adapter.HomeTutorialPagerAdapter;
import base.BaseBindingActivity;
import app.binding.AppHomeTutorialBinding;
import app.tutorial.TutorialState;
import app.keyboard.FontPrefs;
import app.keyboard.PrefsHelper;

public class HomeTutorialActivity extends BaseBindingActivity<AppHomeTutorialBinding> {

    private ViewPager2 viewPager;
    private HomeTutorialPagerAdapter pagerAdapter;
    private FragmentManager fragmentManager;

    private ReviewInfo reviewInfo = null;
    /**
     * Gate for the four tab handlers: it starts false, is reset in onCreate, and only
     * markTutorialShown sets it true.
     */
    private boolean tutorialShown = false;

    private void setupClickListeners() {
        binding.homeLayout.setOnClickListener(this::onTabZeroClick);
        binding.fontLayout.setOnClickListener(this::onTabOneClick);
        binding.keyboardLayout.setOnClickListener(this::onTabTwoClick);
        binding.settingLayout.setOnClickListener(this::onTabThreeClick);

        // The guide buttons chain forward: btnNext1 goes to step 2 and btnNext2 to step 3.
        // btnNext3 marks the tutorial skipped and returns to step 1, where the fonts page's own
        // Next and Skip lead on.
        binding.btnNext1.setOnClickListener(this::onFirstNextClick);
        binding.btnNext2.setOnClickListener(this::onSecondNextClick);
        binding.btnNext3.setOnClickListener(this::onThirdNextClick);
    }




    /**
     * Reports whether the POST_NOTIFICATIONS runtime permission is granted; it is one of the
     * conditions for going straight to HomeActivity.
     */
    private boolean hasNotificationPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * Reached by tapping the step-3 overlay. The static skip flag is set before goToStep(1), so
     * step 1 hides its guide and shadows instead of showing them again, and the fonts page shows
     * its Next and Skip.
     */
    private void onEnableClick(View view) {
        TutorialState.tutorialSkipped = true;
        TutorialState.showGuideItems = true;
        goToStep(1);
    }

    private void onStepTwoClick(View view) {
        goToStep(2);
    }

    private void onStepThreeClick(View view) {
        goToStep(3);
    }

    /**
     * Each tab handler checks tutorialShown first, so a tab tap during the walkthrough does
     * nothing; once allowed, it highlights the tab and then moves the pager to the same index.
     */
    private void onTabZeroClick(View view) {
        if (tutorialShown) {
            updateTabs(0);
            viewPager.setCurrentItem(0);
        }
    }

    private void onTabOneClick(View view) {
        if (tutorialShown) {
            updateTabs(1);
            viewPager.setCurrentItem(1);
        }
    }

    private void onTabTwoClick(View view) {
        if (tutorialShown) {
            updateTabs(2);
            viewPager.setCurrentItem(2);
        }
    }

    private void onTabThreeClick(View view) {
        if (tutorialShown) {
            updateTabs(3);
            viewPager.setCurrentItem(3);
        }
    }

    private void onFirstNextClick(View view) {
        goToStep(2);
    }

    private void onSecondNextClick(View view) {
        goToStep(3);
    }

    private void onThirdNextClick(View view) {
        TutorialState.tutorialSkipped = true;
        TutorialState.showGuideItems = true;
        goToStep(1);
    }

    private static void onEmptyClick(View view) {
        // Intentionally does nothing.
    }

    /**
     * Marks exactly one of the four tabs: its icon is set selected and its label turns #3A70FF,
     * while the other three labels get #8B92B5. An index outside 0 to 3 changes nothing.
     */
    private void updateTabs(int selectedIndex) {
        if (selectedIndex == 0) {
            binding.homeIcon.setSelected(true);
            binding.fontIcon.setSelected(false);
            binding.keyboardIcon.setSelected(false);
            binding.settingIcon.setSelected(false);

            binding.homeText.setTextColor(Color.parseColor("#3A70FF"));
            binding.fontText.setTextColor(Color.parseColor("#8B92B5"));
            binding.keyboardText.setTextColor(Color.parseColor("#8B92B5"));
            binding.settingText.setTextColor(Color.parseColor("#8B92B5"));

        } else if (selectedIndex == 1) {
            // Only the fonts tab has this side effect, and the page callback calls this method on
            // every page change, so reaching page 1 by any route hides the second shadow.
            binding.shadowGuide2.setVisibility(View.GONE);
            binding.homeIcon.setSelected(false);
            binding.fontIcon.setSelected(true);
            binding.keyboardIcon.setSelected(false);
            binding.settingIcon.setSelected(false);

            binding.homeText.setTextColor(Color.parseColor("#8B92B5"));
            binding.fontText.setTextColor(Color.parseColor("#3A70FF"));
            binding.keyboardText.setTextColor(Color.parseColor("#8B92B5"));
            binding.settingText.setTextColor(Color.parseColor("#8B92B5"));

        } else if (selectedIndex == 2) {
            binding.homeIcon.setSelected(false);
            binding.fontIcon.setSelected(false);
            binding.keyboardIcon.setSelected(true);
            binding.settingIcon.setSelected(false);

            binding.homeText.setTextColor(Color.parseColor("#8B92B5"));
            binding.fontText.setTextColor(Color.parseColor("#8B92B5"));
            binding.keyboardText.setTextColor(Color.parseColor("#3A70FF"));
            binding.settingText.setTextColor(Color.parseColor("#8B92B5"));

        } else if (selectedIndex == 3) {
            binding.homeIcon.setSelected(false);
            binding.fontIcon.setSelected(false);
            binding.keyboardIcon.setSelected(false);
            binding.settingIcon.setSelected(true);

            binding.homeText.setTextColor(Color.parseColor("#8B92B5"));
            binding.fontText.setTextColor(Color.parseColor("#8B92B5"));
            binding.keyboardText.setTextColor(Color.parseColor("#8B92B5"));
            binding.settingText.setTextColor(Color.parseColor("#3A70FF"));
        }
    }

    /**
     * Shows the two shadows that markTutorialShown hides; it leaves tutorialShown as it is.
     */
    public void showTabs() {
        binding.shadowGuide1.setVisibility(View.VISIBLE);
        binding.shadowGuide2.setVisibility(View.VISIBLE);
    }
    @Override
    public final boolean isKeyboardEnabled(Context context) {
        String enabledInputMethods = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).getEnabledInputMethodList().toString();
        return enabledInputMethods.contains(context.getPackageName());
    }

    /**
     * Steps 1 to 3 each select the matching tab and page, show only that step's guide view, and
     * point shadowGuide3 at the next handler: step 1 leads to step 2, step 2 to step 3, and step 3
     * to onEnableClick. Step 0 does nothing, and any other value ends the walkthrough.
     */
    public void goToStep(int stepIndex) {
        switch (stepIndex) {
            case 0:
                break;
            case 1:
                updateTabs(1);
                viewPager.setCurrentItem(1);


                // With the skip flag set, step 1 takes down its guide and both shadows, so no
                // overlay is left to tap on this step.
                if (TutorialState.tutorialSkipped) {
                    binding.guideHomeView1.setVisibility(View.GONE);
                    binding.shadowGuide2.setVisibility(View.GONE);
                    binding.shadowGuide3.setVisibility(View.GONE);
                } else {
                    binding.guideHomeView1.setVisibility(View.VISIBLE);
                    binding.shadowGuide3.setVisibility(View.VISIBLE);
                    binding.shadowGuide3.setOnClickListener(this::onStepTwoClick);
                }

                binding.guideHomeView2.setVisibility(View.GONE);
                binding.guideHomeView3.setVisibility(View.GONE);

                // Step 1 clears the dim tint that step 2 puts on shadowGuide3, so the overlay is
                // see-through here.
                binding.shadowGuide3.setBackgroundColor(Color.TRANSPARENT);
                break;

            case 2:
                updateTabs(2);
                viewPager.setCurrentItem(2);


                binding.guideHomeView1.setVisibility(View.GONE);
                binding.guideHomeView2.setVisibility(View.VISIBLE);
                binding.guideHomeView3.setVisibility(View.GONE);
                binding.shadowGuide3.setVisibility(View.VISIBLE);

                binding.shadowGuide2.setVisibility(View.GONE);
                // Step 2 dims the page behind the overlay. Step 3 does not reset this color, so
                // the tint carries over when moving from step 2 to step 3.
                binding.shadowGuide3.setBackgroundColor(getResources().getColor(R.color.color_99000000));
                binding.shadowGuide3.setOnClickListener(this::onStepThreeClick);
                break;

            case 3:
                Log.d("iiiiii", "33333333");
                updateTabs(3);
                viewPager.setCurrentItem(3);

                binding.guideHomeView1.setVisibility(View.GONE);
                binding.guideHomeView2.setVisibility(View.GONE);
                binding.guideHomeView3.setVisibility(View.VISIBLE);
                binding.shadowGuide3.setVisibility(View.VISIBLE);
                binding.shadowGuide2.setVisibility(View.GONE);

                binding.shadowGuide3.setOnClickListener(this::onEnableClick);
                break;

            // Any index other than 0 to 3 ends the walkthrough: it hides the guides, unlocks the
            // tabs and opens one of two screens before finishing. For example, with the keyboard
            // enabled, notifications granted and code_lang set, HomeActivity opens; with code_lang
            // empty and PERMISSION_SCREEN still false, PermissionActivity opens.
            default:
                binding.guideHomeView1.setVisibility(View.GONE);
                binding.guideHomeView2.setVisibility(View.GONE);
                binding.guideHomeView3.setVisibility(View.GONE);
                binding.shadowGuide3.setVisibility(View.GONE);
                markTutorialShown();
                String langCode = FontPrefs.getInstance().getStringOrDefault("code_lang", "");

                if (this.isKeyboardEnabled(this) && this.hasNotificationPermission() && !langCode.isEmpty()) {
                    startActivity(new Intent(this, HomeActivity.class));
                }
                else if (!PrefsHelper.getBoolean(this, "PERMISSION_SCREEN", false)) {
                    startActivity(new Intent(this, PermissionActivity.class));
                } else {
                    startActivity(new Intent(this, HomeActivity.class));
                }

                finish();
                break;
        }
    }

    /**
     * Hides the first two shadows and unlocks the tab handlers; goToStep calls it only from its
     * ending branch.
     */
    public void markTutorialShown() {
        binding.shadowGuide1.setVisibility(View.GONE);
        binding.shadowGuide2.setVisibility(View.GONE);

        tutorialShown = true;
    }

    @Override
    public void onBackPressed() {
        // Routes like goToStep's ending branch, but also needs intro_showed to be true before
        // going straight to HomeActivity. super is not called, so the back press does not finish
        // this activity: it stays below the screen it starts, and each press starts another one.
        String lang = FontPrefs.getInstance().getStringOrDefault("code_lang", "");
        Boolean introShown = FontPrefs.getInstance().getBoolean("intro_showed");

        if (this.isKeyboardEnabled(this) && this.hasNotificationPermission() && !lang.isEmpty() && introShown) {
            startActivity(new Intent(this, HomeActivity.class));
        } else if (!PrefsHelper.getBoolean(this, "PERMISSION_SCREEN", false)) {
            startActivity(new Intent(this, PermissionActivity.class));
        } else {
            startActivity(new Intent(this, HomeActivity.class));
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tutorialShown = false;
        binding.createButton.setOnClickListener(HomeTutorialActivity::onEmptyClick);
        setupClickListeners();
        setContentView(binding.getRoot());

        fragmentManager = getSupportFragmentManager();
        pagerAdapter = new HomeTutorialPagerAdapter(fragmentManager, getLifecycle());

        viewPager = binding.tutorialPager;
        viewPager.setUserInputEnabled(false); // ViewPager2 works like a RecyclerView

        // When the pager's first child is its internal RecyclerView, turning off overscroll
        // removes the edge glow at the first and last pages.
        View child = viewPager.getChildAt(0);
        if (child instanceof RecyclerView){
            child.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        viewPager.setAdapter(pagerAdapter);
        // Highlights the home tab for the starting page 0 directly, because the page callback is
        // registered only afterwards.
        updateTabs(0);

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                updateTabs(position);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    @Override
    protected AppHomeTutorialBinding createBinding() {
        // Inflates the tutorial layout with no parent view.
        return AppHomeTutorialBinding.inflate(LayoutInflater.from(this));
    }
}
