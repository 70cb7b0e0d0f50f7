/*
 * Shows a fixed list of app languages in a RecyclerView, lets the user pick one, and on save
 * stores and applies it before restarting at the home screen. onCreate styles the window, reads
 * the stored code from LanguageUtil, builds the rows with loadLanguages and hands them to a
 * LanguageSettingAdapter. The adapter's selection callback writes into languageCode. That field is
 * the only state shared between the adapter and saveLanguage, so the row last reported is the one
 * that gets saved. Back closes the screen without saving anything.
 */
package com.elvanex.designkeyfonts.view.activity.applanguage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.keyboard.fontskeyboard.fonts.emoji.R;
import com.elvanex.designkeyfonts.view.activity.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import app.model.LanguageItem;
import app.keyboard.FontPrefs;
import ta.LanguageUtil;
import app.adapter.LanguageSettingAdapter;

public class LanguageActivity extends AppCompatActivity {
    RecyclerView languageList;
    ImageView backButton;
    /**
     * Built once by loadLanguages with the stored language moved to index 0; the adapter receives
     * this same list object.
     */
    List<LanguageItem> languages;
    /**
     * Seeded in onCreate from the stored code and overwritten by each adapter callback;
     * saveLanguage persists whatever it holds, so saving without tapping a row keeps the current
     * language.
     */
    String languageCode = "en";
    ImageView saveButton;
    private String selectedName = "";
    private String selectedCode = "";
    private String selectedLabel = "";

    private void loadLanguages() {
        languages = new ArrayList<>();
        languages.add(new LanguageItem("English", "en", R.drawable.ic_lang_eng));
        languages.add(new LanguageItem("Chinese", "zh", R.drawable.ic_lang_china));
        languages.add(new LanguageItem("Hindi", "hi", R.drawable.ic_lang_hin));
        languages.add(new LanguageItem("French", "fr", R.drawable.ic_lang_fran));
        languages.add(new LanguageItem("Spanish", "es", R.drawable.ic_lang_spain));
        languages.add(new LanguageItem("Portuguese", "pt", R.drawable.ic_lang_pot));
        languages.add(new LanguageItem("Indonesian", "id", R.drawable.ic_lang_id));
        languages.add(new LanguageItem("Korean", "ko", R.drawable.ic_lang_ko));
        languages.add(new LanguageItem("Dutch", "nl", R.drawable.ic_lang_nl));
        languages.add(new LanguageItem("Japanese", "ja", R.drawable.ic_lang_ja));
        languages.add(new LanguageItem("German", "de", R.drawable.ic_lang_de));
        languages.add(new LanguageItem("Danish", "da", R.drawable.ic_lang_da));
        languages.add(new LanguageItem("Zulu", "zu", R.drawable.ic_lang_zu));
        languages.add(new LanguageItem("Vietnamese", "vi", R.drawable.ic_lang_vi));
        languages.add(new LanguageItem("Irish", "ga", R.drawable.ic_lang_ga));
        languages.add(new LanguageItem("Italian", "it", R.drawable.ic_lang_it));
        languages.add(new LanguageItem("Polish", "pl", R.drawable.ic_lang_pl));
        languages.add(new LanguageItem("Russian", "ru", R.drawable.ic_lang_ru));
        languages.add(new LanguageItem("Turkish", "tr", R.drawable.ic_lang_tr));
        languages.add(new LanguageItem("Malay", "ms", R.drawable.ic_lang_ms));
        languages.add(new LanguageItem("Filipino", "fil", R.drawable.ic_lang_fil));
        languages.add(new LanguageItem("Ukrainian", "uk", R.drawable.ic_lang_uk));
        languages.add(new LanguageItem("Afrikaans", "af", R.drawable.ic_lang_af));
        String code = LanguageUtil.getLanguageCode(this);
        // Move the current language to the top of the list
        for (int i = 0; i < languages.size(); i++) {
            if (languages.get(i).getCode().equals(code)) {
                // Adding at index 0 shifts the original one place right, so remove(i + 1) drops
                // that original: with fr at index 3, add(0) puts fr at 0 and 4, and remove(4)
                // leaves fr, en, zh, hi, es and so on. A stored code that matches no row leaves
                // the declared order unchanged.
                languages.add(0, languages.get(i));
                languages.remove(i + 1);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(this.getResources().getColor(R.color.language));
        WindowInsetsControllerCompat windowInsetsController =
                WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        // The listener runs on every insets pass, so the navigation bar is hidden again each time
        // insets are reapplied; with the swipe behavior set above, a swipe only shows it
        // transiently.
        getWindow().getDecorView().setOnApplyWindowInsetsListener(((view, insets) -> {
            windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars());
            return view.onApplyWindowInsets(insets);
        }));

        saveButton = findViewById(R.id.btnSave);
        languageList = findViewById(R.id.recyclerView);
        backButton = findViewById(R.id.ivBack);
        saveButton = findViewById(R.id.btnSave);

        // Gives the save button a value to store before any row is tapped.
        languageCode = LanguageUtil.getLanguageCode(this);

        loadLanguages();
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Row taps reach this activity only through setLanguageCode, which is the sole writer of
        // languageCode after onCreate.
        LanguageSettingAdapter adapter = new LanguageSettingAdapter(languages, this::setLanguageCode, this);
        saveButton.setOnClickListener(v -> saveLanguage(v));
        // Marks the row for the stored code, which loadLanguages has already moved to the top.
        adapter.selectLanguage(LanguageUtil.getLanguageCode(getBaseContext()));
        languageList.setLayoutManager(layoutManager);
        adapter.setHasStableIds(false);
        languageList.setAdapter(adapter);
        languageList.setHasFixedSize(true);

    }

    private void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    private void saveLanguage(View v) {
        // FontPrefs keeps the code under the key code_lang, and LanguageUtil then applies it to
        // the base context, in that order, before leaving the screen.
        FontPrefs.getInstance().putString("code_lang", languageCode);
        LanguageUtil.applyLanguage(getBaseContext(), languageCode);
        openHome();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Open app home page.
     */
    public void openHome() {
        startActivity(new Intent(this, HomeActivity.class));
        // finishAffinity closes this activity and those beneath it in the task, so back from
        // HomeActivity does not return to screens opened before the change.
        finishAffinity();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

}
