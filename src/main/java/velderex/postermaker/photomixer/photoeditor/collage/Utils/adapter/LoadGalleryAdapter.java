/*
 * Binds each image path as a thumbnail, adds a mark when CommonUtils.pickedPaths contains that
 * path, and forwards taps with the current position.
 */
package velderex.postermaker.photomixer.photoeditor.collage.Utils.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import unnamed.CommonUtils;
import unnamed.ImageItem;

/** The picker's image grid; a picked image (its path in CommonUtils.pickedPaths) shows a mark. */
public class LoadGalleryAdapter extends ThumbAdapter {
    public final List<ImageItem> items;
    public final LoadGalleryAdapterListener listener;

    public interface LoadGalleryAdapterListener {
        void onClickItem(View view, int position);
    }

    public LoadGalleryAdapter(Context context, List<ImageItem> items, LoadGalleryAdapterListener listener) {
        super(context);
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        String path = items.get(position).path;
        loadImage(holder, path);
        // The mark is decided only when the row is bound, so after pickedPaths changes the row
        // must be bound again to show the new state.
        bindText(holder, null, CommonUtils.pickedPaths.contains(path));
        holder.itemView.setOnClickListener(v -> {
            // With a null listener, taps do nothing.
            if (listener != null) {
                listener.onClickItem(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }
}
