/*
 * Supplies the four ViewPager2 pages of the tutorial home screen, building one fragment for each
 * position requested. FragmentStateAdapter keeps the returned fragments under the manager and
 * lifecycle it is given. The default branch returns a categories fragment that no listed tab uses,
 * so raising getItemCount without adding a case would show that page.
 */
package app.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.background.FontsHomeFragment;
import app.background.HomeTutorialFragment;
import app.background.MyKeyboardFragment;
import app.background.SettingsFragment;
import app.background.ThemeCategoriesFragment;

/**
 * Four home tabs, each a new fragment per call.
 */
public class HomeTutorialPagerAdapter extends FragmentStateAdapter {

    public HomeTutorialPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Tab order is fonts, tutorial, my keyboard, settings.
        switch (position) {
            case 0:
                return new FontsHomeFragment();
            case 1:
                return new HomeTutorialFragment();
            case 2:
                return new MyKeyboardFragment();
            case 3:
                return new SettingsFragment();
            default:
                // Reached only outside 0 to 3, which getItemCount rules out.
                return new ThemeCategoriesFragment();
        }
    }

    @Override
    public int getItemCount() {
        // Must equal the number of switch cases.
        return 4;
    }
}
