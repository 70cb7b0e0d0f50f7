/*
 * Shows the key-press animation choices in a four-column grid and passes each choice to the
 * listener set through setAnimationListener. Outside edit mode the adapter gets only the
 * callbacks. In edit mode it also gets the edit flag and the index from setPendingAnimationIndex,
 * so both setters must run before onCreateView builds the view. Both forms share the same
 * callbacks, which read and clear the animation id held by the KeyboardStyle singleton and record
 * unlocked positions in BooleanPrefs.
 */
package app.background;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.elvanex.designkeyfonts.view.activity.CustomizationActivity;

import app.adapter.SoundAnimationAdapter;
import app.binding.AnimationThemeBinding;
import app.keyboard.BooleanPrefs;
import app.keyboard.InputMethodChecker;
import app.settings.KeyboardStyle;

import app.listener.AnimationListener;

/**
 * Key animation picker in a 4-column grid. It mirrors SoundVolumeFragment but stores its choice as
 * animationResId.
 */
public class AnimationThemeFragment extends Fragment {
    AnimationThemeBinding binding;
    public SoundAnimationAdapter animationAdapter;
    public BooleanPrefs prefs;
    CustomizationActivity activity;
    AnimationListener animationListener;
    /**
     * Read only when onCreateView builds the edit-mode adapter, so setting it after the view
     * exists does not reach the adapter already built.
     */
    private int pendingAnimationIndex = 0;

    public void setPendingAnimationIndex(int index) {
        this.pendingAnimationIndex = index;
    }

    public void setAnimationListener(AnimationListener animationListener) {
        this.animationListener = animationListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AnimationThemeBinding.inflate(getLayoutInflater());
        prefs = new BooleanPrefs(requireActivity());
        binding.rcvAnimation.setLayoutManager(new GridLayoutManager(requireActivity(), 4));
        // The cast requires the host to be a CustomizationActivity; any other host throws
        // ClassCastException here.
        this.activity = (CustomizationActivity) requireActivity();

        if (!activity.isEditMode()){
            animationAdapter = new SoundAnimationAdapter(requireActivity(), new SoundAnimationAdapter.OnSoundSelectListener() {
                @Override
                public void onSoundChosen(int position) {
                    // Position 0 resets animationResId to 0. The current one is then forwarded for
                    // every position.
                    if(position == 0){
                        KeyboardStyle.getInstance().setAnimationResId(0);
                    }
                    animationListener.setKeyTouchListener(KeyboardStyle.getInstance().getAnimationResId());
                }
                @Override
                public void onSoundDownload(int position, int resId) {
                    // Marks the position as unlocked under a per-position key, so position 3 is
                    // stored as "animation_3". The toast only warns and does not undo that write.
                    prefs.putBoolean("animation_" + position, true);
                    if (!InputMethodChecker.instance.isDefaultInputMethod(requireActivity())){
                        Toast.makeText(requireActivity(), "Please set this keyboard as default to use this sound.", Toast.LENGTH_LONG).show();
                    }
                }
            });
        }else{
            animationAdapter = new SoundAnimationAdapter(requireActivity(), new SoundAnimationAdapter.OnSoundSelectListener() {
                // Same handling as the non-edit callback above: position 0 clears the id, then the
                // stored id is forwarded.
                @Override
                public void onSoundChosen(int position) {
                    if(position == 0){
                        KeyboardStyle.getInstance().setAnimationResId(0);
                    }
                    animationListener.setKeyTouchListener(KeyboardStyle.getInstance().getAnimationResId());
                }
                @Override
                public void onSoundDownload(int position, int resId) {
                    prefs.putBoolean("animation_" + position, true);
                    if (!InputMethodChecker.instance.isDefaultInputMethod(requireActivity())){
                        Toast.makeText(requireActivity(), "Please set this keyboard as default to use this sound.", Toast.LENGTH_LONG).show();
                    }
                }
            }, activity.isEditMode(), pendingAnimationIndex);
        }


        binding.rcvAnimation.setAdapter(animationAdapter);


        return binding.getRoot();
    }

}
