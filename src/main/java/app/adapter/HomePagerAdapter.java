/*
 * Supplies the ViewPager2 pages of the settings screen by building a fragment for each position
 * requested. The fragment manager and lifecycle passed in go to FragmentStateAdapter, which owns
 * the created fragments. getItemCount and the switch must change together: a fifth position would
 * fall to the default and repeat the first tab.
 */
package app.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.background.ListFragment;
import app.background.MyKeyboardFragment;
import app.background.SettingsFragment;
import app.background.ThemeCategoriesFragment;

/**
 * Four settings tabs. A new fragment is built on each call, so tab state lives only in that
 * fragment.
 */
public class HomePagerAdapter extends FragmentStateAdapter {

    /**
     * Takes the host's fragment manager and lifecycle, so the pages follow the host's lifecycle.
     */
    public HomePagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Tab order is categories, list, my keyboard, settings.
        switch (position) {
            case 0:
                return new ThemeCategoriesFragment();

            case 1:
                return new ListFragment();
            case 2:
                return new MyKeyboardFragment();
            case 3:
                return new SettingsFragment();
            default:
                return new ThemeCategoriesFragment();
        }
    }

    @Override
    public int getItemCount() {
        // Matches cases 0 to 3; default is reached only outside that range.
        return 4;
    }
}
