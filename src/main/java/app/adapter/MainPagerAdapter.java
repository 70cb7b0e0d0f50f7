package app.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.background.AnimationThemeFragment;
import app.background.PhotoThemeFragment;
import app.background.SliderFragment;
import app.background.SoundSettingsFragment;
import app.background.SoundVolumeFragment;
import app.background.ThemeCustomizationFragment;

/**
 * Six pages. Each fragment is created once in the constructor, or taken from the fragment manager
 * when it restored that page with the activity, and handed out again by createFragment, so the
 * getters return the instances the pager shows.
 */
public class MainPagerAdapter extends FragmentStateAdapter {

    PhotoThemeFragment generalFragment;
    AnimationThemeFragment keyboardFragment;
    SoundSettingsFragment soundFragment;
    ThemeCustomizationFragment typingFragment;
    SoundVolumeFragment toolsFragment;
    SliderFragment themeFragment;

    public MainPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.generalFragment = restored(fragmentManager, 0, new PhotoThemeFragment());
        this.themeFragment = restored(fragmentManager, 3, new SliderFragment());
        this.keyboardFragment = restored(fragmentManager, 4, new AnimationThemeFragment());
        this.soundFragment = restored(fragmentManager, 5, new SoundSettingsFragment());
        this.typingFragment = restored(fragmentManager, 1, new ThemeCustomizationFragment());
        this.toolsFragment = restored(fragmentManager, 2, new SoundVolumeFragment());
    }

    /**
     * A recreated activity gets its pages back from the fragment manager, under the tag "f" plus
     * the position that FragmentStateAdapter gives them, and the pager shows those, not new ones.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T restored(FragmentManager fragmentManager, int position, T fragment) {
        Fragment page = fragmentManager.findFragmentByTag("f" + position);
        return page != null ? (T) page : fragment;
    }

    public SliderFragment getThemeFragment() {
        return this.themeFragment;
    }

    public SoundVolumeFragment getToolsFragment() {
        return toolsFragment;
    }

    public SoundSettingsFragment getSoundFragment() {
        return soundFragment;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Page order is photo, customization, volume, slider, animation, sound. Any other position
        // falls back to the photo page.
        switch (position) {
            case 0:
                return this.generalFragment;
            case 1:
                return this.typingFragment;
            case 2:
                return this.toolsFragment;
            case 3:
                return themeFragment;
            case 4:
                return this.keyboardFragment;
            case 5:
                return this.soundFragment;
            default:
                return this.generalFragment;
        }
    }

    @Override
    public int getItemCount() {
        // Must equal the number of cases above; a larger value would show the photo fragment
        // again.
        return 6;
    }

    public AnimationThemeFragment getKeyboardFragment() {
        return this.keyboardFragment;
    }

    public ThemeCustomizationFragment getTypingFragment() {
        return this.typingFragment;
    }

    public PhotoThemeFragment getGeneralFragment() {
        return this.generalFragment;
    }
}
