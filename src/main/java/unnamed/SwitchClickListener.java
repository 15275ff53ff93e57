/*
 * Hands every tap to MagazineMaskLayout.handleSwitch, passing the mask layout of the open magazine
 * editor.
 */
package unnamed;

import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity.MagazinEditActivity;

/**
 * Slot dialog, Switch: shows a label over each slot; tapping one swaps its photo with the selected
 * slot's.
 */
public class SwitchClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // This reads the static editor instance, so an editor must exist when the tap arrives.
        MagazineMaskLayout.handleSwitch(MagazinEditActivity.instance.maskLayout);
    }
}
