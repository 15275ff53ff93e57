/*
 * Handles a tap on one switch label; all the work goes through MaskSlots' static state, not
 * through the stored layout.
 */
package unnamed;

import android.view.View;

/**
 * Switch mode, label over slot 2: the selected slot's photo and slot 2's photo change places,
 * then the labels hide.
 */
public class MaskLabelClickListener3 implements View.OnClickListener {
    public final MagazineMaskLayout layout;

    public MaskLabelClickListener3(MagazineMaskLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        // Uses the slot selected now; if slot 2 is already selected, the swap is with itself and
        // only hides the labels.
        MaskSlots.swap(MaskSlots.selected(), 2);
    }
}
