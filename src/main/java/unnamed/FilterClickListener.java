/*
 * Handles the slot dialog's Filter entry. The shared slot flag is set, the static mask dialog is
 * closed, and the magazine editor loads its filters.
 */
package unnamed;

import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity.MagazinEditActivity;

/**
 * Slot dialog, Filter: opens the filter panel for the selected slot only.
 */
public class FilterClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // The flag is set before loadFilters runs, so the filter panel already sees that it works
        // on the selected slot.
        CommonUtils.filterSelectedSlot = true;
        MagazineMaskLayout.mDialog.dismiss();
        MagazinEditActivity.instance.loadFilters();
    }
}
