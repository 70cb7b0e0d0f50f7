/*
 * Lists every keyboard theme of one category in a two-column grid and opens the detail screen for
 * the tapped one. The category comes from the type extra and the themes from the alTheme extra, a
 * JSON array whose first element holds the names and whose second holds the demo names. The header
 * shows the category with its first letter upper-cased. A banner ad loads only when the device is
 * online and ads are enabled.
 */
package com.elvanex.designkeyfonts.view.activity;

import ads.AdManager;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.keyboard.fontskeyboard.fonts.emoji.R;

import java.util.ArrayList;
import java.util.List;

import app.keyboard.ConnectionChecker;

import app.binding.SeeAllBinding;

import app.adapter.KeyboardSeeAllAdapter;

import app.model.FontData;
import config.AppConfig;
import ads.banner.AdConfig;
import com.google.gson.reflect.TypeToken;

import base.BaseBindingActivity;

public class SeeMoreKeyboardActivity extends BaseBindingActivity<SeeAllBinding> implements KeyboardSeeAllAdapter.OnKeyboardClickListener{
   List<FontData> themes ;

@Override
protected SeeAllBinding createBinding() {
    return SeeAllBinding.inflate(LayoutInflater.from(this));
}

@Override
protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Parsing as an array of lists means that, for example, [[a, b], [a_demo, b_demo]] yields
    // data[0] = [a, b] and data[1] = [a_demo, b_demo]; fewer than two elements would fail at
    // data[1].
    java.lang.reflect.Type listArrayType = new TypeToken<ArrayList<?>[]>() {}.getType();

    String typeSeeAll = getIntent().getExtras().getString("type");
    String theme = getIntent().getExtras().getString("alTheme");

    ArrayList[] data = new Gson().fromJson(theme, listArrayType);


    setupGrid(data[0], data[1],typeSeeAll  );
    // Capitalises the category, so fancy becomes Fancy; an empty type would make substring(0, 1)
    // throw.
    String char1 = typeSeeAll.substring(0, 1);
    String wordWithoutFirstChar = typeSeeAll.substring(1, typeSeeAll.length());

    String word = char1.toUpperCase() + wordWithoutFirstChar;

    binding.tvHeader.setText(word);

    binding.ivBack.setOnClickListener(this::onBackClick);

   if(!ConnectionChecker.isConnected(this) || !AppConfig.adsEnabled) {

       binding.banner.setVisibility(View.GONE);
    }
    else {
       AdConfig.AdConfigBuilder config = new AdConfig.AdConfigBuilder();
       config.adUnitId = getString(R.string.banner_all);
       config.adSize = AdConfig.AdSize.Adaptive;
       AdManager.getInstance().loadBanner(
                this,
                findViewById(R.id.banner),
                findViewById(R.id.shimmer),
               config);

    }
}

private void onBackClick(View view) {
    onBackPressed();
}


private void setupGrid(ArrayList<String> names, ArrayList<String> demoNames, String typeSeeAll ) {
    KeyboardSeeAllAdapter adapter = new KeyboardSeeAllAdapter(names, demoNames, this, typeSeeAll, false, false);
    // Two columns; the activity itself receives clicks from the adapter.
    GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
    binding.rcvKeyboard.setLayoutManager(gridLayoutManager);
    adapter.setOnKeyboardClickListener(this);
    binding.rcvKeyboard.setAdapter(adapter);

}

@Override
public void onKeyboardClick(String name, String type, boolean isApplied) {

    Intent intent = new Intent(SeeMoreKeyboardActivity.this, KeyboardDetailActivity.class);
    Bundle bundle = new Bundle();
    bundle.putString("name", name);
    bundle.putString("type", type);
    bundle.putBoolean("is_applied", isApplied);
    bundle.putString("myTheme", new Gson().toJson(themes));
    intent.putExtras(bundle);
    startActivity(intent);
}

}
