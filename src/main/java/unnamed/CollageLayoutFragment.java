/*
 * Shows a four-column grid of puzzle layouts. When one is tapped, it sets the shared picker state
 * for a four-image collage and opens the gallery with that layout's details. onCreateView inflates
 * the view and looks up the RecyclerView before calling setupRecyclerView, which needs both
 * context and recyclerView to be set.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaopo.flying.puzzle.PuzzleLayout;

import java.util.ArrayList;

import velderex.postermaker.photomixer.photoeditor.collage.R;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.CollageGalleryActivity;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.adapter.PuzzleAdapter;

public class CollageLayoutFragment extends Fragment {
    public View rootView;
    public PuzzleAdapter adapter;
    public RecyclerView recyclerView;
    public Context context;

    /**
     * Builds the adapter, fills it with layouts from BitmapUtils.addLayouts, refreshes the grid
     * and installs the tap handler; it must run after onCreateView has assigned recyclerView and
     * context.
     */
    public final void setupRecyclerView() {
        adapter = new PuzzleAdapter();
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        ArrayList<PuzzleLayout> puzzleLayouts = new ArrayList<>();
        BitmapUtils.addLayouts(4, puzzleLayouts, 4);
        adapter.layoutData = puzzleLayouts;
        adapter.previewData = null;
        adapter.notifyDataSetChanged();
        adapter.onItemClickListener = new PuzzleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(PuzzleLayout puzzleLayout, int position) {
                CommonUtils.pickerSection = "Collage";
                CommonUtils.mPosition = "gallery";
                // The pick count is always 4 here, whatever the layout; the layout's own area
                // count goes to the gallery separately as piece_size.
                CommonUtils.pickCount = 4;
                CommonUtils.pickedPaths = new ArrayList<>();

                Intent intent = new Intent(CollageLayoutFragment.this.getActivity(), CollageGalleryActivity.class);
                // type is 0 for a RegularPuzzleLayout and 1 for any other layout; theme_id is the
                // tapped grid position.
                intent.putExtra("type", puzzleLayout instanceof RegularPuzzleLayout ? 0 : 1);
                intent.putExtra("piece_size", puzzleLayout.getAreaCount());
                intent.putExtra("theme_id", position);
                CollageLayoutFragment.this.startActivity(intent);
            }
        };
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_first, container, false);
        context = getContext();
        recyclerView = rootView.findViewById(R.id.recycler_data);

        // Any exception during setup is swallowed, so the fragment still returns its inflated
        // view, possibly with an empty grid.
        try {
            setupRecyclerView();
        } catch (Exception e) {
            e.getMessage();
        }

        return rootView;
    }
}
