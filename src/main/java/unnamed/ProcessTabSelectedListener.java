package unnamed;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;

public class ProcessTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final ProcessActivity activity;

    public ProcessTabSelectedListener(ProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        switch (tab.d) {
            case 0:
                this.activity.firstTabPanel.setVisibility(View.VISIBLE);
                this.activity.secondTabPanel.setVisibility(View.GONE);
                this.activity.thirdTabPanel.setVisibility(View.GONE);
                return;
            case 1:
                this.activity.firstTabPanel.setVisibility(View.GONE);
                this.activity.secondTabPanel.setVisibility(View.VISIBLE);
                this.activity.thirdTabPanel.setVisibility(View.GONE);
                return;
            case 2:
                this.activity.firstTabPanel.setVisibility(View.GONE);
                this.activity.secondTabPanel.setVisibility(View.GONE);
                this.activity.thirdTabPanel.setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
