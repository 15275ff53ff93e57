/*
 * Forwards touches from an overlay frame to the photo slot beneath it, converting coordinates
 * between the sibling views. The target is chosen once, on ACTION_DOWN, and kept in a field. Later
 * events of the same gesture therefore go to that slot even if the finger leaves it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.PanZoomViewDraw;

/**
 * The template's frame lies over the photo slots: a touch on it goes to the slot under the finger
 * (the top-most visible one), and the rest of that gesture follows it there.
 */
public class MobyTouchListener implements View.OnTouchListener {
    public final MagazineMaskLayout layout;
    public PanZoomViewDraw target;

    public MobyTouchListener(MagazineMaskLayout layout) {
        this.layout = layout;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            target = null;
            // Converts the touch to parent coordinates. Slot bounds are also in parent
            // coordinates, so the hit test holds when the frame and the slots share that parent.
            float x = event.getX() + view.getLeft();
            float y = event.getY() + view.getTop();
            // Counting down from 4 picks the highest-numbered visible slot under the point; for
            // example, a point inside both slot 1 and slot 3 goes to slot 3.
            for (int slot = 4; slot >= 0; slot--) {
                PanZoomViewDraw slotView = MaskSlots.view(slot);
                if (slotView.getVisibility() == View.VISIBLE && x >= slotView.getLeft() && x < slotView.getRight()
                        && y >= slotView.getTop() && y < slotView.getBottom()) {
                    target = slotView;
                    break;
                }
            }
        }
        if (target == null) {
            // Returning false on a down with no slot under it means this listener gets no more
            // events for that gesture.
            return false;
        }
        MotionEvent forwarded = MotionEvent.obtain(event);
        // Shifts the event by the frame's offset minus the slot's offset; for example, frame left
        // 0 and slot left 100 turn x=150 into x=50 inside the slot.
        forwarded.offsetLocation(view.getLeft() - target.getLeft(), view.getTop() - target.getTop());
        target.dispatchTouchEvent(forwarded);
        // Only the copy is recycled; the original event still belongs to the framework.
        forwarded.recycle();
        return true;
    }
}
