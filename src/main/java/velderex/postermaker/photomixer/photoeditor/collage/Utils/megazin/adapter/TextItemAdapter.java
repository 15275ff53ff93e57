/*
 * Shows font preview images from assets under font_view/ in a RecyclerView, one row for each
 * string in fontPaths. onBindViewHolder opens the asset for the position, turns it into a
 * Drawable, closes the stream and puts the drawable in the row's ImageView. It also attaches a
 * TextItemClickListener made from this adapter and the position. Images are read again on every
 * bind and nothing is cached.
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
import java.util.ArrayList;

import velderex.postermaker.photomixer.photoeditor.collage.R;

import unnamed.TextItemClickListener;

public class TextItemAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<String> fontPaths;
    public LayoutInflater inflater;
    public TextItemAdapterListener listener;
    /**
     * Points only at the row inflated most recently, as each onCreateViewHolder call overwrites
     * it.
     */
    public View inflatedView;

    public interface TextItemAdapterListener {
        void itemClick(View view, int position);
    }

    public TextItemAdapter(Context context, ArrayList<String> fontPaths, TextItemAdapterListener listener) {
        this.context = context;
        this.fontPaths = fontPaths;
        this.listener = listener;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        this.inflatedView = this.inflater.inflate(R.layout.item_text_view, viewGroup, false);
        return new TextItemViewHolder(this.inflatedView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextItemViewHolder textItemViewHolder = (TextItemViewHolder) holder;
        // Remains null if the asset cannot be opened; the exception is printed and the row is
        // still bound. With fontPaths.get(0) = "f1.png" the asset read is font_view/f1.png.
        InputStream inputStream = null;
        try {
            inputStream = this.context.getAssets().open("font_view/" + this.fontPaths.get(position));
        } catch (IOException iOException) {
            iOException.printStackTrace();
        }
        Drawable drawable = Drawable.createFromStream(inputStream, null);
        // Closed right after decoding, since the Drawable keeps the decoded image and no longer
        // reads from the stream.
        try {
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException iOException) {
            iOException.printStackTrace();
        }
        textItemViewHolder.image.setImageDrawable(drawable);
        textItemViewHolder.itemView.setOnClickListener(new TextItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return this.fontPaths.size();
    }

    public class TextItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public TextItemViewHolder(View view) {
            super(view);
            this.image = (ImageView) view.findViewById(R.id.img_view);
        }
    }
}
