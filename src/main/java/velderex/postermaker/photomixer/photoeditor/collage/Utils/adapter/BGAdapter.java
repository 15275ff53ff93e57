/*
 * Binds each background pack row through ThumbAdapter's helpers: the pack's thumbnail and name,
 * plus a lock. The lock shows when the price is "pro" and CommonUtils.isSameDay reports no unlock
 * today for the pack name under the "uvs_background" key. A tap reports the pack's background
 * entries, name and price to the listener.
 */
package velderex.postermaker.photomixer.photoeditor.collage.Utils.adapter;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.BackgroundPack;
import unnamed.CommonUtils;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;

/** The editor's background packs; a "pro" pack not unlocked today shows the lock. */
public class BGAdapter extends ThumbAdapter {
    public final ArrayList<BackgroundPack> items;
    public final BGAdapterListener listener;

    public interface BGAdapterListener {
        void itemClick(int position, View view, List<BackgroundPack.AdEntry> entries, String packName, String price);
    }

    public BGAdapter(ProcessActivity activity, ArrayList<BackgroundPack> items, BGAdapterListener listener) {
        super(activity);
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        BackgroundPack pack = items.get(position);
        loadImage(holder, pack.backThumb);
        // Any price other than "pro", including null, never shows the lock.
        bindText(holder, pack.backName, "pro".equals(pack.price) && !CommonUtils.isSameDay(context, pack.backName, "uvs_background"));
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time rather than captured at bind time, so it follows
            // rows that have moved since.
            int p = holder.getAdapterPosition();
            listener.itemClick(p, v, items.get(p).filterData, items.get(p).backName, items.get(p).price);
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
