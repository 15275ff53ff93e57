/*
 * Supplies the sticker panel's pager with one page per fragment. The fragments list and the items
 * list run in parallel: the page at a given position uses the fragment and the title at that same
 * index.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The sticker panel's pages: one StickerFragment per sticker pack, in the order the packs came.
 */
public class FragmentTabAdapter extends FragmentStatePagerAdapter {
    public final Activity activity;
    public List<Fragment> fragments = new ArrayList<>();
    public List<ListItem> items = new ArrayList<>();

    public FragmentTabAdapter(FragmentManager fragmentManager, Activity activity) {
        // With this behaviour, only the page currently shown reaches the resumed state; the others
        // stop at started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The items list must be at least as long as fragments, or a title lookup goes out of
        // range.
        return items.get(position).name;
    }
}
