/*
 * Lists PuzzleLayout objects as small square previews drawn in code, with no inflated layout or
 * bitmap. Each holder wraps a LayoutPreview; binding hands it a layout and redraws it, and onDraw
 * fits the layout to the view's size and fills its areas. Taps go to a PuzzleItemClickListener
 * made with this adapter and the bound layout.
 */
package velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.xiaopo.flying.puzzle.Area;
import com.xiaopo.flying.puzzle.PuzzleLayout;

import java.util.List;

import unnamed.PuzzleItemClickListener;

/** The layout picker: each item draws its layout's areas as a small preview. */
public class PuzzleAdapter extends RecyclerView.Adapter<PuzzleAdapter.Holder> {
    public List<PuzzleLayout> layoutData;
    public List<Bitmap> previewData;
    public OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(PuzzleLayout layout, int theme);
    }

    /** Draws a layout's areas as grey cells on white. */
    public static class LayoutPreview extends View {
        public PuzzleLayout layout;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public LayoutPreview(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The preview is always square: the width comes from an exact spec, otherwise 72 dp,
            // and the height copies it. With density 3, an unconstrained preview is 216 px on each
            // side.
            int size = (int) (72 * getResources().getDisplayMetrics().density);
            int w = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec) : size;
            setMeasuredDimension(w, w);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(Color.WHITE);
            if (layout == null) {
                return;
            }
            // The layout is fitted to the view on every draw, because this is the only place it is
            // given bounds. At 216 px the inset is 18 px on each side, and the padding passed to
            // the layout is 9 px.
            float pad = getWidth() / 12f;
            layout.setOuterBounds(new RectF(pad, pad, getWidth() - pad, getHeight() - pad));
            layout.setPadding(pad / 2);
            paint.setColor(Color.LTGRAY);
            for (Area area : layout.areas) {
                canvas.drawRect(area.getAreaRect(), paint);
            }
        }
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final LayoutPreview preview;

        public Holder(LayoutPreview view) {
            super(view);
            preview = view;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutPreview view = new LayoutPreview(parent.getContext());
        int margin = (int) (4 * parent.getResources().getDisplayMetrics().density);
        // Wrap-content lets onMeasure choose the 72 dp size, and the 4 dp margins keep
        // neighbouring previews apart.
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(margin, margin, margin, margin);
        view.setLayoutParams(lp);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        PuzzleLayout layout = layoutData.get(position);
        // Rows are recycled, so the new layout is stored and invalidate makes onDraw run again
        // with it.
        holder.preview.layout = layout;
        holder.preview.invalidate();
        holder.itemView.setOnClickListener(new PuzzleItemClickListener(this, layout));
    }

    @Override
    public int getItemCount() {
        return layoutData == null ? 0 : layoutData.size();
    }
}
