/*
 * Selects photo slot 1 when a touch gesture begins; the stored layout is not used in onTouch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch on photo slot 1 selects it. It returns false, so the slot still pans and zooms.
 */
public class MaskTouchListener1 implements View.OnTouchListener {
    public final MagazineMaskLayout layout;

    public MaskTouchListener1(MagazineMaskLayout layout) {
        this.layout = layout;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only the first finger's down selects. Moves, lifts and extra fingers
        // (ACTION_POINTER_DOWN) leave the selection and tempBitmap alone.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            MaskSlots.select(1);
        }
        return false;
    }
}
