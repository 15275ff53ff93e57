/*
 * Keeps a sticker pack ViewPager in step with its TabLayout by using the tab's position directly
 * as the page index.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.dynamicviewPager.FragmentParent;

/**
 * A sticker pack tab was picked: its page shows.
 */
public class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final FragmentParent fragmentParent;

    public TabSelectedListener(FragmentParent fragmentParent) {
        this.fragmentParent = fragmentParent;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab order must match page order, because nothing maps one to the other.
        fragmentParent.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * Reselecting the tab that is already shown leaves the pager where it is.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
