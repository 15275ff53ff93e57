/*
 * Draws a live two-color gradient swatch for each GradientItem in a RecyclerView instead of
 * loading an image. Binding builds a GradientDrawable from the item's startColor and endColor and
 * makes it a rounded linear rectangle. It sets that drawable on the row's ImageView and attaches a
 * FontLabelGradiantClickListener built from this adapter and the position. The item list is kept
 * by reference, so after it changes the adapter needs a notify call before the rows match it.
 */
package velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import velderex.postermaker.photomixer.photoeditor.collage.R;

import unnamed.FontLabelGradiantClickListener;
import unnamed.GradientItem;

public class FontLAbelGradiantAdapter extends RecyclerView.Adapter {
    public ArrayList<GradientItem> gradients;
    public View inflatedView;
    public LayoutInflater inflater;
    public TextItemAdapterListener listener;

    public interface TextItemAdapterListener {
        void itemClick(View view, int position);
    }

    public FontLAbelGradiantAdapter(Context context, ArrayList<GradientItem> gradients, TextItemAdapterListener listener) {
        this.gradients = gradients;
        this.listener = listener;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        this.inflatedView = this.inflater.inflate(R.layout.item_text_view, viewGroup, false);
        return new FontLabelGradiantViewHolder(this.inflatedView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FontLabelGradiantViewHolder fontLabelGradiantViewHolder = (FontLabelGradiantViewHolder) holder;
        // A fresh drawable is made per bind, so recycled rows never share gradient state.
        GradientDrawable gradientDrawable = new GradientDrawable();
        // The start color is the first stop and the end color the last; with GradientDrawable's
        // default top-to-bottom orientation, startColor shows at the top. Both values come from
        // the same item, fetched twice.
        gradientDrawable.setColors(new int[]{this.gradients.get(position).startColor, this.gradients.get(position).endColor});
        // The radius of 10 pixels rounds the rectangle's corners.
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(10.0f);
        fontLabelGradiantViewHolder.image.setImageDrawable(gradientDrawable);
        fontLabelGradiantViewHolder.itemView.setOnClickListener(new FontLabelGradiantClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return this.gradients.size();
    }

    public class FontLabelGradiantViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public FontLabelGradiantViewHolder(View view) {
            super(view);
            this.image = (ImageView) view.findViewById(R.id.img_view);
        }
    }
}
