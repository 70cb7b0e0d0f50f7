/*
 * Lets the user style a photo-backed keyboard with one of six preset key styles and writes the
 * photo back into the my_photo cache folder on save. onCreateView loads the current photo, then
 * bindThemeClicks wires the six tiles and replays the tile chosen by pendingThemeIndex. Each
 * preset writes key drawables, a lens resource, full alpha and a theme index into the
 * KeyboardStyle singleton and pushes them to keyListener and sliderListener. A save redraws
 * photoBitmap through a colour matrix on a worker thread, writes a PNG and then calls
 * refreshHandler.
 */
package app.background;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.keyboard.fontskeyboard.fonts.emoji.R;
import com.elvanex.designkeyfonts.view.activity.CustomizationActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.binding.PhotoThemeBinding;
import app.keyboard.FontPrefs;
import app.settings.KeyboardStyle;

import app.model.BackgroundItem;

import app.listener.KeyBackgroundSetter;
import app.listener.KeyboardCustomizeListener;
import app.listener.SliderListener;
import app.listener.ThemeListener;

/**
 * Photo-background editor. It offers six preset key styles and re-renders the cached photo
 * whenever saveTheme is called. It registers itself as the host activity's presenter in
 * onAttach.
 */
public class PhotoThemeFragment extends Fragment implements KeyboardCustomizeListener {
    PhotoThemeBinding binding;
    CustomizationActivity customizationActivity;
    ThemeListener themeListener;
    /**
     * Called with saveTheme(true) once the photo has been written without an IOException.
     */
    KeyboardCustomizeListener refreshHandler;
    SliderListener sliderListener;

    /**
     * A value from 1 to 6 selects the preset replayed in bindThemeClicks; 0, the default, or any
     * other value replays none.
     */
    private int pendingThemeIndex = 0;
    public void setPendingThemeIndex(int index) {
        this.pendingThemeIndex = index;
    }
    public void setThemeListener(ThemeListener themeListener) {
        this.themeListener = themeListener;
    }
    public void setKeyListener(KeyBackgroundSetter keyListener) {
        this.keyListener = keyListener;
    }
    KeyBackgroundSetter keyListener;

    List<BackgroundItem> themeItems;
    Bitmap photoBitmap;
    String photoFileName = "";
    /**
     * Paint alpha from 0 to 255 used when redrawing the photo; loadSavedPhoto sets it to 255,
     * fully opaque.
     */
    int alpha;
    /**
     * Added to the red, green and blue channels by the colour matrix; loadSavedPhoto sets it to 0.
     */
    int colorShift;
    boolean photoChanged = false;
    String pendingPhotoName = "";

    public PhotoThemeFragment(){
        // onAttach, onCreate and onCreateView each replace this instance with the host activity,
        // so code that runs after attach reads the real one.
        customizationActivity = new CustomizationActivity();
    }

    private void loadSavedPhoto() {
        // set up current photo to edit
        photoFileName = customizationActivity.getFileName();
        // themeListener must already be set, since this runs from onCreateView.
        themeListener.loadPhotoBackground("my_photo", photoFileName);
        // With alpha 255 and shift 0, the next save draws the photo unchanged unless these fields
        // are altered first.
        alpha = 255;
        colorShift = 0;
        KeyboardStyle.getInstance().setCaption(photoFileName);
        File cacheDir = requireActivity().getCacheDir();
        File root = new File(cacheDir, "my_photo");
        // Decodes the file from cacheDir/my_photo under the name just read; decodeFile returns
        // null for a missing or unreadable file.
        Bitmap decoded = BitmapFactory.decodeFile(new File(root, photoFileName).getAbsolutePath());
        // A save outside edit mode deletes this file; a recreated view keeps the bitmap it had.
        if (decoded != null) photoBitmap = decoded;
    }

    private void selectAnimeTheme(View v) {
        // Each select method follows one pattern. It stores a drawable in KeyboardStyle and passes
        // the same id to keyListener for letter, special and space keys, sets a lens id and full
        // alpha, and marks its own tile while clearing the other five.
        KeyboardStyle.getInstance().setKeyBackground(R.drawable.bg_anime_theme5_key2);
        keyListener.setTextKeyColor(R.drawable.bg_anime_theme5_key2);
        // The lens id is also forwarded to loadBackgroundImage below. Presets store a raw resource
        // id here, and 0 for this one.
        KeyboardStyle.getInstance().setLenResId(0);
        // Both alphas become 255 and setBackgroundAlpha gets 1, so every preset starts fully
        // opaque whatever the slider held before.
        KeyboardStyle.getInstance().setAlpha(255);
        KeyboardStyle.getInstance().setAlphaPressed(255);
        // Reads the lens id back after setLenResId, so the value set above is the one forwarded.
        sliderListener.loadBackgroundImage(KeyboardStyle.getInstance().getLenResId());
        sliderListener.setBackgroundAlpha(1F);
        KeyboardStyle.getInstance().setNonTextKeyColor(R.drawable.bg_anime_theme5_key1);
        keyListener.setNonTextKeyColor(R.drawable.bg_anime_theme5_key1);
        KeyboardStyle.getInstance().setKeyBackgroundAlt(R.drawable.bg_anime_theme5_key4);
        keyListener.setSpaceKeyColor(R.drawable.bg_anime_theme5_key4);
        binding.animeTheme.setForeground(requireActivity().getDrawable(R.drawable.bg_auto_selected));
        binding.heartTheme.setForeground(null);
        binding.bearTheme.setForeground(null);
        binding.futuristicTheme.setForeground(null);
        // auto_key is always one less than the theme index set at the end: anime 0 and 1, heart 1
        // and 2, bear 2 and 3, snow 3 and 4, futuristic 4 and 5, star 5 and 6.
        FontPrefs.getInstance().putInt("auto_key", 0);
        binding.starTheme.setForeground(null);
        binding.snowTheme.setForeground(null);
        // These theme index numbers are the ones bindThemeClicks maps back, so a pendingThemeIndex
        // of 4 replays the snow preset, not the futuristic one.
        KeyboardStyle.getInstance().setThemeIndex(1);
    }

    private void selectHeartTheme(View v) {
        KeyboardStyle.getInstance().setKeyBackground(R.drawable.bg_auto_heart_key_letter);
        keyListener.setTextKeyColor(R.drawable.bg_auto_heart_key_letter);
        KeyboardStyle.getInstance().setLenResId(R.raw.rain);
        KeyboardStyle.getInstance().setAlpha(255);
        KeyboardStyle.getInstance().setAlphaPressed(255);
        sliderListener.loadBackgroundImage(KeyboardStyle.getInstance().getLenResId());
        sliderListener.setBackgroundAlpha(1F);
        KeyboardStyle.getInstance().setNonTextKeyColor(R.drawable.bg_auto_heart_key_special);
        keyListener.setNonTextKeyColor(R.drawable.bg_auto_heart_key_special);
        KeyboardStyle.getInstance().setKeyBackgroundAlt(R.drawable.bg_auto_heart_key_space);
        keyListener.setSpaceKeyColor(R.drawable.bg_auto_heart_key_space);
        FontPrefs.getInstance().putInt("auto_key", 1);
        binding.heartTheme.setForeground(requireActivity().getDrawable(R.drawable.bg_auto_selected));
        binding.animeTheme.setForeground(null);
        binding.bearTheme.setForeground(null);
        binding.futuristicTheme.setForeground(null);
        binding.starTheme.setForeground(null);
        binding.snowTheme.setForeground(null);
        KeyboardStyle.getInstance().setThemeIndex(2);
    }

    private void selectBearTheme(View v) {
        KeyboardStyle.getInstance().setKeyBackground(R.drawable.bg_auto_bear_key_letter);
        keyListener.setTextKeyColor(R.drawable.bg_auto_bear_key_letter);
        // The bear and snow presets share this lens resource and differ only in key drawables,
        // auto_key and theme index.
        KeyboardStyle.getInstance().setLenResId(R.raw.snow);
        KeyboardStyle.getInstance().setAlpha(255);
        KeyboardStyle.getInstance().setAlphaPressed(255);
        sliderListener.loadBackgroundImage(KeyboardStyle.getInstance().getLenResId());
        sliderListener.setBackgroundAlpha(1F);
        KeyboardStyle.getInstance().setNonTextKeyColor(R.drawable.bg_auto_bear_key_special);
        keyListener.setNonTextKeyColor(R.drawable.bg_auto_bear_key_special);
        KeyboardStyle.getInstance().setKeyBackgroundAlt(R.drawable.bg_auto_bear_key_space);
        keyListener.setSpaceKeyColor(R.drawable.bg_auto_bear_key_space);
        FontPrefs.getInstance().putInt("auto_key", 2);
        binding.bearTheme.setForeground(requireActivity().getDrawable(R.drawable.bg_auto_selected));
        binding.heartTheme.setForeground(null);
        binding.animeTheme.setForeground(null);
        binding.futuristicTheme.setForeground(null);
        binding.starTheme.setForeground(null);
        binding.snowTheme.setForeground(null);
        KeyboardStyle.getInstance().setThemeIndex(3);
    }

    private void selectFuturisticTheme(View v) {
        KeyboardStyle.getInstance().setKeyBackground(R.drawable.bg_auto_futuristic_key_letter);
        keyListener.setTextKeyColor(R.drawable.bg_auto_futuristic_key_letter);
        KeyboardStyle.getInstance().setLenResId(R.raw.neon_cat);
        KeyboardStyle.getInstance().setAlpha(255);
        KeyboardStyle.getInstance().setAlphaPressed(255);
        sliderListener.loadBackgroundImage(KeyboardStyle.getInstance().getLenResId());
        sliderListener.setBackgroundAlpha(1F);
        KeyboardStyle.getInstance().setNonTextKeyColor(R.drawable.bg_auto_futuristic_key_special);
        keyListener.setNonTextKeyColor(R.drawable.bg_auto_futuristic_key_special);
        KeyboardStyle.getInstance().setKeyBackgroundAlt(R.drawable.bg_auto_futuristic_key_space);
        keyListener.setSpaceKeyColor(R.drawable.bg_auto_futuristic_key_space);
        FontPrefs.getInstance().putInt("auto_key", 4);
        binding.futuristicTheme.setForeground(requireActivity().getDrawable(R.drawable.bg_auto_selected));
        binding.heartTheme.setForeground(null);
        binding.animeTheme.setForeground(null);
        binding.bearTheme.setForeground(null);
        binding.starTheme.setForeground(null);
        binding.snowTheme.setForeground(null);
        KeyboardStyle.getInstance().setThemeIndex(5);
    }

    private void selectStarTheme(View v) {
        KeyboardStyle.getInstance().setKeyBackground(R.drawable.bg_auto_star_key_letter);
        keyListener.setTextKeyColor(R.drawable.bg_auto_star_key_letter);
        KeyboardStyle.getInstance().setLenResId(R.raw.ic_star);
        KeyboardStyle.getInstance().setAlpha(255);
        KeyboardStyle.getInstance().setAlphaPressed(255);
        sliderListener.loadBackgroundImage(KeyboardStyle.getInstance().getLenResId());
        sliderListener.setBackgroundAlpha(1F);
        KeyboardStyle.getInstance().setNonTextKeyColor(R.drawable.bg_auto_star_key_special);
        keyListener.setNonTextKeyColor(R.drawable.bg_auto_star_key_special);
        KeyboardStyle.getInstance().setKeyBackgroundAlt(R.drawable.bg_auto_star_key_space);
        keyListener.setSpaceKeyColor(R.drawable.bg_auto_star_key_space);
        FontPrefs.getInstance().putInt("auto_key", 5);
        binding.starTheme.setForeground(requireActivity().getDrawable(R.drawable.bg_auto_selected));
        binding.heartTheme.setForeground(null);
        binding.animeTheme.setForeground(null);
        binding.bearTheme.setForeground(null);
        binding.futuristicTheme.setForeground(null);
        binding.snowTheme.setForeground(null);
        KeyboardStyle.getInstance().setThemeIndex(6);
    }

    private void selectSnowTheme(View v) {
        KeyboardStyle.getInstance().setKeyBackground(R.drawable.bg_auto_snow_key_letter);
        keyListener.setTextKeyColor(R.drawable.bg_auto_snow_key_letter);
        KeyboardStyle.getInstance().setLenResId(R.raw.snow);
        KeyboardStyle.getInstance().setAlpha(255);
        KeyboardStyle.getInstance().setAlphaPressed(255);
        sliderListener.loadBackgroundImage(KeyboardStyle.getInstance().getLenResId());
        sliderListener.setBackgroundAlpha(1F);
        KeyboardStyle.getInstance().setNonTextKeyColor(R.drawable.bg_auto_snow_key_special);
        keyListener.setNonTextKeyColor(R.drawable.bg_auto_snow_key_special);
        KeyboardStyle.getInstance().setKeyBackgroundAlt(R.drawable.bg_auto_snow_key_space);
        keyListener.setSpaceKeyColor(R.drawable.bg_auto_snow_key_space);
        FontPrefs.getInstance().putInt("auto_key", 3);
        binding.snowTheme.setForeground(requireActivity().getDrawable(R.drawable.bg_auto_selected));
        binding.heartTheme.setForeground(null);
        binding.animeTheme.setForeground(null);
        binding.bearTheme.setForeground(null);
        binding.futuristicTheme.setForeground(null);
        binding.starTheme.setForeground(null);
        KeyboardStyle.getInstance().setThemeIndex(4);
    }

    /**
     * Uses the style label as the file name, so the label must name the current photo. Called on a
     * worker thread from saveTheme.
     */
    private void reapplyPhotoFilter() {
        // re-render the current photo with the filter settings
        String photoName = KeyboardStyle.getInstance().getLabel();
        saveFilteredPhoto(photoName);
    }

    private void bindThemeClicks(){

        // Listeners are attached before the replay below, because performClick only runs a
        // listener that is already attached.
        binding.animeTheme.setOnClickListener(v -> selectAnimeTheme(v));
        binding.heartTheme.setOnClickListener(v -> selectHeartTheme(v));
        binding.bearTheme.setOnClickListener(v -> selectBearTheme(v));
        binding.futuristicTheme.setOnClickListener(v -> selectFuturisticTheme(v));
        binding.starTheme.setOnClickListener(v -> selectStarTheme(v));
        binding.snowTheme.setOnClickListener(v -> selectSnowTheme(v));

        // performClick runs the select method at once, inside onCreateView, so keyListener and
        // sliderListener must be set before the view is created whenever an index is pending.
        if(pendingThemeIndex == 1){
            binding.animeTheme.performClick();
        } else if(pendingThemeIndex == 2){
            binding.heartTheme.performClick();
        } else if(pendingThemeIndex == 3){
            binding.bearTheme.performClick();
        } else if(pendingThemeIndex == 4){
            binding.snowTheme.performClick();
        } else if(pendingThemeIndex == 5){
            binding.futuristicTheme.performClick();
        } else if(pendingThemeIndex == 6){
            binding.starTheme.performClick();
        }
    }

    /**
     * The purchased flag is ignored. The filter runs off the main thread, and saveFilteredPhoto
     * then calls refreshHandler.saveTheme from that thread.
     */
    @Override
    public void saveTheme(boolean purchased) {
        new Thread(this::reapplyPhotoFilter).start();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // setPresenter hands this fragment to the activity; the cast throws if the host is not a
        // CustomizationActivity.
        customizationActivity = (CustomizationActivity) requireActivity();
        customizationActivity.setPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        customizationActivity = (CustomizationActivity) requireActivity();
        themeItems = new ArrayList<>();
        // loadSavedPhoto reads this name again, and that later value is the file a non-edit save
        // deletes.
        photoFileName = customizationActivity.getFileName();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PhotoThemeBinding.inflate(getLayoutInflater());
        customizationActivity = (CustomizationActivity) requireActivity();
        loadSavedPhoto();
        bindThemeClicks();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Edit mode deletes the existing file and rewrites it under the same name. That rewrite
     * happens only when the delete succeeds. Otherwise the output goes to fileName + ".png", so "x"
     * becomes "x.png", and the file named photoFileName is then deleted.
     */
    public void saveFilteredPhoto(String fileName) {
        File cacheDir = customizationActivity.getCacheDir();
        File root = new File(cacheDir, "my_photo");

        try {
            // The new bitmap keeps the source size and config. A null photoBitmap throws
            // NullPointerException here, which the IOException handler below does not catch.
            Bitmap bitmap = Bitmap.createBitmap(photoBitmap.getWidth(), photoBitmap.getHeight(), photoBitmap.getConfig());
            Canvas canvas = new Canvas(bitmap);
            ColorMatrix cm = new ColorMatrix();
            // add color shift
            cm.set(new float[]{
                    1, 0, 0, 0, colorShift,
                    0, 1, 0, 0, colorShift,
                    0, 0, 1, 0, colorShift,
                    0, 0, 0, 1, 0
            });
            Paint paint = new Paint();
            // Paint alpha scales the drawn pixels, so 128 draws the photo at about half opacity
            // onto the blank new bitmap.
            paint.setAlpha(alpha);
            paint.setColorFilter(new ColorMatrixColorFilter(cm));
            canvas.drawBitmap(photoBitmap, 0, 0, paint);
            if (customizationActivity.isEditMode()) {
                // If the delete fails, the label also stays as it was, yet refreshHandler is still
                // called below.
                boolean check = new File(root, fileName).delete();
                if (check) {
                    KeyboardStyle.getInstance().setLabel(fileName);
                    File file = new File(root, fileName);
                    FileOutputStream out = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.close();
                }
                // Glide requires clearDiskCache off the main thread; clearing it makes later Glide
                // loads of this reused name read the new file rather than a cached image.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        com.bumptech.glide.Glide.get((requireActivity())).clearDiskCache();
                    }
                }).start();
            } else {
                File file = new File(root, fileName + ".png");
                FileOutputStream out = new FileOutputStream(file);

                // The label gets the .png suffix, so on the next save reapplyPhotoFilter passes
                // "x.png", and outside edit mode that is written as "x.png.png".
                KeyboardStyle.getInstance().setLabel(fileName + ".png");
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                new File(root, photoFileName).delete();
                out.close();
            }
            // Reached after either branch, including an edit-mode save whose delete failed and
            // wrote nothing.
            refreshHandler.saveTheme(true);
        } catch (IOException e) {
            // On IOException the error is only printed, and refreshHandler is not called.
            e.printStackTrace();
        }

    }

    /**
     * Must be set before saveTheme, since the worker thread calls it once the file is written.
     */
    public void setRefreshHandler(KeyboardCustomizeListener refreshHandler) {
        this.refreshHandler = refreshHandler;
    }

    /**
     * Required before any preset runs, including the one replayed from onCreateView.
     */
    public void setSliderListener(SliderListener sliderListener) {
        this.sliderListener = sliderListener;
    }
}
