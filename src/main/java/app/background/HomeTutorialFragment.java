/*
 * Shows the font list as one screen of a home tutorial, with guide overlays on top, and moves the
 * host tutorial through its steps. onCreateView builds a vertical list backed by a FontAdapter.
 * onViewCreated stores that the first-home guide has loaded and wires three buttons. onResume
 * reads and clears the shared TutorialState.showGuideItems flag. Each button stores a skip choice
 * and sends the host to step 4. The host activity must be a HomeTutorialActivity, because
 * getActivity() is cast to it.
 */
package app.background;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.FontAdapter;
import app.binding.FragmentTutorialFontBinding;
import app.keyboard.PrefsHelper;
import app.tutorial.TutorialState;
import com.elvanex.designkeyfonts.view.activity.HomeTutorialActivity;

public class HomeTutorialFragment extends Fragment {
    FontAdapter adapter;
    FragmentTutorialFontBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTutorialFontBinding.inflate(getLayoutInflater());
        binding.rcvFont.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new FontAdapter(requireActivity());
        binding.rcvFont.setAdapter(adapter);

        return binding.getRoot();

    }

    @Override
    public void onResume() {
        super.onResume();
        binding.shadowGuide3.setVisibility(View.VISIBLE);
        // The flag works once: the first resume after it is set shows the guide items and clears
        // it, and any later resume hides them and sends the host back to step 1.
        if (TutorialState.showGuideItems) {
            binding.item1.setVisibility(View.VISIBLE);
            binding.item2.setVisibility(View.VISIBLE);
            binding.icPolygon.setVisibility(View.VISIBLE);
            TutorialState.showGuideItems = false;
        } else {
            binding.item1.setVisibility(View.GONE);
            binding.item2.setVisibility(View.GONE);
            binding.icPolygon.setVisibility(View.GONE);
            ((HomeTutorialActivity) getActivity()).goToStep(1);

        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PrefsHelper.putBoolean(getActivity(), "LOAD_GUIDE_FIRST_HOME", true);

        // Done and next both store false for the skip key and skip stores true; all three then go
        // to step 4.
        binding.item1.setOnClickListener(this::onGuideDoneClick);
        binding.btnNext.setOnClickListener(this::onGuideNextClick);
        binding.btnSkip.setOnClickListener(this::onGuideSkipClick);

    }

    private void onGuideDoneClick(View view) {
        PrefsHelper.putBoolean(getActivity(), "SKIP_LOAD_GUIDE_FIRST_HOME", false);
        ((HomeTutorialActivity) getActivity()).goToStep(4);

    }

    private void onGuideNextClick(View view) {
        PrefsHelper.putBoolean(getActivity(), "SKIP_LOAD_GUIDE_FIRST_HOME", false);
        ((HomeTutorialActivity) getActivity()).goToStep(4);
    }

    private void onGuideSkipClick(View view) {
        PrefsHelper.putBoolean(getActivity(), "SKIP_LOAD_GUIDE_FIRST_HOME", true);
        ((HomeTutorialActivity) getActivity()).goToStep(4);

    }
}
