/*
 * Binds each ImageFolder into ThumbAdapter's shared row: the folder's recent photo as the picture
 * and a caption built from name and count, never marked. A folder named Camera holding 12 images
 * reads "Camera (12)".
 */
package velderex.postermaker.photomixer.photoeditor.collage.Utils.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

import unnamed.ImageFolder;

/** The picker's folder list: thumbnail, name and image count; a tap opens the folder. */
public class LoadPicAdapter extends ThumbAdapter {
    public final List<ImageFolder> items;
    public final LoadDataAdapterListener listener;

    public interface LoadDataAdapterListener {
        void onClickItem(View view, int position);
    }

    public LoadPicAdapter(Context context, List<ImageFolder> items, LoadDataAdapterListener listener) {
        super(context);
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ImageFolder folder = items.get(position);
        loadImage(holder, folder.recentPhotoUri);
        bindText(holder, folder.name + " (" + folder.count + ")", false);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read when the tap happens, so it stays right after items move;
                // RecyclerView gives NO_POSITION (-1) if the row is no longer bound to an item.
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
