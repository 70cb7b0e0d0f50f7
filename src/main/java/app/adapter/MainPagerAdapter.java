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
 * Six pages. Each fragment is created once in the constructor and handed out again by
 * createFragment, so the getters return the instances the pager shows.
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
        this.generalFragment = new PhotoThemeFragment();
        this.themeFragment = new SliderFragment();
        this.keyboardFragment = new AnimationThemeFragment();
        this.soundFragment = new SoundSettingsFragment();
        this.typingFragment = new ThemeCustomizationFragment();
        this.toolsFragment = new SoundVolumeFragment();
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
