/*
 * Fragment that shows one sticker pack as a four-column grid. onCreateView reads the pack's
 * ListItem from the "data" argument, binds the views and calls loadStickers. loadStickers fills
 * the shared CommonUtils.pathList with the pack's files from the app's temp folder, or shows the
 * unlock panel when the pack fails its gate or has no readable folder. Tapping the panel opens the
 * sticker store, and a successful return with request code 2 reloads the list.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import velderex.postermaker.photomixer.photoeditor.collage.R;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.StickerStoreActiviry;

public class StickerFragment extends Fragment {

    public String stickerName = "";
    public String stickerKey= "";
    public PackStickerAdapter adapter;
    public File[] files;
    public RecyclerView recyclerView;
    public RelativeLayout container;
    public LinearLayout unlockLayout;


    public final void loadStickers() {
        // Each load replaces the static list with a new one, and the new adapter holds that list,
        // so a later load in any fragment hands out a fresh list without clearing this adapter's.
        CommonUtils.pathList = new ArrayList<>();
        adapter = new PackStickerAdapter(getActivity(),CommonUtils.pathList);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // The panel starts hidden and is shown only at the end, when no file list was loaded.
        container.setVisibility(View.GONE);
        boolean blockReference=false;
        // A "pro" pack proceeds only when isSameDay returns true for its name in "uvs_sticker";
        // every other key proceeds straight away.
        if(stickerKey.equals("pro")) {
            if (CommonUtils.isSameDay(getActivity(), stickerName, "uvs_sticker")) {
                blockReference=true;
                container.setVisibility(View.GONE);
            }
        }else{
            blockReference=true;
            container.setVisibility(View.GONE);
        }
         if(blockReference){
            // The outer folder <filesDir>/temp/<name>/ must exist before listing; for a pack named
            // cats the code checks temp/cats/ and then lists temp/cats/cats/.
            if (new File(StringUtils.concat(new StringBuilder().append(getActivity().getFilesDir().getAbsolutePath()).append("/temp/"), stickerName, "/")).exists()) {
                // the pack's files sit in a folder of the same name inside the pack folder
                File file = new File(StringUtils.concat(new StringBuilder().append(getActivity().getFilesDir().getAbsolutePath()).append("/temp/").append(stickerName).append("/"), stickerName, "/"));
                // listFiles returns null when the path is not a readable directory, which falls
                // through to showing the panel.
                files = file.listFiles();

                // An existing but empty folder gives a zero-length array, so the grid stays empty
                // and the panel stays hidden.
                if (files != null) {
                    for (int i = 0; i < files.length; i++) {
                        String filePath = files[i].getAbsolutePath();
                        CommonUtils.pathList.add(filePath);
                    }
                    adapter.notifyDataSetChanged();
                    // Returning here skips the panel; only a successful listing reaches this line.
                    return;
                }
            }
        }
        // Reached when the gate fails, the outer folder is missing, or the inner listing is null.
        container.setVisibility(View.VISIBLE);
        // setOnClickListener replaces any earlier listener, so repeated loads do not stack click
        // handlers.
        bindUnlockButton();
    }

    public ListItem itemData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_child, container, false);
        // The arguments must hold a ListItem under "data"; without one, itemData is null and
        // reading its name throws.
        itemData = (ListItem) getArguments().getSerializable("data");
        stickerName = itemData.name;
        stickerKey = itemData.inApp;
        getActivity().getSharedPreferences("uvs_sticker", 0);
        recyclerView = (RecyclerView) v.findViewById(R.id.recycler_main);
        this.container = (RelativeLayout) v.findViewById(R.id.relatibes);
        unlockLayout = (LinearLayout) v.findViewById(R.id.lin_unloack);
        loadStickers();
        return v;
    }

    public final void bindUnlockButton(){
        unlockLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isSameDay is read again at click time, so the store receives the pack's current
                // state as "valuepack" together with its details.
                boolean valuepack = CommonUtils.isSameDay(getActivity(),itemData.name,"uvs_sticker");
                Intent it = new Intent(getActivity(), StickerStoreActiviry.class);
                it.putExtra("value_banner",itemData.banner);
                it.putExtra("value_name",itemData.name);
                it.putExtra("value_id",itemData.id);
                it.putExtra("value_zip",itemData.link);
                it.putExtra("value_size",itemData.total);
                it.putExtra("pro",itemData.inApp);
                it.putExtra("valuepack",valuepack);
                it.putExtra("fragment",true);
                // Request code 2 is the one onActivityResult checks before reloading.
                startActivityForResult(it, 2);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a RESULT_OK return reloads the pack, so a cancelled store visit leaves the panel
        // showing.
        if(requestCode == 2){
            if(resultCode== Activity.RESULT_OK)
            {
                loadStickers();
            }
        }
    }
}
