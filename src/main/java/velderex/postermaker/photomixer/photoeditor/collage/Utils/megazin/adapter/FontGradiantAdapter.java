/*
 * Lists gradient preview images stored as assets under font_gradiant/, one row per file name in
 * fontNames. Each bind opens the asset named at that position, decodes it into a Drawable and
 * closes the stream. It then sets the drawable on the row's ImageView and attaches a
 * FontGradiantClickListener made from this adapter and the position. Decoding happens again on
 * every bind, so nothing is cached between scrolls.
 */
package velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;

import velderex.postermaker.photomixer.photoeditor.collage.R;

import unnamed.FontGradiantClickListener;

public class FontGradiantAdapter extends RecyclerView.Adapter {
    /**
     * Replaced on each onCreateViewHolder call, so it only refers to the last row inflated.
     */
    public View inflatedView;
    public Context context;
    public String[] fontNames;
    public LayoutInflater inflater;
    public TextItemAdapterListener listener;

    public interface TextItemAdapterListener {
        void itemClick(View view, int position);
    }

    public FontGradiantAdapter(Context context, String[] fontNames, TextItemAdapterListener listener) {
        this.context = context;
        this.fontNames = fontNames;
        this.listener = listener;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        this.inflatedView = this.inflater.inflate(R.layout.item_text_view, viewGroup, false);
        return new FontGradiantViewHolder(this.inflatedView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FontGradiantViewHolder fontGradiantViewHolder = (FontGradiantViewHolder) holder;
        // Stays null if opening fails; the IOException is only printed, and binding carries on
        // with the null stream. For fontNames[2] = "g3.png" the path opened is
        // font_gradiant/g3.png.
        InputStream inputStream = null;
        try {
            inputStream = this.context.getAssets().open("font_gradiant/" + this.fontNames[position]);
        } catch (IOException iOException) {
            iOException.printStackTrace();
        }
        Drawable drawable = Drawable.createFromStream(inputStream, null);
        // The stream is closed as soon as decoding is done because the Drawable holds the decoded
        // image and no longer reads from the stream.
        try {
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException iOException) {
            iOException.printStackTrace();
        }
        fontGradiantViewHolder.image.setImageDrawable(drawable);
        fontGradiantViewHolder.itemView.setOnClickListener(new FontGradiantClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return this.fontNames.length;
    }

    public class FontGradiantViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public FontGradiantViewHolder(View view) {
            super(view);
            this.image = (ImageView) view.findViewById(R.id.img_view);
        }
    }
}
