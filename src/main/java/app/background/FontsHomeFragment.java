/*
 * Runs the home screen's guided tutorial. It builds a strip of category cards, and it lists font
 * names and previews from asset folders on a background task. It then shows the results in a
 * horizontally paging list whose centered item highlights the matching card. LoadFontsTask fills
 * categoryLists and fontItems, and its onPostExecute hands them to CategoryAdapter. Every click
 * handler and adapter callback funnels into advanceTutorial, which steps tutorialStep through
 * three guide states and reports progress to the hosting HomeTutorialActivity. onResume restores
 * the first guide state through showMainLayout.
 */
package app.background;

import android.content.Context;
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
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.keyboard.fontskeyboard.fonts.emoji.R;
import com.elvanex.designkeyfonts.view.activity.HomeTutorialActivity;

import app.model.FontData;
import app.model.FontItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import app.adapter.CategoryAdapter;
import app.adapter.KeyboardCategoryAdapter;
import app.adapter.KeyboardDemoAdapter;
import app.adapter.KeyboardSeeAllAdapter;
import app.assets.AssetLister;
import app.binding.TutorialHomeBinding;
import app.keyboard.BooleanPrefs;
import app.keyboard.ThemeCategory;
import constants.AssetFolders;

public class FontsHomeFragment extends Fragment implements
        KeyboardSeeAllAdapter.OnKeyboardClickListener,
        KeyboardCategoryAdapter.OnKeyboardClickListener,
        CategoryAdapter.OnCategoryPickListener,
        KeyboardDemoAdapter.OnDemoClickListener{

    /**
     * Context captured in onAttach; getSafeContext falls back to it when requireContext throws,
     * for example if the fragment detaches while the background task is still running.
     */
    private Context appContext;

    /**
     * View binding created in onCreateView. The task's onPostExecute and all tutorial methods read
     * its views, so it must be set before the task starts.
     */
    TutorialHomeBinding binding;
    
    
    BooleanPrefs prefs;
    List<FontData> fontList;
    
    
    ArrayList<String> trendingNames;
    ArrayList<String> technologyNames;
    ArrayList<String> threeDNames;
    ArrayList<String> cartoonNames;
    ArrayList<String> colorfulNames;
    ArrayList<String> kpopNames;
    ArrayList<String> animalNames;
    ArrayList<String> neonNames;
    ArrayList<String> animeNames;

    ArrayList<String> technologyPreviews;
    ArrayList<String> threeDPreviews;
    ArrayList<String> cartoonPreviews;
    ArrayList<String> colorfulPreviews;
    ArrayList<String> animalPreviews;
    ArrayList<String> neonPreviews;
    ArrayList<String> kpopPreviews;
    ArrayList<String> animePreviews;
    /**
     * Maps each category except Trending to a two-element array: index 0 holds the asset names and
     * index 1 the previews, paired by position.
     */
    HashMap<ThemeCategory, ArrayList<?>[]> categoryLists;
    List<String> selectedNames;
    List<String> selectedPreviews;
    /**
     * One randomly chosen FontItem per category, added in doInBackground in the order technology,
     * 3D, cartoon, colorful, anime, animal, neon, kpop.
     */
    ArrayList<FontItem> fontItems;
    CategoryAdapter fontAdapter;

    /**
     * Lists font assets off the main thread, then wires the category list on the main thread.
     * AsyncTask runs onPostExecute only after doInBackground returns, so the shared fields are
     * complete when the adapter is built.
     */
    public class LoadFontsTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Each call replaces the list created in onCreateView with the listing of one asset
            // folder. Names and previews are later paired by index, so a category's two folders
            // are expected to list in matching order.
            technologyNames = AssetLister.listAssets(getSafeContext(), AssetFolders.TECHNOLOGY_FOLDER);
            threeDNames = AssetLister.listAssets(getSafeContext(), AssetFolders.THREE_D_FOLDER);
            cartoonNames = AssetLister.listAssets(getSafeContext(), AssetFolders.CARTOON_FOLDER);
            colorfulNames = AssetLister.listAssets(getSafeContext(), AssetFolders.COLORFUL_FOLDER);
            neonNames = AssetLister.listAssets(getSafeContext(), AssetFolders.NEON_FOLDER);
            animeNames = AssetLister.listAssets(getSafeContext(), AssetFolders.ANIME_FOLDER);
            animalNames = AssetLister.listAssets(getSafeContext(), AssetFolders.ANIMAL_FOLDER);
            kpopNames = AssetLister.listAssets(getSafeContext(), AssetFolders.KPOP_FOLDER);

            technologyPreviews = AssetLister.listAssets(getSafeContext(), AssetFolders.TECHNOLOGY_PREVIEW_FOLDER);
            threeDPreviews = AssetLister.listAssets(getSafeContext(), AssetFolders.THREE_D_PREVIEW_FOLDER);
            cartoonPreviews = AssetLister.listAssets(getSafeContext(), AssetFolders.CARTOON_PREVIEW_FOLDER);
            colorfulPreviews = AssetLister.listAssets(getSafeContext(), AssetFolders.COLORFUL_PREVIEW_FOLDER);
            neonPreviews = AssetLister.listAssets(getSafeContext(), AssetFolders.NEON_PREVIEW_FOLDER);
            animePreviews = AssetLister.listAssets(getSafeContext(), AssetFolders.ANIME_PREVIEW_FOLDER);
            animalPreviews = AssetLister.listAssets(getSafeContext(), AssetFolders.ANIMAL_PREVIEW_FOLDER);
            kpopPreviews = AssetLister.listAssets(getSafeContext(), AssetFolders.KPOP_PREVIEW_FOLDER);

            // Raw arrays are used because Java cannot create arrays of a generic type.
            ArrayList[] technologyLists = new ArrayList[2];
            ArrayList[] threeDLists = new ArrayList[2];
            ArrayList[] cartoonLists = new ArrayList[2];
            ArrayList[] colorfulLists = new ArrayList[2];
            ArrayList[] animalLists = new ArrayList[2];
            ArrayList[] animeLists = new ArrayList[2];
            ArrayList[] neonLists = new ArrayList[2];
            ArrayList[] kpopLists = new ArrayList[2];
            // Assign values to the fixed-size list
            technologyLists[0] = technologyNames;
            technologyLists[1] = technologyPreviews;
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
            categoryLists.put(ThemeCategory.Technology, technologyLists);
            categoryLists.put(ThemeCategory.Cartoon, cartoonLists);
            categoryLists.put(ThemeCategory.Colorful, colorfulLists);
            categoryLists.put(ThemeCategory.Anime, animeLists);
            categoryLists.put(ThemeCategory.Animal, animalLists);
            categoryLists.put(ThemeCategory.Neon, neonLists);
            categoryLists.put(ThemeCategory.Kpop, kpopLists);
            // nextInt needs a positive bound, so every name folder must list at least one asset.
            // The same index then picks the preview, so each preview list must be at least as long
            // as its name list. For example, 5 neon names give an index in 0..4, and that index is
            // read from both neonNames and neonPreviews.
            Random rand = new Random();
            int randomTechnology = rand.nextInt(technologyNames.size());
            int randomThreeD = rand.nextInt(threeDNames.size());
            int randomCartoon = rand.nextInt(cartoonNames.size());
            int randomColorful = rand.nextInt(colorfulNames.size());
            int randomAnime = rand.nextInt(animeNames.size());
            int randomAnimal = rand.nextInt(animalNames.size());
            int randomNeon = rand.nextInt(neonNames.size());
            int randomKpop = rand.nextInt(kpopNames.size());
            fontItems.add(new FontItem(technologyNames.get(randomTechnology), technologyPreviews.get(randomTechnology), AssetFolders.TECHNOLOGY_FOLDER));
            fontItems.add(new FontItem(threeDNames.get(randomThreeD), threeDPreviews.get(randomThreeD), AssetFolders.THREE_D_FOLDER));
            fontItems.add(new FontItem(cartoonNames.get(randomCartoon), cartoonPreviews.get(randomCartoon), AssetFolders.CARTOON_FOLDER));
            fontItems.add(new FontItem(colorfulNames.get(randomColorful), colorfulPreviews.get(randomColorful), AssetFolders.COLORFUL_FOLDER));
            fontItems.add(new FontItem(animeNames.get(randomAnime), animePreviews.get(randomAnime), AssetFolders.ANIME_FOLDER));
            fontItems.add(new FontItem(animalNames.get(randomAnimal), animalPreviews.get(randomAnimal), AssetFolders.ANIMAL_FOLDER));
            fontItems.add(new FontItem(neonNames.get(randomNeon), neonPreviews.get(randomNeon), AssetFolders.NEON_FOLDER));
            fontItems.add(new FontItem(kpopNames.get(randomKpop), kpopPreviews.get(randomKpop), AssetFolders.KPOP_FOLDER));
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Runs on the main thread, so touching binding's views is allowed here.
            fontAdapter = new CategoryAdapter(getSafeContext(), categoryLists, fontItems);
            fontAdapter.setPickListener(FontsHomeFragment.this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getSafeContext(), RecyclerView.HORIZONTAL, false);
            binding.rcvCategory.setLayoutManager(layoutManager);
            binding.rcvCategory.setAdapter(fontAdapter);
            // PagerSnapHelper settles each fling on a single item, so the list pages one category
            // at a time.
            androidx.recyclerview.widget.PagerSnapHelper snapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
            snapHelper.attachToRecyclerView(binding.rcvCategory);
            binding.rcvCategory.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Recomputed on every scroll callback, so the highlighted card follows the
                    // list during the drag, not only after it settles.
                    int centerPosition = centerItemPosition(layoutManager);
                    highlightCategory(centerPosition);
                }
            });
        }
    }
    /**
     * requireContext throws IllegalStateException when the fragment is not attached. The catch
     * then returns the context kept from onAttach, which stays null if onAttach never ran.
     */
    private Context getSafeContext() {
        try {
            return this.requireContext();
        } catch (Exception e) {
            return appContext;
        }
    }

    /**
     * Returns the midpoint between the first and last visible positions, rounded down by integer
     * division: first 2 and last 5 give 2 + 3/2 = 3. Both orientations use the same formula.
     */
    private int centerItemPosition(LinearLayoutManager layoutManager) {
        int centerPosition;
        if (layoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL) {
            centerPosition = layoutManager.findFirstVisibleItemPosition() +
                    (layoutManager.findLastVisibleItemPosition() - layoutManager.findFirstVisibleItemPosition()) / 2;
        } else {
            centerPosition = layoutManager.findFirstVisibleItemPosition() +
                    (layoutManager.findLastVisibleItemPosition() - layoutManager.findFirstVisibleItemPosition()) / 2;
        }

        return centerPosition;
    }

    private static void onHelpClick(View view) {

    }

    /**
     * The start, next and skip buttons, the DIY button and the category cards all drive the same
     * state machine. Which control was tapped does not change the step reached.
     */
    private void onStartTutorialClick(View view) {
        advanceTutorial();
    }

    private void onNextTutorialClick(View view) {
        advanceTutorial();
    }

    private void onSkipTutorialClick(View view) {
        advanceTutorial();
    }

    private void onFontButtonClick(View view) {
        advanceTutorial();
    }

    private void onCardClick(View view) {
        advanceTutorial();
    }

    /**
     * 0 means the first guide is shown, 1 the second, and 2 finished. advanceTutorial only
     * increases it and nothing resets it, so once it reaches 2, later calls stay on the finish
     * branch.
     */
    private int tutorialStep = 0;

    /**
     * Raises llTrending by the _20sdp dimension, flattens rcvCategory, and shows the first guide
     * view and both shadows. tutorialStep is left unchanged.
     */
    private void showMainLayout() {

        ViewCompat.setElevation(binding.llTrending, (float) getResources().getDimensionPixelSize(R.dimen._20sdp));
        ViewCompat.setElevation(binding.rcvCategory, 0);

        binding.viewGuildHome1.setVisibility(View.VISIBLE);
        binding.viewGuildHome2.setVisibility(View.GONE);
        binding.viewGuildHome3.setVisibility(View.GONE);
        binding.shadowGuide3.setVisibility(View.VISIBLE);
        binding.shadowGuide4.setVisibility(View.VISIBLE);

        // The cast requires the host to be HomeTutorialActivity; getActivity returns null while
        // the fragment is detached.
        HomeTutorialActivity activity = (HomeTutorialActivity) getActivity();
        activity.showTabs(); // Show the tabs

    }

    /**
     * Holds one card per ThemeCategory value in declaration order and is rebuilt in onCreateView.
     * A card's index is its category's position.
     */
    ArrayList<CardView> categoryCards = new ArrayList<>();

    /**
     * Resets every card to white with black text, then paints the card at position with main_color
     * and white text. position indexes categoryCards directly, so it must fall within 0..size-1,
     * and adapter item i must correspond to card i. The strip then scrolls to position * 140
     * pixels, so position 3 scrolls to x = 420 and keeps the current y.
     */
    private void highlightCategory(int position) {
        for (int i = 0; i < categoryCards.size(); i++) {
            categoryCards.get(i).setCardBackgroundColor(requireActivity().getColor(R.color.white));
            // Child 0 is the TextView added in onCreateView, the card's only child.
            TextView textView = (TextView) categoryCards.get(i).getChildAt(0);
            textView.setTextColor(requireActivity().getColor(R.color.black));
        }
        categoryCards.get(position).setCardBackgroundColor(requireActivity().getColor(R.color.main_color)); // Highlight color
        TextView selectedTextView = (TextView) categoryCards.get(position).getChildAt(0);
        selectedTextView.setTextColor(requireActivity().getColor(R.color.white));
        binding.hsvOption.smoothScrollTo(position * 140, binding.hsvOption.getScrollY()); // Adjust scroll
    }

    /**
     * Both adapter callbacks ignore their arguments and only advance the tutorial.
     */
    @Override
    public void onKeyboardClick(String keyboardName, String keyboardPackage, boolean toInstall) {
        advanceTutorial();
    }

    @Override
    public void onKeyboardSelected(String keyboardName, String keyboardPackage, boolean fromTutorial) {
        advanceTutorial();
    }

    /**
     * Each call moves one step by choosing which view is raised and which guide is visible. The
     * first call raises hsvOption, shows guide 3, tells the activity step 0 and sets the counter
     * to 1. The second raises rcvCategory, shows guide 2 and sets the counter to 2 without telling
     * the activity. Every later call hides all guides and shadows, clears elevations and tells the
     * activity step 1.
     */
    public void advanceTutorial() {
        if (tutorialStep == 0) {
            // Step 1 -> step 2
            ViewCompat.setElevation(binding.llTrending, 0f);
            ViewCompat.setElevation(binding.hsvOption, (float) getResources().getDimensionPixelSize(R.dimen._20sdp));
            ViewCompat.setElevation(binding.rcvCategory, 0);

            binding.viewGuildHome1.setVisibility(View.GONE);
            binding.viewGuildHome2.setVisibility(View.GONE);
            binding.viewGuildHome3.setVisibility(View.VISIBLE);

            HomeTutorialActivity activity = (HomeTutorialActivity) getActivity();
            // The activity receives the step number before the increment, so it gets 0 here.
            activity.goToStep(tutorialStep);
            tutorialStep++;
        } else if (tutorialStep == 1) {
            // Step 2 -> step 3
            ViewCompat.setElevation(binding.llTrending, 0f);
            ViewCompat.setElevation(binding.hsvOption, 0f);
            ViewCompat.setElevation(binding.rcvCategory, (float) getResources().getDimensionPixelSize(R.dimen._20sdp));

            binding.viewGuildHome1.setVisibility(View.GONE);
            binding.viewGuildHome2.setVisibility(View.VISIBLE);
            binding.viewGuildHome3.setVisibility(View.GONE);
            tutorialStep++;
        } else {
            // Guide finished
            ViewCompat.setElevation(binding.rcvCategory, 0f);
            ViewCompat.setElevation(binding.hsvOption, 0f);
            binding.viewGuildHome1.setVisibility(View.GONE);
            binding.viewGuildHome2.setVisibility(View.GONE);
            binding.viewGuildHome3.setVisibility(View.GONE);
            HomeTutorialActivity activity = (HomeTutorialActivity) getActivity();
            // tutorialStep is 2 here, so the activity receives 1 on each call to this branch.
            activity.goToStep(tutorialStep - 1);
            binding.shadowGuide3.setVisibility(View.GONE);
            binding.shadowGuide4.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for getSafeContext's fallback.
        this.appContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = TutorialHomeBinding.inflate(getLayoutInflater());
        binding.ivHomeAbout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                onHelpClick(v);
            }
        });
        // Button ids do not follow handler order: btnNext1 starts, btnNext3 goes next and btnNext2
        // skips, though each handler only calls advanceTutorial.
        binding.btnNext1.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                onStartTutorialClick(v);
            }
        });
        binding.btnNext3.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                onNextTutorialClick(v);
            }
        });
        binding.btnNext2.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                onSkipTutorialClick(v);
            }
        });
        // These must exist before the task starts, because doInBackground puts into categoryLists
        // and adds to fontItems rather than creating them.
        categoryLists = new HashMap<>();
        prefs = new BooleanPrefs(requireActivity());
        trendingNames = new ArrayList<>();
        technologyNames = new ArrayList<>();
        threeDNames = new ArrayList<>();
        cartoonNames = new ArrayList<>();
        colorfulNames = new ArrayList<>();
        kpopNames = new ArrayList<>();
        animalNames = new ArrayList<>();
        neonNames = new ArrayList<>();
        animeNames = new ArrayList<>();
        selectedNames = new ArrayList<>();
        selectedPreviews = new ArrayList<>();

        fontList = new ArrayList<>();
        fontItems =  new ArrayList<>();
        (new LoadFontsTask()).execute();
        // The field outlives the view, so clearing it stops a recreated view from appending a
        // second set of cards after the old ones.
        categoryCards.clear();
        for (ThemeCategory category : ThemeCategory.values()) {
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

            // Margins, radius and padding are raw pixel values, not dp, so the cards' on-screen
            // size varies with screen density.
            CardView cardView = new CardView(requireActivity());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(32, 16, 0, 16);
            cardView.setLayoutParams(params);
            cardView.setRadius(16);

            TextView textView = new TextView(requireActivity());
            textView.setPadding(24, 8, 24, 8);
            textView.setText(categoryName);
            textView.setTextColor(requireActivity().getColor(R.color.black));
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            cardView.addView(textView);

            categoryCards.add(cardView);
            binding.llOption.addView(cardView);
            // Set on each loop pass to the same handler; only the final assignment remains.
            binding.btnDiy.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    onFontButtonClick(v);
                }
            });
        }
        // Listeners are attached after all cards exist. Every card triggers the same advance,
        // whatever its category.
        for (int i = 0; i < categoryCards.size(); i++) {
            categoryCards.get(i).setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    onCardClick(v);
                }
            });
        }

        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the fragment redisplays the first guide even after
        // tutorialStep has moved on.
        showMainLayout();
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
