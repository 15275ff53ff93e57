/*
 * Hosts a ViewPager with a TabLayout, one StickerFragment page per ListItem. onCreateView inflates
 * the layout and gives the pager a FragmentTabAdapter. It also wires the img_locase image to a
 * MoreStickersClickListener and tab selection to a TabSelectedListener, each made with this
 * fragment. addTabs then fills that adapter, so it can only run after onCreateView has set
 * pagerAdapter and tabLayout. The adapter's fragments and items lists are kept in step, one entry
 * each per added item.
 */
package velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.dynamicviewPager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import velderex.postermaker.photomixer.photoeditor.collage.R;

import unnamed.FragmentTabAdapter;
import unnamed.ListItem;
import unnamed.MoreStickersClickListener;
import unnamed.StickerFragment;
import unnamed.TabSelectedListener;

public class FragmentParent extends Fragment {
    public ImageView localeImage;
    public FragmentTabAdapter pagerAdapter;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_parent, container, false);
        viewPager = inflate.findViewById(R.id.my_viewpager);
        localeImage = inflate.findViewById(R.id.img_locase);
        this.pagerAdapter = new FragmentTabAdapter(getFragmentManager(), getActivity());
        viewPager.setAdapter(pagerAdapter);
        tabLayout = inflate.findViewById(R.id.my_tab_layout);
        localeImage.setOnClickListener(new MoreStickersClickListener(this));
        tabLayout.setOnTabSelectedListener(new TabSelectedListener(this));
        return inflate;
    }

    /**
     * Each ListItem reaches its page as a Serializable under the "data" key. After every addition
     * the tabs are rebuilt from the adapter and the first page is selected, so passing three items
     * rebuilds the tab strip three times.
     */
    public void addTabs(ArrayList<ListItem> arrayList) {
        for (int i = 0; i < arrayList.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", arrayList.get(i));
            Fragment imageFragment = new StickerFragment();
            imageFragment.setArguments(bundle);
            pagerAdapter.fragments.add(imageFragment);
            pagerAdapter.items.add(arrayList.get(i));
            pagerAdapter.notifyDataSetChanged();
            if (pagerAdapter.getCount() > 0) {
                // setupWithViewPager recreates the tabs from the adapter and drops any custom
                // views, which is why every tab's icon is set again below.
                tabLayout.setupWithViewPager(this.viewPager);
                viewPager.setCurrentItem(0);
                // Re-attach an icon view to every tab after the tabs are rebuilt
                for (int j = 0; j < tabLayout.getTabCount(); j++) {
                    // Inflated with no parent and cast to ImageView below, so the root of
                    // custome_tab must itself be an ImageView.
                    View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.custome_tab, null);
                    // Tab j takes its icon from entry j of arrayList, so the tab order follows
                    // the order of the list passed in.
                    Glide.with(getActivity()).load(arrayList.get(j).thumb).into((ImageView) inflate);
                    inflate.setPadding(10, 10, 10, 5);
                    TabLayout.Tab tab = tabLayout.getTabAt(j);
                    tab.setCustomView(inflate);
                }
            }
        }
    }
}
