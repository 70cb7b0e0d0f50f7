/*
 * First-run language picker: shows eight languages with the stored or device language moved to the
 * bottom, optionally shows a native ad, and on done stores and applies the chosen code and moves
 * on to IntroActivity. onCreate resolves which code to preselect, builds rows with loadLanguages
 * and wires a LanguageStartAdapter. The adapter's callback writes into languageCode, the field
 * that onDoneClicked later persists. When online and ads are enabled, the done button stays
 * invisible until loadNativeAd reaches an outcome. The load-failed and load-succeeded callbacks,
 * the exception path and the no-ads branch each make the button visible again. Back leaves the
 * task instead of returning to an earlier screen.
 */
package com.elvanex.designkeyfonts.view.activity.applanguage;

import ads.AdManager;
import ads.AppConfig;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.keyboard.fontskeyboard.fonts.emoji.R;
import com.elvanex.designkeyfonts.view.activity.IntroActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.model.LanguageItem;
import app.keyboard.ConnectionChecker;
import app.keyboard.FontPrefs;
import app.binding.LanguageStartBinding;
import ta.LanguageUtil;
import ta.LocaleHelper;
import base.BaseBindingActivity;
import callback.AdCallback;
import app.adapter.LanguageStartAdapter;

public class LanguageStartActivity extends BaseBindingActivity<LanguageStartBinding> {
    RecyclerView languageList;
    List<LanguageItem> languages;
    String languageCode = "en";
    RelativeLayout doneButton;
    /** The codes of the rows that loadLanguages builds. */
    private static final List<String> LANGUAGE_CODES = Arrays.asList("hi", "es", "fr", "pt", "de", "tr", "it", "en");


    private void loadLanguages() {
        languages = new ArrayList<>();
        String currentLang = LanguageUtil.getLanguageCode(this);
        // With no stored code, the device language is the one moved to the end when it is in the
        // list, else English, as onCreate selects.
        if (currentLang.equals("")) {
            currentLang = LANGUAGE_CODES.contains(Locale.getDefault().getLanguage()) ? Locale.getDefault().getLanguage() : "en";
        }

        languages.add(new LanguageItem("English", "en", R.drawable.ic_lang_eng));
        languages.add(new LanguageItem("French", "fr", R.drawable.ic_lang_fran));
        languages.add(new LanguageItem("German", "de", R.drawable.ic_lang_de));
        languages.add(new LanguageItem("Hindi", "hi", R.drawable.ic_lang_hin));
        languages.add(new LanguageItem("Italian", "it", R.drawable.ic_lang_it));
        languages.add(new LanguageItem("Portuguese", "pt", R.drawable.ic_lang_pot));
        languages.add(new LanguageItem("Spanish", "es", R.drawable.ic_lang_spain));
        languages.add(new LanguageItem("Turkish", "tr", R.drawable.ic_lang_tr));
        // Move the current language to the end of the list
        for (int i = 0; i < languages.size(); i++) {
            if (languages.get(i).getCode().equals(currentLang)) {
                // The row is appended first and its original at index i removed, then the loop
                // stops, since the moved row would be met again at the end. With stored de the
                // rows become en, fr, hi, it, pt, es, tr, de. With no stored code and device
                // language ja, they become fr, de, hi, it, pt, es, tr, en.
                languages.add(languages.get(i));
                languages.remove(i);
                break;
            }
        }

    }

    @Override
    protected LanguageStartBinding createBinding() {
        return LanguageStartBinding.inflate(LayoutInflater.from(this));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        languageList = findViewById(R.id.recyclerView);
        doneButton = findViewById(R.id.ic_done);
        if (ConnectionChecker.isConnected(this) && AppConfig.getInstance(this).isEnabled()) {
            // INVISIBLE rather than GONE keeps the button's space in the layout while the ad
            // loads; every path in loadNativeAd shows it again.
            doneButton.setVisibility(View.INVISIBLE);
            loadNativeAd();
        }
        loadLanguages();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        LanguageStartAdapter adapter = new LanguageStartAdapter(languages, this::setLanguageCode, this);
        // Mirrors the resolution in loadLanguages, so the preselected row is the one moved to the
        // end: the stored code first, else the device language, and en when the result is not in
        // LANGUAGE_CODES.
        if (LanguageUtil.getLanguageCode(this).equals("")) {
            languageCode = Locale.getDefault().getLanguage();
        } else {
            languageCode = LanguageUtil.getLanguageCode(this);
        }
        doneButton.setOnClickListener(v -> onDoneClicked(v));
        if (!LANGUAGE_CODES.contains(languageCode)) {
            languageCode = "en";
        }
        adapter.selectLanguage(languageCode);
        // After loadLanguages the selected row sits last, so with eight rows this scrolls to
        // position 7 to keep it in view.
        layoutManager.scrollToPosition(adapter.getItemCount() - 1);
        languageList.setLayoutManager(layoutManager);
        languageList.setAdapter(adapter);

    }

    private void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    /**
     * Save the chosen language and open the intro screen.
     *
     * @param view
     */
    private void onDoneClicked(View view) {
            // Disabled first so a second tap cannot start IntroActivity again while this activity
            // finishes.
            doneButton.setEnabled(false);
            LocaleHelper.update(this);
            // This fallback only runs for an empty code and uses its own list: a device language
            // of hi, zh, es, fr or pt is kept, and anything else becomes en.
            if (languageCode.isEmpty()) {
                languageCode = Locale.getDefault().getLanguage();
                if (!Arrays.asList("hi", "zh", "es", "fr", "pt").contains(languageCode)) {
                    languageCode = "en";
                }
            }
            FontPrefs.getInstance().putString("code_lang", languageCode);
            LanguageUtil.applyLanguage(getBaseContext(), languageCode);
            startActivity(new Intent(LanguageStartActivity.this, IntroActivity.class));
            finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super finishes this activity, and finishAffinity also closes the activities beneath it
        // in the task.
        finishAffinity();
    }


    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    void loadNativeAd() {
        // Reads the adsEnabled flag from config.AppConfig, separate from the ads.AppConfig check
        // in onCreate; when either this flag or the connection check fails, the else branch hides
        // the ad frame and shows the button.
        if (ConnectionChecker.isConnected(this) && config.AppConfig.adsEnabled) {
            try {
                AdManager.getInstance().loadNative(this, getString(R.string.native_language), new AdCallback() {
                    @Override
                    public void onAdFailed() {
                        super.onAdFailed();
                        binding.frAds.removeAllViews();
                        binding.frAds.setVisibility(View.GONE);
                        doneButton.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        super.onNativeAdLoaded(nativeAd);
                        // Inflated with no parent, then added to frAds after clearing it, so the
                        // frame holds only the newest ad.
                        NativeAdView adView = (NativeAdView) LayoutInflater.from(LanguageStartActivity.this).inflate(R.layout.layout_native, null);
                        binding.frAds.removeAllViews();
                        binding.frAds.addView(adView);
                        AdManager.getInstance().populateNativeAd(nativeAd, adView);
                        doneButton.setVisibility(View.VISIBLE);
                        try {
                            // Scrolls again to the last row, the selected one, after the ad view
                            // is added; any exception here is ignored.
                            languageList.scrollToPosition(languages.size() - 1);
                        } catch (Exception ignored) {

                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                // An exception thrown while starting the load still brings the button back so the
                // screen can be left.
                doneButton.setVisibility(View.VISIBLE);
            }

        } else {
            binding.frAds.removeAllViews();
            binding.frAds.setVisibility(View.GONE);
            doneButton.setVisibility(View.VISIBLE);
        }
    }

}
