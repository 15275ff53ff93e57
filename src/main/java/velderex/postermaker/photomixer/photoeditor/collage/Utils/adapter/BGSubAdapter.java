/*
 * Lists one pack's backgrounds as thumbnails with no label. Every row shares the lock state given
 * by the pack name and price passed in.
 */
package velderex.postermaker.photomixer.photoeditor.collage.Utils.adapter;

import android.view.View;

import java.util.List;

import unnamed.BackgroundPack;
import unnamed.CommonUtils;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;

/** The backgrounds of one pack; locked while the pack is "pro" and not unlocked today. */
public class BGSubAdapter extends ThumbAdapter {
    public final String packName;
    public final String price;
    public final List<BackgroundPack.AdEntry> items;
    public final BGSubAdapterListener listener;

    public interface BGSubAdapterListener {
        void itemClick(int position, View view);
    }

    public BGSubAdapter(String packName, String price, ProcessActivity activity, List<BackgroundPack.AdEntry> items, BGSubAdapterListener listener) {
        super(activity);
        this.packName = packName;
        this.price = price;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        loadImage(holder, items.get(position).thumb);
        // This uses the same key and pack name as BGAdapter, so one unlock stamp clears the lock
        // on the pack row and on all of its backgrounds.
        bindText(holder, null, "pro".equals(price) && !CommonUtils.isSameDay(context, packName, "uvs_background"));
        // The listener receives only the current position and the view, not the entry itself.
        holder.itemView.setOnClickListener(v -> listener.itemClick(holder.getAdapterPosition(), v));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
