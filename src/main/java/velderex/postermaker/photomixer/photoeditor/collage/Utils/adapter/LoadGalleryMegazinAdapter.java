/*
 * Shows the image items as a grid of thumbnails that Glide loads from their file paths, with a
 * check mark on each picture the shared collage selection holds. The selection lives in
 * CommonUtils rather than in this adapter, so after it changes the list must be notified before
 * the marks are redrawn. Each row's tap goes to a MagazineGalleryItemClickListener built with this
 * adapter and the row's position.
 */
package velderex.postermaker.photomixer.photoeditor.collage.Utils.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

import velderex.postermaker.photomixer.photoeditor.collage.R;

import unnamed.CommonUtils;
import unnamed.MagazineGalleryItemClickListener;
import unnamed.ImageItem;

/**
 * The magazine picker's picture grid: a thumbnail per picture, marked when it is among the picked
 * ones.
 */
public class LoadGalleryMegazinAdapter extends RecyclerView.Adapter<LoadGalleryMegazinAdapter.PictureHolder> {
    public Context context;
    public List<ImageItem> items;
    public LoadGalleryMegazinAdapterListener listener;
    public int selectedPosition = -1;

    public interface LoadGalleryMegazinAdapterListener {
        void onClickItem(View view, int position);
    }

    public LoadGalleryMegazinAdapter(Context context, List<ImageItem> items, LoadGalleryMegazinAdapterListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public class PictureHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ImageView check;

        public PictureHolder(View view) {
            super(view);
            image = view.findViewById(R.id.img_gallery);
            check = view.findViewById(R.id.img_selected);
        }
    }

    @Override
    public PictureHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PictureHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_gallery_megazin, parent, false));
    }

    @Override
    public void onBindViewHolder(PictureHolder holder, int position) {
        String path = items.get(position).path;
        Glide.with(context).load(new File(path)).into(holder.image);
        // The path is turned into a Uri with Uri.parse and looked up by equality, so a picture
        // counts as picked only if the selection holds a Uri parsed from the same path string.
        boolean picked = CommonUtils.selected_images_for_collageMaker.contains(Uri.parse(path));
        holder.check.setVisibility(picked ? View.VISIBLE : View.GONE);
        // A new listener is set on every bind, so a recycled row always reports the position it
        // was last bound to.
        holder.itemView.setOnClickListener(new MagazineGalleryItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
