/*
 * Shows the store screen: a toolbar titled Store whose back icon hands taps to a BackClickListener
 * built with this activity, and a ViewPager filled by a StorePagerAdapter, with a TabLayout tied
 * to it so each page gets a tab.
 */
package velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.storeview;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import velderex.postermaker.photomixer.photoeditor.collage.R;

import unnamed.BackClickListener;
import unnamed.BaseActivity;
import unnamed.StorePagerAdapter;

public class StoreActivity extends BaseActivity {

    public Toolbar toolbar;
    public StorePagerAdapter pagerAdapter;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_store);
        // These lookups only find the views after setContentView has inflated activity_store.
        toolbar = findViewById(R.id.toolbar);
        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.viewpager);
        toolbar.setTitle("Store");
        this.toolbar.setNavigationIcon(R.drawable.backnavigation);
        this.toolbar.setNavigationOnClickListener(new BackClickListener(this));
        StorePagerAdapter adapter = new StorePagerAdapter(getSupportFragmentManager());
        this.pagerAdapter = adapter;
        viewPager.setAdapter(adapter);
        // Called after setAdapter, so the tabs are built from the pages the adapter already has.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
