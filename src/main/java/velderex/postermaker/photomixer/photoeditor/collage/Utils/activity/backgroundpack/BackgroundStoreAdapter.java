/*
 * Shows a pack's AdEntry items as a grid of thumbnails for BackgroundStoreActiviry, using one view
 * type for every row. Each bind loads the entry's thumb URL with Glide, with a placeholder, and
 * attaches a BackgroundStoreItemClickHandler that holds this adapter and the row's position.
 */
package velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.backgroundpack;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import velderex.postermaker.photomixer.photoeditor.collage.R;

import unnamed.BackgroundPack;
import unnamed.BackgroundStoreItemClickHandler;

public class BackgroundStoreAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Holds only the most recently inflated row.
     */
    public View view;
    public LayoutInflater layoutInflater;

    public List<BackgroundPack.AdEntry> adEntries;
    /**
     * Stored from the constructor; BackgroundStoreActiviry passes null.
     */
    public StickerMainAdapterListener listener;

    public interface StickerMainAdapterListener {
        void itemClick(View view, int position);
    }

    public BackgroundStoreAdapter(Context context, List<BackgroundPack.AdEntry> list, StickerMainAdapterListener stickerMainAdapterListener) {
        this.context = context;
        this.adEntries = list;
        this.listener = stickerMainAdapterListener;
        // The inflater comes from the context given to the constructor.
        this.layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        return this.adEntries.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        this.view = this.layoutInflater.inflate(R.layout.item_sticker_view_store, viewGroup, false);
        return new StickerViewHolder(this.view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        StickerViewHolder stickerHolder = (StickerViewHolder) holder;
        // sticker_bubble_07 shows while the thumb loads.
        Glide.with(this.context).load(this.adEntries.get(position).thumb).placeholder(R.drawable.sticker_bubble_07).into(stickerHolder.stickImage);
        // A new handler is made per bind, so a recycled row carries the position of its latest
        // bind.
        stickerHolder.itemView.setOnClickListener(new BackgroundStoreItemClickHandler(this, position));
    }

    public class StickerViewHolder extends RecyclerView.ViewHolder {
        public ImageView stickImage;


        public StickerViewHolder(View view) {
            super(view);
            this.stickImage = (ImageView) view.findViewById(R.id.img_stick);
        }
    }
}
