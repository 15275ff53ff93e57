/*
 * Shows images from a list of path strings in a RecyclerView, with one ImageView per entry loaded
 * by Glide. Each bind attaches a GalleryItemClickHandler built from this adapter and the row's
 * position, and that handler takes the row's taps.
 */
package velderex.postermaker.photomixer.photoeditor.collage.Utils.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import velderex.postermaker.photomixer.photoeditor.collage.R;

import unnamed.GalleryItemClickHandler;

public class PhotoCustomeGalleryAdapter extends RecyclerView.Adapter {
    /**
     * Holds the most recently inflated row. Each onCreateViewHolder call overwrites it.
     */
    public View view;
    public Context context;
    public final ArrayList<String> imagePaths;
    public CustomeGalleryAdapterListener listener;
    public LayoutInflater inflater;

    public class GalleryImageHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public GalleryImageHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.img_custome);
        }
    }

    public interface CustomeGalleryAdapterListener {
        void onClick(View view, int position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The placeholder drawable stays in the ImageView until Glide's asynchronous load
        // finishes.
        Glide.with(context).load(imagePaths.get(position)).placeholder(R.drawable.velderex2).into(((GalleryImageHolder) holder).image);
        // A new handler is made on each bind with the current position, so a recycled holder does
        // not keep an earlier row's index.
        holder.itemView.setOnClickListener(new GalleryItemClickHandler(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = inflater.inflate(R.layout.photo_item_gallery, parent, false);
        return new GalleryImageHolder(view);
    }

    /**
     * The inflater is fetched once from the context's system service and reused for every row.
     */
    public PhotoCustomeGalleryAdapter(Context context, ArrayList<String> imagePaths, CustomeGalleryAdapterListener listener) {
        this.context = context;
        this.imagePaths = imagePaths;
        this.listener = listener;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        // imagePaths must be non-null, since its size is read with no guard.
        return imagePaths.size();
    }
}
