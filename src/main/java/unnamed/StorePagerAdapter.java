/*
 * Supplies the store's three fixed pages: position 0 is a StickerBannerFragment, 1 a
 * BackgroundListFragment and anything else a FilterListFragment, with matching titles. getItem,
 * getCount and getPageTitle must keep the same order.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The store's three tabs: sticker packs, background packs and filter categories.
 */
public class StorePagerAdapter extends FragmentPagerAdapter {

    public StorePagerAdapter(FragmentManager fragmentManager) {
        // With this behaviour only the visible page is resumed; the other pages stay in the
        // started state.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new StickerBannerFragment();
        } else if (position == 1) {
            return new BackgroundListFragment();
        }
        // Any position other than 0 or 1 falls through to the filter page, and getPageTitle below
        // falls through the same way.
        return new FilterListFragment();
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return "Sticker";
        } else if (position == 1) {
            return "Background";
        }
        return "Filter";
    }
}
