/*
 * Holds what the thumbnail lists share: the Holder with picture, caption and marker views,
 * inflation of item_collage_thumb, and two helpers that subclasses call from their
 * onBindViewHolder. Subclasses supply the items, getItemCount and the bind step. loadImage picks
 * the Glide source from the string's form, and bindText sets the caption and the marker together.
 */
package velderex.postermaker.photomixer.photoeditor.collage.Utils.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;

import velderex.postermaker.photomixer.photoeditor.collage.R;

/**
 * Base of the editor's and the picker's thumbnail lists: one item_collage_thumb row per entry
 * (picture, caption, marker for locked or selected entries).
 */
public abstract class ThumbAdapter extends RecyclerView.Adapter<ThumbAdapter.Holder> {
    public final Context context;

    public ThumbAdapter(Context context) {
        this.context = context;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name;
        public final ImageView mark;

        public Holder(View view) {
            super(view);
            image = view.findViewById(R.id.img_thumb);
            name = view.findViewById(R.id.txt_thumb_name);
            mark = view.findViewById(R.id.img_thumb_mark);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, since RecyclerView adds the row to the parent itself.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_collage_thumb, parent, false));
    }

    /** Loads a web address or a file path into the holder's picture. */
    public void loadImage(Holder holder, String source) {
        // A null source leaves the image view untouched, so a recycled row keeps the picture it
        // showed before.
        if (source == null) {
            return;
        }
        // Any string starting with http, https included, is loaded as a web address; everything
        // else is loaded as a local file path.
        if (source.startsWith("http")) {
            Glide.with(context).load(source).into(holder.image);
        } else {
            Glide.with(context).load(new File(source)).into(holder.image);
        }
    }

    public void bindText(Holder holder, String text, boolean marked) {
        holder.name.setText(text);
        // A null caption hides the text view instead of leaving an empty line.
        holder.name.setVisibility(text == null ? View.GONE : View.VISIBLE);
        holder.mark.setVisibility(marked ? View.VISIBLE : View.GONE);
    }
}
