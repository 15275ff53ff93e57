/*
 * Shows one thumbnail per image path, never locked or labelled, and reports only the tapped row's
 * current position.
 */
package velderex.postermaker.photomixer.photoeditor.collage.Utils.adapter;

import android.content.Context;

import java.util.List;

/** The photos that can become the blurred background. */
public class BlurAdapter extends ThumbAdapter {
    public final List<String> paths;
    public final BlurItemListener listener;

    public interface BlurItemListener {
        void itemClick(int position);
    }

    public BlurAdapter(Context context, List<String> paths, BlurItemListener listener) {
        super(context);
        this.paths = paths;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        loadImage(holder, paths.get(position));
        bindText(holder, null, false);
        // The position is read when the row is tapped, so it follows rows that moved after
        // binding.
        holder.itemView.setOnClickListener(v -> listener.itemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return paths == null ? 0 : paths.size();
    }
}
