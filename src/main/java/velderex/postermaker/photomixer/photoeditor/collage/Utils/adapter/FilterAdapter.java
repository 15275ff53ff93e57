/*
 * Binds each filter's thumbnail and name. A filter whose inApp is "pro" is locked unless an unlock
 * was stamped today for its own name or for its category's name. A tap passes the whole list and
 * the filter's name together with the current position.
 */
package velderex.postermaker.photomixer.photoeditor.collage.Utils.adapter;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.CommonUtils;
import unnamed.FilterCategory;

/** The editors' filter list: thumbnail and name; a "pro" filter not unlocked today shows the lock. */
public class FilterAdapter extends ThumbAdapter {
    public final ArrayList<FilterCategory.FilterItem> items;
    public final FilterAdapterListener listener;

    public interface FilterAdapterListener {
        void itemClick(int position, View view, List<FilterCategory.FilterItem> list, String name);
    }

    public FilterAdapter(Context context, ArrayList<FilterCategory.FilterItem> items, FilterAdapterListener listener) {
        super(context);
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        FilterCategory.FilterItem item = items.get(position);
        loadImage(holder, item.thumb);
        // the collage editor stamps a pro filter's unlock under the item's name, the magazine editor under its category's
        boolean unlocked = CommonUtils.isSameDay(context, item.name, "uvs_filter")
                || CommonUtils.isSameDay(context, item.categoryName, "uvs_filter");
        // Example: a "pro" item whose category was unlocked today shows no lock. Any inApp other
        // than "pro", null included, is never locked.
        bindText(holder, item.name, "pro".equals(item.inApp) && !unlocked);
        holder.itemView.setOnClickListener(v -> {
            int p = holder.getAdapterPosition();
            listener.itemClick(p, v, items, items.get(p).name);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }
}
