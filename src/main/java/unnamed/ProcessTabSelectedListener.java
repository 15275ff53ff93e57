/*
 * Switches the editing screen's panel by tab: position 0 shows the layout list, 1 the border
 * controls and 2 the background controls. Each of these shows exactly one of the three panels and
 * hides the other two.
 */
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
        // Any other position leaves all three visibilities as they were.
        switch (tab.getPosition()) {
            case 0:
                this.activity.layoutRecycler.setVisibility(View.VISIBLE);
                this.activity.borderLayout.setVisibility(View.GONE);
                this.activity.bgLayout.setVisibility(View.GONE);
                return;
            case 1:
                this.activity.layoutRecycler.setVisibility(View.GONE);
                this.activity.borderLayout.setVisibility(View.VISIBLE);
                this.activity.bgLayout.setVisibility(View.GONE);
                return;
            case 2:
                this.activity.layoutRecycler.setVisibility(View.GONE);
                this.activity.borderLayout.setVisibility(View.GONE);
                this.activity.bgLayout.setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }
    }

    /**
     * Unselect and reselect do nothing: the next selection sets every visibility itself, and
     * reselecting keeps the panel already shown.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
