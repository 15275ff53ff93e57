/*
 * Keeps an ordered list of TextStickerItem objects, draws them in that order, and lets touch
 * change the current one through its matrix. onTouchEvent picks a mode on ACTION_DOWN (delete,
 * scale and turn by the handle, or drag a sticker that was hit) and applies each move in that
 * mode. On ACTION_UP, a touch that never moved is reported to stickerListener.
 * TextStickerItem.corners gives four points as eight floats; point 0 (c[0], c[1]) is the delete
 * handle and point 2 (c[4], c[5]) the scale-and-turn handle.
 */
package velderex.postermaker.photomixer.photoeditor.collage.Utils.stickerview1.stickerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.TextStickerItem;

/**
 * The sticker layer over the collage and the magazine page. Stickers are dragged with one finger;
 * the handle at the bottom-right corner scales and turns the current one, the one at the top-left
 * deletes it. A tap on a sticker makes it current and tells stickerListener, so the text panel
 * can edit it.
 */
public class StickerView1 extends View {

    public interface StickerListener {
        void onStickerClicked(TextStickerItem sticker);
    }

    public StickerListener stickerListener;
    /** Draw a frame around the current sticker. */
    public boolean showBorder = true;
    /** Draw the delete and scale handles of the current sticker; a touched or added sticker shows them. */
    public boolean showIcons = true;
    public final List<TextStickerItem> stickers = new ArrayList<>();
    public TextStickerItem current;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 12 dp in pixels; it sets both the drawn handle size and, through near, the touch zone around
     * each handle.
     */
    private final float iconRadius;
    /**
     * One of NONE, DRAG or SCALE; it is set on ACTION_DOWN and reset to NONE on ACTION_UP.
     */
    private int mode;
    private float lastX, lastY, downX, downY;
    private boolean moved;
    private static final int NONE = 0, DRAG = 1, SCALE = 2;

    public StickerView1(Context context) {
        this(context, null);
    }

    public StickerView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        iconRadius = 12 * context.getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        borderPaint.setColor(Color.WHITE);
        iconPaint.setColor(Color.DKGRAY);
    }

    /** Adds the sticker (centred) if it is new, makes it current and redraws it. */
    public void addSticker(TextStickerItem sticker) {
        if (!stickers.contains(sticker)) {
            // Only a sticker not yet in the list is centred; passing one that is already there
            // just makes it current and leaves it where it is.
            sticker.matrix.setTranslate((getWidth() - sticker.width) / 2f, (getHeight() - sticker.height) / 2f);
            stickers.add(sticker);
        }
        current = sticker;
        showIcons = true;
        invalidate();
    }

    public void removeSticker(TextStickerItem sticker) {
        stickers.remove(sticker);
        if (current == sticker) {
            current = null;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (TextStickerItem sticker : stickers) {
            sticker.draw(canvas);
        }
        // The frame and handles are drawn only while current is still in the list, since the
        // public stickers list can be changed without clearing current.
        if (current != null && stickers.contains(current)) {
            float[] c = current.corners();
            if (showBorder) {
                // Walks the four corners as pairs of floats. (i + 2) % 8 wraps the last corner
                // back to the first, so i = 6 draws from corner 3 to corner 0 and closes the
                // frame.
                for (int i = 0; i < 8; i += 2) {
                    canvas.drawLine(c[i], c[i + 1], c[(i + 2) % 8], c[(i + 3) % 8], borderPaint);
                }
            }
            if (showIcons) {
                canvas.drawCircle(c[0], c[1], iconRadius, iconPaint);
                canvas.drawCircle(c[4], c[5], iconRadius, iconPaint);
            }
        }
    }

    private TextStickerItem stickerAt(float x, float y) {
        // Searches from the end because later stickers are drawn on top, so the topmost sticker
        // under the finger wins.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    private boolean near(float x, float y, float px, float py) {
        // A touch counts as on a handle within one and a half icon radii of its centre; with
        // density 2 the radius is 24 px and the zone 36 px.
        return Math.hypot(x - px, y - py) <= iconRadius * 1.5f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                moved = false;
                mode = NONE;
                // Handles are tested before any sticker, so a handle lying over another sticker
                // still acts; the delete handle is checked before the scale handle.
                if (current != null && showIcons) {
                    float[] c = current.corners();
                    if (near(x, y, c[0], c[1])) {
                        removeSticker(current);
                        return true;
                    }
                    if (near(x, y, c[4], c[5])) {
                        mode = SCALE;
                        return true;
                    }
                }
                TextStickerItem hit = stickerAt(x, y);
                if (hit == null) {
                    // Returning false when nothing is hit lets the touch fall to the views
                    // underneath, and this view receives no further events of that gesture.
                    return false;
                }
                current = hit;
                showIcons = true;
                mode = DRAG;
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Movement of more than 8 px from the down point, in raw pixels, marks the gesture
                // as moved; the flag is only cleared on the next ACTION_DOWN.
                if (Math.abs(x - downX) > 8 || Math.abs(y - downY) > 8) {
                    moved = true;
                }
                if (mode == DRAG && current != null) {
                    current.matrix.postTranslate(x - lastX, y - lastY);
                } else if (mode == SCALE && current != null) {
                    float[] c = current.corners();
                    // The midpoint of the diagonal between points 0 and 2 is the sticker's centre,
                    // and both scaling and turning are done around it from the finger's last and
                    // current positions. Moving from 100 px to 150 px away scales by 1.5, and the
                    // angle added is the change in the finger's direction seen from the centre. A
                    // last distance of 1 px or less is skipped to avoid dividing by nearly zero.
                    PointF mid = new PointF((c[0] + c[4]) / 2f, (c[1] + c[5]) / 2f);
                    double before = Math.hypot(lastX - mid.x, lastY - mid.y);
                    double after = Math.hypot(x - mid.x, y - mid.y);
                    if (before > 1) {
                        float s = (float) (after / before);
                        current.matrix.postScale(s, s, mid.x, mid.y);
                        float angle = (float) Math.toDegrees(Math.atan2(y - mid.y, x - mid.x) - Math.atan2(lastY - mid.y, lastX - mid.x));
                        current.matrix.postRotate(angle, mid.x, mid.y);
                    }
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // Only a drag that never passed the 8 px threshold counts as a tap, so touching a
                // sticker and lifting the finger reports it for editing.
                if (mode == DRAG && !moved && current != null && stickerListener != null) {
                    stickerListener.onStickerClicked(current);
                }
                mode = NONE;
                return true;
            default:
                return true;
        }
    }
}
