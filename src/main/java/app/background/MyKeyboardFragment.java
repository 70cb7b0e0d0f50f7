/*
 * Lists the user's own keyboards in a two-column grid, with stored themes first and then image
 * files cached in the my_photo folder, and opens a detail screen when one is tapped, sometimes
 * behind an interstitial ad. onResume starts LoadPhotosTask. Its background step is empty, so the
 * whole listing runs on the main thread in onPostExecute and rebuilds the adapter on each resume.
 * A tap goes through onKeyboardSelected, which spaces ads 15 seconds apart, and then
 * openKeyboardDetail, which ignores taps within 500 ms of the last launch. Between onStart and
 * onDestroyView the fragment listens for ReloadAdEvent to top up the preloaded ad.
 */
package app.background;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.keyboard.fontskeyboard.fonts.emoji.R;
import com.elvanex.designkeyfonts.view.activity.KeyboardDetailActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import ads.AdManager;
import callback.AdCallback;

import app.adapter.KeyboardCategoryAdapter;
import app.binding.SeeAllBinding;
import app.keyboard.BooleanPrefs;
import app.keyboard.ConnectionChecker;
import app.keyboard.PrefsHelper;
import app.keyboard.ThemeStore;

import app.model.FontData;

import app.common.AdPreloader;
import core.ReloadAdEvent;
import config.AppConfig;
import app.common.EventBusHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyKeyboardFragment extends Fragment implements KeyboardCategoryAdapter.OnKeyboardClickListener {

    SeeAllBinding binding;
    GridLayoutManager photoLayoutManager;
    GridLayoutManager layoutManager;
    KeyboardCategoryAdapter keyboardAdapter;
    BooleanPrefs prefs;

    private String theme = "";
    private String name = "";
    private String type = "";

    private boolean applied = false;

    /**
     * False for 500 ms after a detail screen is launched; resetReady, posted on handler, sets it
     * back to true.
     */
    private boolean ready = true;

    private void resetReady() {
        ready = true;
    }

    /**
     * Created at field initialisation, so it posts to the looper of the thread that constructs the
     * fragment.
     */
    private Handler handler = new Handler();

    private void openKeyboardDetail(String name, String type, boolean applied) {
        // Nothing opens until the LOAD_GUIDE_FIRST_HOME flag is true; taps before that are dropped
        // without feedback.
        if (PrefsHelper.getBoolean(requireContext(), "LOAD_GUIDE_FIRST_HOME", false)) {
            if (!ready){
                return;
            }
            ready = false;
            handler.postDelayed(this::resetReady, 500);
            Intent intent = new Intent(requireActivity(), KeyboardDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("name", name);
            bundle.putString("type", type);
            bundle.putBoolean("is_applied", applied);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * Starts at 0, so the first tap that qualifies always shows an ad, because the current time
     * exceeds 0 + 15000.
     */
    private Long lastShownTime = 0L;

    @Override
    public void onKeyboardSelected(String name, String type, boolean applied) {
        if (ConnectionChecker.isConnected(getActivity()) && AppConfig.adsEnabled){
            // After an ad is shown at time t, any tap before t + 15000 skips the ad and opens the
            // detail screen at once. The time is stored before the ad is requested.
            if (Calendar.getInstance().getTimeInMillis() > lastShownTime + 15000) {
                lastShownTime = Calendar.getInstance().getTimeInMillis();
                AdManager.getInstance().showInterstitial(getActivity(), AdPreloader.Companion.getAd(), new AdCallback() {
                    @Override
                    public void onAdFinished() {
                        super.onAdFinished();
                        AdPreloader.Companion.loadAd(MyKeyboardFragment.this.getActivity());
                        openKeyboardDetail(name, type, applied);
                    }
                });
            } else {
                openKeyboardDetail(name, type, applied);
            }
        }else {
            openKeyboardDetail(name, type, applied);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = SeeAllBinding.inflate(getLayoutInflater());
        prefs = new BooleanPrefs(requireActivity());
        binding.ivBack.setVisibility(View.GONE);
        binding.tvHeader.setText(getResources().getString(R.string.my_keyboard));
        // Preloads an interstitial when none is cached so a tap can show one; the list itself is
        // filled later by onResume.
        if(ConnectionChecker.isConnected(getActivity()) && AppConfig.adsEnabled){
            if(AdPreloader.Companion.getAd() == null)
                AdPreloader.Companion.loadAd(getActivity());
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusHelper.unregister(this);
    }

    /**
     * With sticky delivery, the last posted ReloadAdEvent reaches the fragment as soon as it
     * registers, so an event sent while it was unregistered still triggers a load.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(ReloadAdEvent event) {
        if(AdPreloader.Companion.getAd() == null && AppConfig.adsEnabled)
            AdPreloader.Companion.loadAd(getActivity());
        Log.d("DEBUG_SOUND", "onEvent: OK");
    }

    public class LoadPhotosTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        private boolean isImageFile(String fileName) {
            // Takes the text after the last dot. With no dot, lastIndexOf gives -1 and the whole
            // name is compared. "a.tar.PNG" yields "PNG", which matches because case is ignored.
            String extension = fileName.substring(fileName.lastIndexOf(".") + 1);
            return extension.equalsIgnoreCase("jpg") ||
                    extension.equalsIgnoreCase("jpeg") ||
                    extension.equalsIgnoreCase("png") ||
                    extension.equalsIgnoreCase("gif") ||
                    extension.equalsIgnoreCase("bmp");
        }

        @Override
        protected Void doInBackground(Void... voids) {

            return null;
        }

        @SuppressLint("NotifyDataSetChanged")
        void loadPhotos() {

            File cacheDir = requireActivity().getCacheDir();
            File root = new File(cacheDir, "my_photo");
            File[] photoFiles = root.listFiles();
            // listFiles returns null when the folder is missing (e.g. the system cleared the
            // cache); the stored themes are then listed alone.
            if (photoFiles == null) {
                photoFiles = new File[0];
            }
            // Copies the stored themes into a new list so that adding photos leaves the store's
            // own list unchanged; photos follow in the order listFiles returns them.
            List<FontData> results = new ArrayList<>(ThemeStore.getInstance(requireActivity()).getMyThemes());

            for (File photoFile : photoFiles) {
                if (photoFile.isFile() && isImageFile(photoFile.getName())) {
                    results.add(new FontData(photoFile.getName(), "", true));
                }
            }

            photoLayoutManager = new GridLayoutManager(requireActivity(), 2);
            binding.rcvKeyboard.setLayoutManager(photoLayoutManager);
            binding.rcvKeyboard.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
            // A new adapter is built on every resume, so the grid picks up photos saved or removed
            // while the fragment was off screen.
            keyboardAdapter = new KeyboardCategoryAdapter(results, new ArrayList<>(), requireActivity(), false);
            keyboardAdapter.setSeeAll(true);
            keyboardAdapter.setOnKeyboardClickListener(MyKeyboardFragment.this::onKeyboardSelected);
            binding.rcvKeyboard.setAdapter(keyboardAdapter);
            keyboardAdapter.notifyDataSetChanged();
            binding.rcvKeyboard.scheduleLayoutAnimation();
            // An empty result hides the grid and shows the vNoItem placeholder instead.
            if (!results.isEmpty()) {
                binding.rcvKeyboard.setVisibility(View.VISIBLE);
                binding.vNoItem.setVisibility(View.GONE);
            } else {
                binding.rcvKeyboard.setVisibility(View.GONE);
                binding.vNoItem.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            // The task can finish after the fragment is detached, and requireActivity would then
            // throw, so the listing is skipped.
            if (isAdded()) {
                layoutManager = new GridLayoutManager(requireActivity(), 2);
                loadPhotos();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        new LoadPhotosTask().execute();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check stops a repeated onStart from registering twice, since the
        // subscription is only removed in onDestroyView.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBusHelper.register(this);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }
}
