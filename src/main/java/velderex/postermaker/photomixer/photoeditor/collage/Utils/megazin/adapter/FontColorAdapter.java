/*
 * Shows one color swatch per entry of an int color array in a RecyclerView, each row being an
 * ImageView from item_text_view. onCreateViewHolder inflates a row and wraps it in the inner
 * holder. onBindViewHolder sets the row's background to the color at that position and attaches a
 * FontColorClickListener built from this adapter and the position. The listener passed to the
 * constructor is only stored, in a public field.
 */
package velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import velderex.postermaker.photomixer.photoeditor.collage.R;

import unnamed.FontColorClickListener;

public class FontColorAdapter extends RecyclerView.Adapter {
    public int[] colors;
    public LayoutInflater inflater;
    public TextItemAdapterListener listener;
    /**
     * Overwritten by every onCreateViewHolder call, so it refers only to the most recently
     * inflated row, not to any particular position.
     */
    public View inflatedView;

    public interface TextItemAdapterListener {
        void itemClick(View view, int position);
    }

    public FontColorAdapter(Context context, int[] colors, TextItemAdapterListener listener) {
        this.colors = colors;
        this.listener = listener;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        this.inflatedView = this.inflater.inflate(R.layout.item_text_view, viewGroup, false);
        return new FontColorViewHolder(this.inflatedView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FontColorViewHolder fontColorViewHolder = (FontColorViewHolder) holder;
        // The color is applied as the view background, not as image content, so colors[3] =
        // 0xFFFF0000 paints the fourth row red.
        fontColorViewHolder.image.setBackgroundColor(this.colors[position]);
        fontColorViewHolder.itemView.setOnClickListener(new FontColorClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return this.colors.length;
    }

    public class FontColorViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public FontColorViewHolder(View view) {
            super(view);
            this.image = (ImageView) view.findViewById(R.id.img_view);
        }
    }
}
