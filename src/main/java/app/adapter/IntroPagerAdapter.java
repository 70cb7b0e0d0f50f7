/*
 * Feeds the three onboarding pages to ViewPager2, creating a new fragment each time a position is
 * requested. FragmentStateAdapter holds those fragments under the manager and lifecycle of the
 * hosting screen, not in this class.
 */
package app.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.background.IntroFragmentOne;
import app.background.IntroFragmentThree;
import app.background.IntroFragmentTwo;

/**
 * Three intro pages in order, each a new fragment per call.
 */
public class IntroPagerAdapter extends FragmentStateAdapter {

    /**
     * The fragment manager and lifecycle come from the hosting screen.
     */
    public IntroPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new IntroFragmentOne();
            case 1:
                return new IntroFragmentTwo();
            case 2:
                return new IntroFragmentThree();
            // Positions outside 0 to 2 show the first intro page.
            default:
                return new IntroFragmentOne();
        }
    }

    @Override
    public int getItemCount() {
        // Must match the three cases above.
        return 3;
    }
}
