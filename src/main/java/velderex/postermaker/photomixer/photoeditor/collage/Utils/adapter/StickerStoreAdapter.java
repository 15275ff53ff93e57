/*
 * Lists sticker images from path strings in a RecyclerView. Glide loads each path into a single
 * ImageView, and a StickerItemClickHandler built from this adapter and the position takes the
 * row's taps. onCreateViewHolder stores the inflated view in the adapter's view field before it
 * constructs the holder, and the holder reads its image from that field, so those two steps must
 * stay in this order.
 */
package velderex.postermaker.photomixer.photoeditor.collage.Utils.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import velderex.postermaker.photomixer.photoeditor.collage.R;

import unnamed.StickerItemClickHandler;

public class StickerStoreAdapter extends RecyclerView.Adapter {
    public Context context;
    public LayoutInflater inflater;
    public StickerMainAdapterListener listener;
    public ArrayList<String> stickerPaths;
    /**
     * Written in onCreateViewHolder and read by the StickerStoreHolder constructor straight after.
     */
    public View view;

    public class StickerStoreHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public StickerStoreHolder(View view) {
            super(view);
            // looked up in the view most recently inflated by the adapter
            image = (ImageView) StickerStoreAdapter.this.view.findViewById(R.id.img_stick);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The placeholder sticker shows until the load finishes. A new click handler on each bind
        // carries the current position into a recycled holder.
        Glide.with(context).load(stickerPaths.get(position)).placeholder(R.drawable.sticker_bubble_07).into(((StickerStoreHolder) holder).image);
        ((StickerStoreHolder) holder).itemView.setOnClickListener(new StickerItemClickHandler(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = inflater.inflate(R.layout.item_sticker_view_store, parent, false);
        return new StickerStoreHolder(view);
    }

    /**
     * Keeps the given list reference and fetches the inflater once. stickerPaths must be non-null
     * for getItemCount.
     */
    public StickerStoreAdapter(Context context, ArrayList<String> stickerPaths, StickerMainAdapterListener listener) {
        this.context = context;
        this.stickerPaths = stickerPaths;
        this.listener = listener;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        return stickerPaths.size();
    }

    public interface StickerMainAdapterListener {
        void itemClick(View view, int position);
    }
}
