/*
 * Builds eight horizontal rows of bundled backgrounds, one per asset folder, plus a row of photos
 * already saved in the cache folder. Every pick, whether bundled or from the system content
 * picker, is encoded as PNG into my_photo. select then clears all rows, marks the single chosen
 * item and remembers its file name. Next does nothing until a name is held. The pickers and photos
 * lists are the shared state that select walks on every pick.
 */
package com.elvanex.designkeyfonts.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.adapter.BackgroundPickerAdapter;
import app.adapter.PhotoPickerAdapter;
import app.assets.AssetLister;
import app.binding.ChooseBackgroundBinding;
import app.model.BackgroundItem;

/**
 * Picks the photo of a new keyboard theme: a bundled background or one of the user's photos. The
 * pick is saved into cacheDir/my_photo and handed to CustomizationActivity as "filename", without an
 * extension: saving the theme writes the photo again as that name + ".png".
 */
public class ChooseBackgroundActivity extends AppCompatActivity {
    private final List<BackgroundPickerAdapter> pickers = new ArrayList<>();
    private final List<BackgroundItem> photos = new ArrayList<>();
    /**
     * Registered as a field initializer, so it exists before the activity reaches STARTED, which
     * the activity result API requires.
     */
    private final ActivityResultLauncher<String> photoPicker =
            registerForActivityResult(new ActivityResultContracts.GetContent(), this::onPhotoPicked);
    private ChooseBackgroundBinding binding;
    private PhotoPickerAdapter photoAdapter;
    private File photoDir;
    /**
     * Name of the current pick inside my_photo, without an extension. It is null until something
     * is chosen, which keeps Next inert.
     */
    private String fileName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ChooseBackgroundBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        photoDir = new File(getCacheDir(), "my_photo");
        // Created up front so that both saving and the listing further down find the folder.
        photoDir.mkdirs();

        // folders[i] feeds rows[i]. Both arrays must keep the same order and length, because the
        // loop indexes rows by the folders' index.
        String[] folders = {"bg_trending", "bg_color", "bg_gradient", "bg_anime", "bg_cute", "bg_fiction", "bg_love", "bg_nature"};
        RecyclerView[] rows = {binding.rcvTrending, binding.rcvColor, binding.rcvGradient, binding.rcvAnime,
                binding.rcvCute, binding.rcvFiction, binding.rcvLove, binding.rcvNature};
        for (int i = 0; i < folders.length; i++) {
            List<BackgroundItem> items = new ArrayList<>();
            for (String name : AssetLister.listAssets(this, folders[i])) {
                items.add(new BackgroundItem(name));
            }
            // The colour row uses the swatch layout, whose first bind picks row 0 as the default.
            BackgroundPickerAdapter adapter = new BackgroundPickerAdapter(items, this, folders[i], i == 1 ? 1 : 0, true);
            adapter.setListener((name, folder, position, bitmap) -> {
                // Example: "a.jpg" in folder "bg_color" becomes "bg_color_a". The folder prefix
                // keeps same-named assets from different rows apart in the one my_photo folder.
                // The pattern is a regex, so every match is removed and each dot matches any
                // character.
                String file = folder + "_" + name.replaceAll(".png|.jpg|.jpeg|.gif", "");
                // Selection happens only after a successful write, so a null bitmap or failed
                // write leaves the previous selection in place.
                if (save(bitmap, file)) {
                    // position indexes this row's own items list, which the lambda captures per
                    // loop pass.
                    select(file, items.get(position));
                }
            });
            pickers.add(adapter);
            show(rows[i], adapter);
        }

        // Row 0 is the "add photo" tile.
        photos.add(new BackgroundItem(""));
        // File.list returns null when the folder cannot be read, and its order is unspecified, so
        // saved photos appear in no guaranteed order.
        String[] names = photoDir.list();
        if (names != null) {
            for (String name : names) {
                photos.add(new BackgroundItem(name));
            }
        }
        photoAdapter = new PhotoPickerAdapter(photos, this, "");
        photoAdapter.setListener(new PhotoPickerAdapter.PhotoPickerListener() {
            @Override
            public void onPhotoSelected(String name, String folder, int position) {
                // The name here is the plain file name from my_photo and is passed to select
                // unchanged.
                select(name, photos.get(position));
            }

            @Override
            public void onAddPhotoRequested(View v) {
                // Opens the system content picker filtered to images; the result arrives in
                // onPhotoPicked.
                photoPicker.launch("image/*");
            }

            @Override
            public void onPhotoSelectionShown(String name, int position, ImageView imageView, String folder) {
            }
        });
        show(binding.rcvMyPhoto, photoAdapter);

        binding.ivBack.setOnClickListener(v -> finish());
        binding.cvNext.setOnClickListener(v -> openCustomization());
    }

    private void show(RecyclerView row, RecyclerView.Adapter<?> adapter) {
        row.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        row.setAdapter(adapter);
    }

    private void onPhotoPicked(Uri uri) {
        // GetContent delivers null when the user backs out without choosing.
        if (uri == null) {
            return;
        }
        // A millisecond timestamp keeps successive imports apart. The name has no extension,
        // matching the bundled picks.
        String name = "photo_" + System.currentTimeMillis();
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            // decodeStream returns null for data it cannot decode; save turns that into false, so
            // nothing is added or selected.
            if (!save(BitmapFactory.decodeStream(in), name)) {
                return;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        BackgroundItem item = new BackgroundItem(name);
        // Inserted at index 1, right after the add tile at 0, so the newest photo leads the row.
        // The notifyDataSetChanged inside select is what makes the row show it.
        photos.add(1, item);
        select(name, item);
    }

    /** Writes the bitmap as my_photo/name; false when there is no bitmap or it cannot be written. */
    private boolean save(Bitmap bitmap, String name) {
        if (bitmap == null) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(new File(photoDir, name))) {
            // PNG is lossless, so the quality value has no effect. A false from compress is
            // returned as is.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private void select(String name, BackgroundItem item) {
        for (BackgroundPickerAdapter adapter : pickers) {
            // Clearing every row first means only one item across all nine rows ends up selected.
            adapter.clearSelection();
        }
        photoAdapter.clearSelections();
        item.setSelected(true);
        fileName = name;
        for (BackgroundPickerAdapter adapter : pickers) {
            // Every row is fully refreshed, because the previous selection could have been in any
            // of them.
            adapter.notifyDataSetChanged();
        }
        photoAdapter.notifyDataSetChanged();
    }

    private void openCustomization() {
        if (fileName != null) {
            // Only the bare name is passed, with no folder and no extension.
            startActivity(new Intent(this, CustomizationActivity.class).putExtra("filename", fileName));
        }
    }
}
