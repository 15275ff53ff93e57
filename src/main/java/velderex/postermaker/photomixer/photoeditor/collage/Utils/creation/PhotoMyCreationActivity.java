/*
 * Lists saved images in a three-column grid, newest first. The items list is created once and
 * handed to the adapter, so loadCreations refills that same list in place and then notifies the
 * adapter. It runs from onResume, which covers the first show after onCreate and every later
 * return to the screen. A tap goes to a GalleryItemClickListener made with this activity.
 */
package velderex.postermaker.photomixer.photoeditor.collage.Utils.creation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import velderex.postermaker.photomixer.photoeditor.collage.R;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.adapter.PhotoCustomeGalleryAdapter;

import unnamed.BackClickListener;
import unnamed.BaseActivity;
import unnamed.BitmapUtils;
import unnamed.GalleryItemClickListener;

/**
 * My creations: the images the editors saved (<external storage>/<app name>/picture/), newest
 * first. Tapping one opens its share screen; the list is read again on every return, so a deleted
 * image is gone.
 */
public class PhotoMyCreationActivity extends BaseActivity {
    public Context context;
    public ArrayList<String> items = new ArrayList<>();
    public RecyclerView recyclerView;
    public TextView emptyText;
    public PhotoCustomeGalleryAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);
        context = this;
        recyclerView = findViewById(R.id.recycler_creation);
        emptyText = findViewById(R.id.txt_no_creation);
        ((ImageView) findViewById(R.id.img_back)).setOnClickListener(new BackClickListener(this));
        adapter = new PhotoCustomeGalleryAdapter(context, items, new GalleryItemClickListener(this));
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadCreations();
    }

    public void loadCreations() {
        items.clear();
        // listFiles returns null when the folder does not exist or cannot be read; the list then
        // stays empty and the empty text is shown.
        File[] files = BitmapUtils.getOutputDir(this, true).listFiles();
        if (files != null) {
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    // The arguments are swapped to sort newest first. Files with the same time
                    // fall back to reverse name order so the order stays fixed; for example, b.png
                    // comes before a.png.
                    int byTime = Long.compare(b.lastModified(), a.lastModified());
                    return byTime != 0 ? byTime : b.getName().compareTo(a.getName());
                }
            });
            for (File file : files) {
                String name = file.getName().toLowerCase();
                // Only plain files ending in .jpg, .jpeg or .png count, in any letter case since
                // the name was lowered; folders and other files are skipped.
                if (file.isFile() && (name.endsWith(".jpg") || name.endsWith(".png") || name.endsWith(".jpeg"))) {
                    items.add(file.getAbsolutePath());
                }
            }
        }
        // The empty text is set on every load, so it appears again once the last image is gone.
        emptyText.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }
}
