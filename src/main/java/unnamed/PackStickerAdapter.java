/*
 * Binds file paths to grid cells, loading each thumbnail with Glide, and turns a tap into a
 * sticker. addSticker decodes the whole file itself, sizes a TextStickerItem to it, and chooses
 * the target sticker view by the type of the host activity. Both sticker views are static, so the
 * adapter reaches them without holding a reference to an editor.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import velderex.postermaker.photomixer.photoeditor.collage.R;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.ProcessActivity;

/**
 * The editor sticker panel's grid of one downloaded pack. A tap adds that sticker to the picture
 * of the editor hosting the panel (the collage editor or the magazine editor).
 */
public class PackStickerAdapter extends RecyclerView.Adapter<PackStickerAdapter.StickerHolder> {
    public Activity activity;
    public ArrayList<String> paths;

    public PackStickerAdapter(Activity activity, ArrayList<String> paths) {
        this.activity = activity;
        this.paths = paths;
    }

    public class StickerHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public StickerHolder(View view) {
            super(view);
            image = view.findViewById(R.id.img_stick);
        }
    }

    @Override
    public StickerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new StickerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sticker_view_store, parent, false));
    }

    @Override
    public void onBindViewHolder(StickerHolder holder, final int position) {
        // The placeholder shows while the file loads. Glide drops the holder's earlier request
        // when the row is reused for another path.
        Glide.with(activity).load(paths.get(position)).placeholder(R.drawable.sticker_bubble_07).into(holder.image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The path is looked up at tap time, using the position captured when this row was
                // bound.
                addSticker(paths.get(position));
            }
        });
    }

    /**
     * Adds the image at path as a sticker (a sticker with no text, drawn by its image), its longer
     * side 120 dp.
     */
    public void addSticker(String path) {
        // Decodes the full-size file on the click thread. A missing or unreadable file gives null,
        // and then the tap adds nothing.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return;
        }
        TextStickerItem sticker = new TextStickerItem(activity, "");
        // Maps the longer side to 120 dp in pixels; for example, a 600×300 image at density 2
        // gives a scale of 240/600 = 0.4, which makes the sticker 240×120 px.
        float scale = 120 * sticker.density / Math.max(bitmap.getWidth(), bitmap.getHeight());
        // The floor of 1 keeps thin images from rounding a side to 0; for example, 1000×2 at
        // density 1 gives a height of 0.24, which rounds to 0 and is raised to 1.
        sticker.width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        sticker.height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        sticker.applyDrawable(new BitmapDrawable(activity.getResources(), bitmap));
        // Any host that is not ProcessActivity is treated as the magazine editor, so
        // MagazineMaskLayout's static stickerView must be set up.
        if (activity instanceof ProcessActivity) {
            ProcessActivity.stickerView.addSticker(sticker);
        } else {
            MagazineMaskLayout.stickerView.addSticker(sticker);
        }
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }
}
