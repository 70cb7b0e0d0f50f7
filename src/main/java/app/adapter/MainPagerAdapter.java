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

    PhotoThemeFragment photoFragment;
    AnimationThemeFragment animationFragment;
    SoundSettingsFragment soundFragment;
    ThemeCustomizationFragment buttonFragment;
    SoundVolumeFragment lensFragment;
    SliderFragment sizeFragment;

    public MainPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.photoFragment = restored(fragmentManager, 0, new PhotoThemeFragment());
        this.sizeFragment = restored(fragmentManager, 3, new SliderFragment());
        this.animationFragment = restored(fragmentManager, 4, new AnimationThemeFragment());
        this.soundFragment = restored(fragmentManager, 5, new SoundSettingsFragment());
        this.buttonFragment = restored(fragmentManager, 1, new ThemeCustomizationFragment());
        this.lensFragment = restored(fragmentManager, 2, new SoundVolumeFragment());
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

    public SliderFragment getSizeFragment() {
        return this.sizeFragment;
    }

    public SoundVolumeFragment getLensFragment() {
        return lensFragment;
    }

    public SoundSettingsFragment getSoundFragment() {
        return soundFragment;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Page order is photo, buttons, lens, size, animation, sound. Any other position
        // falls back to the photo page.
        switch (position) {
            case 0:
                return this.photoFragment;
            case 1:
                return this.buttonFragment;
            case 2:
                return this.lensFragment;
            case 3:
                return sizeFragment;
            case 4:
                return this.animationFragment;
            case 5:
                return this.soundFragment;
            default:
                return this.photoFragment;
        }
    }

    @Override
    public int getItemCount() {
        // Must equal the number of cases above; a larger value would show the photo fragment
        // again.
        return 6;
    }

    public AnimationThemeFragment getAnimationFragment() {
        return this.animationFragment;
    }

    public ThemeCustomizationFragment getButtonFragment() {
        return this.buttonFragment;
    }

    public PhotoThemeFragment getPhotoFragment() {
        return this.photoFragment;
    }
}
