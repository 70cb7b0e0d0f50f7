/*
 * Shows a home screen of keyboard themes: a row of category cards built in onCreateView above a
 * horizontally paged list whose data a background task reads from asset folders. LoadThemesTask
 * fills a name list and a preview list per category, packs them into categoryLists and picks one
 * random theme per category for featuredThemes, then hands both to CategoryAdapter on the main
 * thread. Tapping a card scrolls the pager to that page, and scrolling the pager highlights the
 * card of the centred page, so cards and pages share one index order. Theme taps go through
 * onKeyboardClick, which checks the download list saved in preferences, may show a download
 * dialog, and then opens the detail activity, often after an interstitial limited to one per 15
 * seconds.
 */
package app.background;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.keyboard.fontskeyboard.fonts.emoji.R;
import com.elvanex.designkeyfonts.view.activity.AboutActivity;
import com.elvanex.designkeyfonts.view.activity.ChooseBackgroundActivity;
import com.elvanex.designkeyfonts.view.activity.HomeActivity;
import com.elvanex.designkeyfonts.view.activity.KeyboardDetailActivity;
import com.nlbn.ads.util.AppOpenManager;

import ads.AdManager;
import app.adapter.CategoryAdapter;
import app.adapter.KeyboardCategoryAdapter;
import app.adapter.KeyboardDemoAdapter;
import app.adapter.KeyboardSeeAllAdapter;
import app.assets.AssetLister;
import callback.AdCallback;
import constants.AssetFolders;
import config.AppConfig;
import app.common.EventBusHelper;
import core.InterstitialAds;
import core.ReloadAdEvent;
import app.binding.HomeBinding;
import dialog.DownloadThemeDialog;
import dialog.SetDefaultDialog;
import app.model.FontData;
import app.model.FontItem;
import app.keyboard.BooleanPrefs;
import app.keyboard.ConnectionChecker;
import app.keyboard.PrefsHelper;
import app.keyboard.ThemeCategory;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers itself as CategoryAdapter's pick listener in onPostExecute; the keyboard and demo
 * callbacks below are how theme taps reach this fragment.
 */
public class ThemeCategoriesFragment extends Fragment
        implements KeyboardSeeAllAdapter.OnKeyboardClickListener,
        KeyboardCategoryAdapter.OnKeyboardClickListener,
        CategoryAdapter.OnCategoryPickListener,
        KeyboardDemoAdapter.OnDemoClickListener {

    /**
     * Inflated in onCreateView; rcvCategory holds the pager, llOption receives the category cards
     * and hsvOption is scrolled to follow the highlighted card.
     */
    HomeBinding binding;
    /**
     * Each name list starts empty in onCreateView and the background task then replaces it with
     * the result of listing its asset folder.
     */
    ArrayList<String> trendingNames;
    ArrayList<String> techNames;
    ArrayList<String> threeDNames;
    ArrayList<String> cartoonNames;
    ArrayList<String> colorfulNames;
    ArrayList<String> kpopNames;
    ArrayList<String> animalNames;
    ArrayList<String> neonNames;
    ArrayList<String> animeNames;
    /**
     * Maps each category to a two-element array: index 0 holds theme names and index 1 holds
     * preview names at matching positions; the task fills it for eight categories and Trending
     * gets no entry.
     */
    HashMap<ThemeCategory, ArrayList<?>[]> categoryLists;
    /**
     * Position i of a preview list pairs with position i of the matching name list, so both
     * folders must list in the same order and the preview list must be at least as long.
     */
    ArrayList<String> techPreviews;
    ArrayList<String> threeDPreviews;
    ArrayList<String> cartoonPreviews;
    ArrayList<String> colorfulPreviews;
    ArrayList<String> kpopPreviews;
    ArrayList<String> animalPreviews;
    ArrayList<String> neonPreviews;
    ArrayList<String> animePreviews;
    /**
     * Serialized to JSON into the "myTheme" extra of every detail intent.
     */
    List<FontData> themeItems;
    /**
     * One random theme per category, appended by the task in the order tech, 3D, cartoon,
     * colorful, anime, animal, neon, kpop; onCreateView recreates the list before starting the
     * task.
     */
    ArrayList<FontItem> featuredThemes;
    List<String> unusedNames;
    List<String> unusedPaths;
    CategoryAdapter themeAdapter;
    /**
     * One card per ThemeCategory value in enum order; the card index is also used as the pager
     * position by the click and scroll handlers.
     */
    ArrayList<CardView> categoryCards = new ArrayList<>();
    BooleanPrefs prefsHelper;
    private SetDefaultDialog setDefaultDialog;
    /**
     * In-memory copy of the download list stored as JSON under LIST_KEY_BOARD_DOWNLOAD;
     * loadDownloadedThemes rebuilds it and showDownloadDialog appends to it and writes it back.
     */
    private List<FontData> savedThemes = new ArrayList<>();
    /**
     * Kept from onAttach so getSafeContext has a fallback when requireContext throws, as when the
     * background task outlives the attachment.
     */
    private Context appContext;
    /**
     * Held in memory only, so it starts at zero for each new fragment instance, unlike the
     * background chooser timestamp kept in preferences.
     */
    private Long lastAdTime = 0L;
    /**
     * Cache of the persisted AFTER_15_SECOND value; it is reread from preferences before every
     * check.
     */
    private Long lastInterstitialTime = 0L;
    /**
     * Returns the midpoint of the first and last visible positions using integer division; for
     * example first 2 and last 5 give 2 + 3 / 2 = 3. Both orientations use the same formula.
     */
    private int getCenterItemPosition(LinearLayoutManager layoutManager) {
        if (layoutManager.getOrientation() == RecyclerView.HORIZONTAL) {
            return layoutManager.findFirstVisibleItemPosition() +
                    (layoutManager.findLastVisibleItemPosition() - layoutManager.findFirstVisibleItemPosition()) / 2;
        } else {
            return layoutManager.findFirstVisibleItemPosition() +
                    (layoutManager.findLastVisibleItemPosition() - layoutManager.findFirstVisibleItemPosition()) / 2;
        }
    }

    /**
     * requireContext throws IllegalStateException when the fragment is not attached; the catch
     * then returns the context saved in onAttach.
     */
    private Context getSafeContext() {
        try {
            return requireContext();
        } catch (Exception e) {
            return appContext;
        }
    }

    /**
     * Clears savedThemes, then replaces it with the parsed list when the stored JSON is non-empty;
     * on an empty string or a parse exception the cleared, empty list is returned.
     */
    private List<FontData> loadDownloadedThemes() {
        savedThemes.clear();
        // The anonymous TypeToken subclass keeps the generic element type so Gson builds FontData
        // objects rather than maps.
        Type listType = new com.google.gson.reflect.TypeToken<ArrayList<FontData>>() {
        }.getType();
        String jsonData = PrefsHelper.getString(requireActivity(), "LIST_KEY_BOARD_DOWNLOAD", "");
        try {
            if (!jsonData.isEmpty()) {
                savedThemes = new Gson().fromJson(jsonData, listType);
            }
        } catch (Exception ignored) {
        }
        return savedThemes;
    }

    private void openAbout(View view) {
        startActivity(new Intent(requireActivity(), AboutActivity.class));
    }

    private void openChooseBackground(View view) {
        showBackgroundChooserWithAd();
    }

    /**
     * Jumps the pager to the tapped page without animation, resets every card to white with black
     * text, then marks the chosen card; getChildAt(0) is the label TextView because each card is
     * built holding only that view.
     */
    private void onCategoryCardClicked(int position, View view) {
        binding.rcvCategory.scrollToPosition(position);
        for (int i = 0; i < categoryCards.size(); i++) {
            categoryCards.get(i).setCardBackgroundColor(requireActivity().getColor(R.color.white));
            ((TextView) categoryCards.get(i).getChildAt(0)).setTextColor(requireActivity().getColor(R.color.black));
        }
        categoryCards.get(position).setCardBackgroundColor(requireActivity()
                .getColor(R.color.main_color));
        ((TextView) categoryCards.get(position).getChildAt(0)).setTextColor(requireActivity().getColor(R.color.white));
    }

    /**
     * Offline, opens the chooser at once. Online, shows an interstitial first only when 15 seconds
     * have passed since the stored timestamp; in that branch the chooser opens from the ad
     * callback.
     */
    private void showBackgroundChooserWithAd() {
        if (!ConnectionChecker.isConnected(requireActivity())) {
            startActivity(new Intent(requireActivity(), ChooseBackgroundActivity.class));
            return;
        }
        // An interstitial is shown at most once every 15 seconds
        lastInterstitialTime = PrefsHelper.getLong(requireContext(), "AFTER_15_SECOND", 0L);
        // For example with a stored 100000 ms, a tap at 110000 compares against 115000 and opens
        // directly, while a tap at 120000 shows the ad.
        if (Calendar.getInstance().getTimeInMillis() > lastInterstitialTime + 15000L) {
            lastInterstitialTime = Calendar.getInstance().getTimeInMillis();
            // Written before the ad is shown, so repeat taps inside the window skip the ad even
            // while it is on screen, and the window survives leaving the fragment.
            PrefsHelper.putLong(requireContext(), "AFTER_15_SECOND", lastInterstitialTime);
            InterstitialAds.Companion adHolder = InterstitialAds.Companion;
            // Starts a load when nothing is cached; showInterstitial is still called straight away
            // with whatever getBackgroundAd returns now.
            if (adHolder.getBackgroundAd() == null) {
                adHolder.loadBackgroundAd(requireActivity());
            }
            AdManager.getInstance().showInterstitial(requireActivity(), adHolder.getBackgroundAd(), new AdCallback() {
                @Override
                public void onAdFinished() {
                    super.onAdFinished();
                    // Queues the next ad before navigating so a later tap within the app has one
                    // ready.
                    InterstitialAds.Companion.loadBackgroundAd(requireActivity());
                    startActivity(new Intent(requireActivity(), ChooseBackgroundActivity.class));
                }
            });
        } else {
            startActivity(new Intent(requireActivity(), ChooseBackgroundActivity.class));
        }
    }

    /**
     * Skips ads when offline or when AppConfig.interstitialEnabled is false, opening detail at
     * once; otherwise it uses the in-memory lastAdTime window, so the first tap in a new fragment
     * instance always shows the ad.
     */
    private void openDetailWithAd(String theme, String category, boolean isApplied) {
        if (!ConnectionChecker.isConnected(getActivity()) || !AppConfig.interstitialEnabled) {
            openDetailWithState(theme, category, isApplied);
            return;
        }
        // With lastAdTime at 0 the current epoch time is far above 15000, so the first check
        // always passes.
        if (Calendar.getInstance().getTimeInMillis() > lastAdTime + 15000L) {
            lastAdTime = Calendar.getInstance().getTimeInMillis();
            InterstitialAds.Companion adHolder = InterstitialAds.Companion;
            if (adHolder.getDetailAd() == null) {
                adHolder.loadDetailAd(getActivity());
            }
            AdManager.getInstance().showInterstitial(getActivity(), adHolder.getDetailAd(), new AdCallback() {
                @Override
                public void onAdFinished() {
                    super.onAdFinished();
                    InterstitialAds.Companion.loadDetailAd(getActivity());
                    openDetailWithState(theme, category, isApplied);
                }
            });
        } else {
            openDetailWithState(theme, category, isApplied);
        }
    }

    /**
     * Hides the host's banner while the dialog is open and shows it again on any dismiss, so the
     * host must be a HomeActivity for the casts to succeed. Download opens detail, possibly after
     * an ad, and records the theme so the next tap on it skips this dialog.
     */
    private void showDownloadDialog(String theme, String category, boolean isApplied) {
        DownloadThemeDialog dialog = new DownloadThemeDialog(requireActivity());
        dialog.setTheme(theme, category, isApplied);
        dialog.setListener(new DownloadThemeDialog.Listener() {
            @Override
            public void onDownload() {
                openDetailWithAd(theme, category, isApplied);
                dialog.dismiss();
                // onKeyboardClick reloads savedThemes from preferences just before this dialog
                // opens, so the write below keeps earlier entries and adds this one.
                savedThemes.add(new FontData(theme, category, isApplied));
                PrefsHelper.putString(requireActivity(), "LIST_KEY_BOARD_DOWNLOAD", new Gson().toJson(savedThemes));
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                ((HomeActivity) getActivity()).showBanner();
            }
        });
        ((HomeActivity) getActivity()).hideBanner();
        dialog.show();
    }

    /**
     * The detail activity receives the theme name, its category as "type", the applied flag and
     * themeItems as JSON.
     */
    private void openDetailWithoutState(String theme, String category, boolean isApplied) {
        Intent intent = new Intent(requireActivity(), KeyboardDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("name", theme);
        bundle.putString("type", category);
        bundle.putBoolean("is_applied", isApplied);
        bundle.putString("myTheme", new Gson().toJson(themeItems));
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Used by the rate-limited ad path; the intent carries the same four extras as
     * openDetailWithoutState.
     */
    private void openDetailWithState(String theme, String category, boolean isApplied) {
        Intent intent = new Intent(requireActivity(), KeyboardDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("name", theme);
        bundle.putString("type", category);
        bundle.putBoolean("is_applied", isApplied);
        bundle.putString("myTheme", new Gson().toJson(themeItems));
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Same colour reset as a card tap, plus a smooth scroll of the card row to a fixed 140 px per
     * card, not measured from the cards; for example position 3 scrolls to x = 420. It runs on
     * every onScrolled callback of the pager.
     */
    private void highlightCategory(int position) {
        for (int i = 0; i < categoryCards.size(); i++) {
            categoryCards.get(i).setCardBackgroundColor(requireActivity().getColor(R.color.white));
            ((TextView) categoryCards.get(i).getChildAt(0)).setTextColor(requireActivity().getColor(R.color.black));
        }
        categoryCards.get(position).setCardBackgroundColor(requireActivity()
                .getColor(R.color.main_color));
        ((TextView) categoryCards.get(position).getChildAt(0)).setTextColor(requireActivity().getColor(R.color.white));
        binding.hsvOption.smoothScrollTo(position * 140, binding.hsvOption.getScrollY());
    }

    /**
     * Keeps stored downloads whose type equals the category and looks for one with the same name:
     * a match opens detail, while no match or an empty store shows the download dialog. With
     * stored (Neon1, neon), a tap on (Neon1, neon) opens detail and (Neon1, cartoon) shows the
     * dialog. Any exception, such as a stored entry with a null type, falls back to opening
     * detail.
     */
    @Override
    public void onKeyboardClick(String theme, String category, boolean isApplied) {
        try {
            ArrayList<FontData> categoryThemes = new ArrayList<>();
            if (!loadDownloadedThemes().isEmpty()) {
                // Each loadDownloadedThemes call re-reads and re-parses preferences and rebuilds
                // savedThemes.
                for (int i = 0; i < loadDownloadedThemes().size(); i++) {
                    if (loadDownloadedThemes().get(i).getType().equals(category)) {
                        categoryThemes.add(loadDownloadedThemes().get(i));
                    }
                }
                // Themes already downloaded open directly, others ask first
                if (categoryThemes.stream().anyMatch(saved -> saved.getName().equals(theme))) {
                    openDetailWithAd(theme, category, isApplied);
                } else {
                    showDownloadDialog(theme, category, isApplied);
                }
            } else {
                showDownloadDialog(theme, category, isApplied);
            }
        } catch (Exception e) {
            openDetailWithAd(theme, category, isApplied);
        }
    }

    /**
     * Unlike openDetailWithAd there is no 15-second window: whenever online and interstitials are
     * enabled, the ad is requested on every call and detail opens from the ad callback.
     */
    @Override
    public void onKeyboardSelected(String theme, String category, boolean isApplied) {
        if (!ConnectionChecker.isConnected(getActivity()) || !AppConfig.interstitialEnabled) {
            openDetailWithoutState(theme, category, isApplied);
            return;
        }
        InterstitialAds.Companion adHolder = InterstitialAds.Companion;
        if (adHolder.getDetailAd() == null) {
            adHolder.loadDetailAd(getActivity());
        }
        AdManager.getInstance().showInterstitial(getActivity(), adHolder.getDetailAd(), new AdCallback() {
            @Override
            public void onAdFinished() {
                super.onAdFinished();
                InterstitialAds.Companion.loadDetailAd(getActivity());
                openDetailWithoutState(theme, category, isApplied);
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Stored for getSafeContext, which needs a context after requireContext starts throwing.
        appContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the fragment's own inflater and without the container; the root is
        // attached once returned from this method.
        binding = HomeBinding.inflate(getLayoutInflater());
        setDefaultDialog = new SetDefaultDialog(requireActivity());
        binding.ivHomeAbout.setOnClickListener(v -> openAbout(v));
        categoryLists = new HashMap<>();
        prefsHelper = new BooleanPrefs(requireActivity());

        trendingNames = new ArrayList<>();
        techNames = new ArrayList<>();
        threeDNames = new ArrayList<>();
        cartoonNames = new ArrayList<>();
        colorfulNames = new ArrayList<>();
        kpopNames = new ArrayList<>();
        animalNames = new ArrayList<>();
        neonNames = new ArrayList<>();
        animeNames = new ArrayList<>();
        unusedNames = new ArrayList<>();
        unusedPaths = new ArrayList<>();
        themeItems = new ArrayList<>();
        featuredThemes = new ArrayList<>();

        // AsyncTask posts onPostExecute to the main thread, which is busy running this method, so
        // the cards below exist before the pager and its scroll listener are set up.
        new LoadThemesTask().execute();
        // Cleared so a recreated view does not keep cards from the previous one.
        categoryCards.clear();

        // Builds one card per enum constant in declaration order, and each card's index is treated
        // as its pager position.
        for (ThemeCategory category : ThemeCategory.values()) {
            // A constant with no case below keeps this empty label.
            String categoryName = "";
            switch (category) {
                case Trending:
                    categoryName = getString(R.string.trending);
                    break;
                case _3D:
                    categoryName = getString(R.string._3D);
                    break;
                case Colorful:
                    categoryName = getString(R.string.colorful);
                    break;
                case Cartoon:
                    categoryName = getString(R.string.cartoon);
                    break;
                case Technology:
                    categoryName = getString(R.string.tech);
                    break;
                case Animal:
                    categoryName = getString(R.string.animal);
                    break;
                case Anime:
                    categoryName = getString(R.string.anime);
                    break;
                case Kpop:
                    categoryName = getString(R.string.kpop);
                    break;
                case Neon:
                    categoryName = getString(R.string.neon);
                    break;
            }
            CardView cardView = new CardView(requireActivity());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margins, radius and padding are raw pixel values, not scaled by screen density.
            params.setMargins(32, 16, 0, 16);
            cardView.setLayoutParams(params);
            cardView.setRadius(25.0f);
            TextView textView = new TextView(requireActivity());
            textView.setPadding(24, 8, 24, 8);
            textView.setText(categoryName);
            textView.setTextColor(requireActivity().getColor(R.color.black));
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            cardView.addView(textView);
            categoryCards.add(cardView);
            binding.llOption.addView(cardView);
            binding.btnDiy.setOnClickListener(v -> openChooseBackground(v));
        }

        for (int i = 0; i < categoryCards.size(); i++) {
            // Copies i into an effectively final local so each lambda captures its own index.
            final int position = i;
            categoryCards.get(i).setOnClickListener(v -> onCategoryCardClicked(position, v));
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the registration in onStart so a destroyed view no longer receives ad
        // events.
        EventBusHelper.unregister(this);
    }

    /**
     * Sticky delivery hands over the last posted ReloadAdEvent at registration, so an event posted
     * before onStart still triggers a preload; it loads a detail ad only when none is cached and
     * interstitials are enabled.
     */
    @org.greenrobot.eventbus.Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ReloadAdEvent event) {
        InterstitialAds.Companion adHolder = InterstitialAds.Companion;
        if (adHolder.getDetailAd() == null && AppConfig.interstitialEnabled) {
            adHolder.loadDetailAd(getActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AppOpenManager.z().x(requireActivity().getClass());
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws when the same subscriber registers twice, so the check covers onStart
        // running again while the earlier registration is still active.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            EventBusHelper.register(this);
        }
    }

    /**
     * Inner, non-static, so it writes the fragment's list fields from the worker thread; AsyncTask
     * orders doInBackground before onPostExecute, which reads them on the main thread.
     */
    public class LoadThemesTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // getSafeContext is called for each folder, so detaching mid-task switches to the
            // context saved in onAttach.
            techNames = AssetLister.listAssets(getSafeContext(), AssetFolders.TECH);
            threeDNames = AssetLister.listAssets(getSafeContext(), AssetFolders.THREE_D);
            cartoonNames = AssetLister.listAssets(getSafeContext(), AssetFolders.CARTOON);
            colorfulNames = AssetLister.listAssets(getSafeContext(), AssetFolders.COLORFUL);
            neonNames = AssetLister.listAssets(getSafeContext(), AssetFolders.NEON);
            animeNames = AssetLister.listAssets(getSafeContext(), AssetFolders.ANIME);
            animalNames = AssetLister.listAssets(getSafeContext(), AssetFolders.ANIMAL);
            kpopNames = AssetLister.listAssets(getSafeContext(), AssetFolders.KPOP);
            techPreviews = AssetLister.listAssets(getSafeContext(), AssetFolders.TECH_PREVIEW);
            threeDPreviews = AssetLister.listAssets(getSafeContext(), AssetFolders.THREE_D_PREVIEW);
            cartoonPreviews = AssetLister.listAssets(getSafeContext(), AssetFolders.CARTOON_PREVIEW);
            colorfulPreviews = AssetLister.listAssets(getSafeContext(), AssetFolders.COLORFUL_PREVIEW);
            neonPreviews = AssetLister.listAssets(getSafeContext(), AssetFolders.NEON_PREVIEW);
            animePreviews = AssetLister.listAssets(getSafeContext(), AssetFolders.ANIME_PREVIEW);
            animalPreviews = AssetLister.listAssets(getSafeContext(), AssetFolders.ANIMAL_PREVIEW);
            kpopPreviews = AssetLister.listAssets(getSafeContext(), AssetFolders.KPOP_PREVIEW);

            // Each category maps to its name list and its parallel preview list
            ArrayList<?>[] techLists = new ArrayList<?>[2];
            ArrayList<?>[] threeDLists = new ArrayList<?>[2];
            ArrayList<?>[] cartoonLists = new ArrayList<?>[2];
            ArrayList<?>[] colorfulLists = new ArrayList<?>[2];
            ArrayList<?>[] neonLists = new ArrayList<?>[2];
            ArrayList<?>[] animeLists = new ArrayList<?>[2];
            ArrayList<?>[] animalLists = new ArrayList<?>[2];
            ArrayList<?>[] kpopLists = new ArrayList<?>[2];

            techLists[0] = techNames;
            techLists[1] = techPreviews;
            threeDLists[0] = threeDNames;
            threeDLists[1] = threeDPreviews;
            cartoonLists[0] = cartoonNames;
            cartoonLists[1] = cartoonPreviews;
            colorfulLists[0] = colorfulNames;
            colorfulLists[1] = colorfulPreviews;
            animalLists[0] = animalNames;
            animalLists[1] = animalPreviews;
            animeLists[0] = animeNames;
            animeLists[1] = animePreviews;
            neonLists[0] = neonNames;
            neonLists[1] = neonPreviews;
            kpopLists[0] = kpopNames;
            kpopLists[1] = kpopPreviews;

            categoryLists.put(ThemeCategory._3D, threeDLists);
            categoryLists.put(ThemeCategory.Technology, techLists);
            categoryLists.put(ThemeCategory.Cartoon, cartoonLists);
            categoryLists.put(ThemeCategory.Colorful, colorfulLists);
            categoryLists.put(ThemeCategory.Anime, animeLists);
            categoryLists.put(ThemeCategory.Animal, animalLists);
            categoryLists.put(ThemeCategory.Neon, neonLists);
            categoryLists.put(ThemeCategory.Kpop, kpopLists);

            // nextInt(n) throws IllegalArgumentException when n is 0, so every category folder
            // must hold at least one asset; with 5 names the index falls in 0 to 4 and is reused
            // for the preview list.
            int randomTech = new Random().nextInt(techNames.size());
            int randomThreeD = new Random().nextInt(threeDNames.size());
            int randomColorful = new Random().nextInt(colorfulNames.size());
            int randomCartoon = new Random().nextInt(cartoonNames.size());
            int randomAnime = new Random().nextInt(animeNames.size());
            int randomAnimal = new Random().nextInt(animalNames.size());
            int randomNeon = new Random().nextInt(neonNames.size());
            int randomKpop = new Random().nextInt(kpopNames.size());

            // One FontItem per category pairs the name and preview at the same random index with
            // the category's folder constant.
            featuredThemes.add(new FontItem(techNames.get(randomTech), techPreviews.get(randomTech), AssetFolders.TECH));
            featuredThemes.add(new FontItem(threeDNames.get(randomThreeD), threeDPreviews.get(randomThreeD), AssetFolders.THREE_D));
            featuredThemes.add(new FontItem(cartoonNames.get(randomCartoon), cartoonPreviews.get(randomCartoon), AssetFolders.CARTOON));
            featuredThemes.add(new FontItem(colorfulNames.get(randomColorful), colorfulPreviews.get(randomColorful), AssetFolders.COLORFUL));
            featuredThemes.add(new FontItem(animeNames.get(randomAnime), animePreviews.get(randomAnime), AssetFolders.ANIME));
            featuredThemes.add(new FontItem(animalNames.get(randomAnimal), animalPreviews.get(randomAnimal), AssetFolders.ANIMAL));
            featuredThemes.add(new FontItem(neonNames.get(randomNeon), neonPreviews.get(randomNeon), AssetFolders.NEON));
            featuredThemes.add(new FontItem(kpopNames.get(randomKpop), kpopPreviews.get(randomKpop), AssetFolders.KPOP));

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The adapter gets the category map and featured list, and this fragment receives its
            // category picks.
            themeAdapter = new CategoryAdapter(getSafeContext(), categoryLists, featuredThemes);
            themeAdapter.setPickListener(ThemeCategoriesFragment.this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getSafeContext(), RecyclerView.HORIZONTAL, false);
            binding.rcvCategory.setLayoutManager(layoutManager);
            binding.rcvCategory.setAdapter(themeAdapter);
            // PagerSnapHelper settles each fling on a single page, so the centred item is the
            // current page.
            androidx.recyclerview.widget.PagerSnapHelper snapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
            snapHelper.attachToRecyclerView(binding.rcvCategory);
            // Keeps the highlighted category card in step with the centred page
            binding.rcvCategory.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // When one page fills the view, first and last visible positions match and the
                    // centre is that page.
                    int position = getCenterItemPosition(layoutManager);
                    highlightCategory(position);
                }
            });
        }
    }
}
