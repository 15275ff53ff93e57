/*
 * A view that shows a bitmap scaled to cover the whole view, lets the user pan it with one finger
 * and pinch to zoom, then cuts it to the shape of a mask bitmap. The setters reset the pan and
 * zoom state and request a redraw. onDraw then fits the scale on its first pass and keeps the
 * offsets inside the image. Touch events update scale, offsetX and offsetY, and getCroppedBitmap
 * reads the same fields back to cut out the region now on screen.
 */
package velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import unnamed.MagazineMaskLayout;

public class PanZoomViewDraw extends View {

    public static final String className = PanZoomViewDraw.class.getName();
    public GestureDetector gestureDetector;
    public int activePointerId = -1;
    // Affine transformations
    public float scale = 1f;
    public float minScale;
    // These are only used for panning
    public float lastX;
    public float lastY;
    public float offsetX;
    public float offsetY;

    public float viewWidth;
    public float viewHeight;
    public boolean needsFit = true;
    public Bitmap imageBitmap;

    public boolean panEnabled = true;
    public boolean zoomEnabled = true;

    public Bitmap mask = null ;

    /**
     * Created as the view is built; its listener multiplies scale on each pinch step.
     */
    public ScaleGestureDetector scaleDetector = new ScaleGestureDetector(getContext(), new ScaleListener());

    public PanZoomViewDraw(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view is rendered in a software layer, where the DST_IN mask pass in onDraw is drawn.
        super.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        gestureDetector = new GestureDetector(context, new GestureListener());
    }



    public Bitmap getCroppedBitmap(){


        // The bitmap is drawn at twice the offset (see onDraw), so the visible left edge in bitmap
        // pixels is -2 * offsetX; for an offsetX of -250 that gives 500.
        int x = (int) (offsetX *-1)*2;
        int y = (int) (offsetY*-1)*2 ;
        // The view size divided by the scale gives the visible span in bitmap pixels; for a 1000
        // px view at scale 0.5 that is 2000.
        int w = (int) (viewWidth/scale);
        int h = (int) (viewHeight/scale);



        int actualw = getLayoutParams().width;

        int actualh = getLayoutParams().height;

        return Bitmap.createBitmap(imageBitmap,x,y,w,h);

    }

    /**
     * Sets needsFit so that the next onDraw works out a fresh cover scale once the view size is
     * known.
     */
    public void setImageBitmap(Bitmap bitmap) {

        imageBitmap = bitmap ;
        scale = 1f;
        offsetX = 0f;
        offsetY = 0f;
        needsFit = true;

        invalidate();
    }

    public Bitmap getBitmap() {
        return getImageBitmap();
    }

    public BitmapDrawable getDrawable() {
        return getImageDrawable();
    }

    public Bitmap getImageBitmap() {
        return this.imageBitmap;
    }

    public BitmapDrawable getImageDrawable() {
        return new BitmapDrawable(getContext().getResources(), this.imageBitmap);
    }

    @Override
    public void onDraw(Canvas canvas) {

        if (imageBitmap == null) {
            super.onDraw(canvas);
            return;
        }

        // Cover fit uses the larger ratio so that both sides fill the view. For a 1000x800 view
        // and a 2000x1000 bitmap this is max(0.5, 0.8) = 0.8, and the extra width can then be
        // panned.
        if (needsFit && imageBitmap.getHeight() > 0 && imageBitmap.getWidth() > 0) {
            minScale = Math.max(viewWidth / (float) imageBitmap.getWidth(), viewHeight / (float) imageBitmap.getHeight());
            scale = minScale;
            offsetX = 0;
            offsetY = 0;
            needsFit = false;
        }

        // A pinch may shrink scale down to 0.1, but here it never drops below the cover fit.
        scale = Math.max(scale, minScale);


        canvas.getHeight();
        canvas.getWidth();

        canvas.save();

        // This is the most negative offset allowed. For a 1000 px view at scale 0.5 and a 3000 px
        // bitmap: (2000 - 3000) / 2 = -500. Because the offset is applied twice, the bitmap then
        // ends at -1000 + 3000 = 2000, which is the right edge of the view.
        int midX = (int) ((viewWidth / scale - (float)imageBitmap.getWidth()) / 2);
        int midY = (int) ((viewHeight / scale - (float)imageBitmap.getHeight()) / 2);

        if (offsetX > 0) {
            offsetX = 0;
        }
        if (offsetX < midX) {
            offsetX = midX;
        }

        if (offsetY > 0) {
            offsetY = 0;
        }
        if (offsetY < midY) {
            offsetY = midY;
        }

        // The canvas is translated by the offset and the bitmap is drawn at the same offset, so
        // the image moves by 2 * offset in scaled units.
        canvas.scale(scale, scale);
        canvas.translate(offsetX, offsetY);

        super.onDraw(canvas);

        canvas.drawBitmap(imageBitmap, offsetX, offsetY, null);


        canvas.restore();



        Paint maskPaint = new Paint();


        maskPaint.setFilterBitmap(false);
        // Drawn after restore, in view pixels. DST_IN keeps the image pixels only where the mask
        // has alpha.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        maskPaint.setAntiAlias(true);

        // Keep only the parts of the image covered by the mask
        canvas.drawBitmap(mask, 0, 0, maskPaint);
        maskPaint.setXfermode(null);
    }



    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {


        super.onSizeChanged(w, h, oldw, oldh);

        // Kept for the fit, clamp and crop arithmetic, which is all done in view pixels.
        viewHeight = h;
        viewWidth = w;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {


        // The pinch detector sees every event before the pan logic, so that isInProgress is
        // current when ACTION_MOVE is handled.
        if(zoomEnabled == true) scaleDetector.onTouchEvent(ev);

        if(panEnabled) {
            switch (ev.getAction() & MotionEvent.ACTION_MASK) {


                case MotionEvent.ACTION_DOWN: {
                    float x = ev.getX();
                    float y = ev.getY();




                    // Remember where we started
                    lastX = x;
                    lastY = y;
                    activePointerId = ev.getPointerId(0);

                    break;
                }

                case MotionEvent.ACTION_CANCEL:
                    activePointerId = -1;
                    break;

                case MotionEvent.ACTION_POINTER_UP: {
                    // Pulls the index of the lifted pointer out of the packed action value.
                    int pointerIndex = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                    final int pointerId = ev.getPointerId(pointerIndex);
                    if (pointerId == activePointerId) {
                        // This was our active pointer going up. Choose a new
                        // active pointer and adjust accordingly.
                        final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                        lastX = ev.getX(newPointerIndex);
                        lastY = ev.getY(newPointerIndex);
                        activePointerId = ev.getPointerId(newPointerIndex);
                    }
                    break;
                }

                case MotionEvent.ACTION_UP: {

                    activePointerId = -1;
                    break;
                }

                case MotionEvent.ACTION_MOVE: {
                    // Find the index of the active pointer and fetch its position
                    final int pointerIndex = ev.findPointerIndex(activePointerId);
                    final float x = ev.getX(pointerIndex);
                    final float y = ev.getY(pointerIndex);


                    // During a pinch the offsets stay as they are, but lastX and lastY are still
                    // updated below so the first pan step after the pinch starts from the current
                    // finger position.
                    if (!scaleDetector.isInProgress()) {

                        float dx = x - lastX;
                        float dy = y - lastY;

                        // Dividing by 2 * scale cancels the doubled offset and the canvas scale.
                        // At scale 0.5 a 100 px drag adds 100 offset units, which moves the image
                        // 2 * 100 * 0.5 = 100 px, in step with the finger.
                        float scalefactorx  = 2f * scale;
                        float scalefactory  = 2f * scale;

                        dx = dx / scalefactorx ;
                        dy = dy / scalefactory ;

                        offsetX += dx;
                        offsetY += dy;

                        invalidate();
                    }
                    // Remember this touch position for the next move event
                    lastX = x;
                    lastY = y;

                    break;
                }
            }
        }

        // Returning true from onDown makes this true for ACTION_DOWN, so the view keeps getting
        // the rest of the gesture.
        return gestureDetector.onTouchEvent(ev);
    }


    public void setBitmap(Bitmap bitmap) {
        setImageBitmap(bitmap);
    }

    public void setImageDrawable(Drawable drawable) {

        setImageBitmap(((BitmapDrawable)drawable).getBitmap());
    }

    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {


        public ScaleListener() {
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            scale *= detector.getScaleFactor();
            // Clamped to the 0.1 to 5 range here; onDraw then raises the value to minScale if
            // needed.
            scale = Math.max(0.1f, Math.min(scale, 5.0f));
            invalidate();
            return true;
        }



    }

    public void setMask(Bitmap mask) {
        this.mask = mask;
    }


    public void setPanEnabled(boolean enabled) {
        this.panEnabled = enabled;
    }

    public class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {

            // A double tap opens a dialog through the static call on MagazineMaskLayout.
            MagazineMaskLayout.showDialog();

            return true;
        }



    }


    public void setZoomEnabled(boolean enabled) {
        this.zoomEnabled = enabled ;
    }
}
