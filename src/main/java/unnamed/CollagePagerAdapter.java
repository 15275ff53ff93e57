/*
 * Pager adapter with a single page, which getItem builds new whenever the pager asks for it.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/** The pages of the layout screen: one CollageLayoutFragment with the 4-photo layouts. */
public class CollagePagerAdapter extends FragmentPagerAdapter {

    public CollagePagerAdapter(FragmentManager fm) {
        // With this behaviour, only the fragment on screen reaches the resumed state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        return new CollageLayoutFragment();
    }

    @Override
    public int getCount() {
        return 1;
    }
}
