/*
 * Handles a tap on one switch label; all the work goes through MaskSlots' static state, not
 * through the stored layout.
 */
package unnamed;

import android.view.View;

/**
 * Switch mode, label over slot 4: the selected slot's photo and slot 4's photo change places,
 * then the labels hide.
 */
public class MaskLabelClickListener5 implements View.OnClickListener {
    public final MagazineMaskLayout layout;

    public MaskLabelClickListener5(MagazineMaskLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        // Uses the slot selected now; if slot 4 is already selected, the swap is with itself and
        // only hides the labels.
        MaskSlots.swap(MaskSlots.selected(), 4);
    }
}
