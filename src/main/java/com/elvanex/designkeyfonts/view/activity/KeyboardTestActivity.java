/*
 * Shows a preview screen where the user types with a candidate font before applying it. When the
 * font_success extra is true, onCreate takes the font from the intent. Otherwise it takes the font
 * from the FONT preference, reads the keyboard type and name extras, remembers them in FontPrefs,
 * and loads that keyboard's image, blurred, as the screen background. Applying stores the font and
 * relaunches HomeActivity as a new task. A banner ad loads only when the device is online and ads
 * are enabled.
 */
package com.elvanex.designkeyfonts.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.keyboard.fontskeyboard.fonts.emoji.R;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.util.ArrayList;

import app.keyboard.ConnectionChecker;
import app.keyboard.FontPrefs;

import app.binding.KeyboardTestBinding;

import prefkeys.PrefKey;
import constants.AssetFolders;
import config.AppConfig;
import ads.banner.AdConfig;
import ads.AdManager;
import jp.wasabeef.glide.transformations.BlurTransformation;
import com.google.gson.reflect.TypeToken;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import base.BaseBindingActivity;

public class KeyboardTestActivity extends BaseBindingActivity<KeyboardTestBinding> {
    
 /**
  * keyboardType, fileName and folder are set only on the path where font_success is false.
  */
 String keyboardType;

String fileName;
String folder;
String fontName;

@Override
protected KeyboardTestBinding createBinding() {
    return KeyboardTestBinding.inflate(LayoutInflater.from(this));
}

@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The fallback is the default style's class name; the font_success branch overwrites it with
    // the font_canonical extra.
    fontName = FontPrefs.getInstance().getStringOrDefault(PrefKey.FONT.getKey(),"com.elvanex.designkeyfonts.view.appfonts.DefaultStyle");
    // getExtras() is dereferenced directly, so the activity must be started with an extras bundle.
    if(getIntent().getExtras().getBoolean("font_success")){
        fontName = getIntent().getExtras().getString("font_canonical");
        binding.fontNote.setVisibility(View.VISIBLE);
    } else {
        binding.fontNote.setVisibility(View.GONE);
        keyboardType = getIntent().getExtras().getString("type");
        fileName = getIntent().getExtras().getString("name");
        Log.e("test_file_name: ", fileName);
        new TypeToken<ArrayList<Integer>>() {}.getType();

        FontPrefs.getInstance().getStringOrDefault("previous_keyboard_name","");
        FontPrefs.getInstance().getStringOrDefault("previous_keyboard_type","");
        // The pair is rewritten when either the name or the type differs from what is stored; a
        // matching pair leaves the preferences as they are.
        if(!fileName.equals(FontPrefs.getInstance().getStringOrDefault("previous_keyboard_name",""))
                || !keyboardType.equals(FontPrefs.getInstance().getStringOrDefault("previous_keyboard_type",""))){
            FontPrefs.getInstance().putString("previous_keyboard_name", fileName);
            FontPrefs.getInstance().putString("previous_keyboard_type", keyboardType);
        }

        folder = keyboardType;

        if(folder.equals(AssetFolders.myPhotoFolder)){
            folder = AssetFolders.myPhotoFolder;
            File imgFile = new File(new File(getCacheDir(),"my_photo"), fileName);
            
            Log.e("file_name", imgFile.toString());
            // A user photo from the cache is blurred with radius 100 and sampling 4 and set as the
            // root view's background; unlike the asset branch, no CenterCrop is applied.
            Glide.with(this)
                    .load(imgFile)
                    .transform(new BlurTransformation(100, 4))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                            binding.getRoot().setBackground(resource);
                        }
                    });
        } else {
            Glide.with(this)
                    .load(Uri.parse("file:///android_asset/"+folder+"/"+fileName))
                    .transform(new BlurTransformation(100, 4), new CenterCrop() )
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                            binding.getRoot().setBackground(resource);
                        }
                    });

        }

    }



    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

    binding.cvHome.setOnClickListener(this::onApplyFontClick);

    binding.ivBack.setOnClickListener(this::onBackClick);
    binding.etTest.requestFocus();
    // The banner container is hidden when the device is offline or ads are disabled; otherwise an
    // adaptive banner for the banner_all unit is loaded into the banner and shimmer views.
    if(!ConnectionChecker.isConnected(this) || !AppConfig.adsEnabled) {
        binding.rlBanner.setVisibility(View.GONE);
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

/**
 * Saves the chosen font, hides the soft keyboard from whichever view has focus, and starts
 * HomeActivity with CLEAR_TASK and NEW_TASK, so the back stack, including this screen, is
 * discarded.
 */
private void onApplyFontClick(View view) {
        
    FontPrefs.getInstance().putString(PrefKey.FONT.getKey(), fontName );

    Intent intent = new Intent(KeyboardTestActivity.this, HomeActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);

    View focusedView = getCurrentFocus();
        if (focusedView != null) {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        }
    startActivity(intent);
}

private void onBackClick(View view) {
    onBackPressed();
}

@Override
protected void onResume() {
    super.onResume();
    }
}
