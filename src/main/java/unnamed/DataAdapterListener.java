/*
 * Handles a tap on a template in the magazine template list. Every path writes the same shared
 * CommonUtils fields first, so the picker and the editor read one consistent template. After that
 * the tap splits on disk state. If the unpacked folder exists, the picker opens after a possible
 * interstitial. Otherwise a DownloadTask fetches the zip into the template's folder.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.adapter.LoadMegazinDataAdapter;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity.MegazinDataShowActivity;

/**
 * A template was tapped. It records what the picker and the editor read (the template's folder
 * name, its photo count, the base folder and a fresh selection); then a template already on disk
 * opens the picker, and any other is downloaded and unpacked first.
 */
public class DataAdapterListener implements LoadMegazinDataAdapter.LoadDataAdapterListener {
    public final MegazinDataShowActivity activity;

    public DataAdapterListener(MegazinDataShowActivity activity) {
        this.activity = activity;
    }

    /**
     * Where a template's files are unpacked: base/Megazin/name/name/.
     */
    public static File templateDir(Context context, String name) {
        // Example: for name "abc" this gives filesDir/Megazin/abc/abc, one level inside the folder
        // that holds abc.zip.
        return new File(context.getFilesDir().getAbsolutePath() + "/Megazin/" + name + "/" + name);
    }

    @Override
    public void onClickItem(View view, int position) {
        // While a download runs, the tap is refused. This keeps a second tap from overwriting the
        // shared template fields the running download still relies on.
        if (activity.isdowning) {
            Toast.makeText(activity, "Please Wait Until Download Poster", Toast.LENGTH_SHORT).show();
            return;
        }
        // The position indexes CommonUtils.itemList, so that list must be in the same order as the
        // adapter's rows. Entries that are not MagazineItem are ignored.
        Object entry = CommonUtils.itemList.get(position);
        if (!(entry instanceof MagazineCategory.MagazineItem)) {
            return;
        }
        MagazineCategory.MagazineItem item = (MagazineCategory.MagazineItem) entry;
        CommonUtils.templatePosition = position;
        CommonUtils.templateName = item.name;
        CommonUtils.templatePhotoCount = item.magazineId;
        CommonUtils.pickerSection = "mago";
        // The root is the app's files directory. templateDir and the download folder below both
        // build on it.
        CommonUtils.templateRootPath = activity.getFilesDir().getAbsolutePath();
        CommonUtils.selected_images_for_collageMaker = new ArrayList<>();
        // the picker picks the template's photos, not one slot's ("fragi" is the editor's Album)
        CommonUtils.pickerMode = "235";
        // Only the inner name/name folder counts as already available; a folder that holds only
        // the zip still leads to a download.
        if (templateDir(activity, item.name).exists()) {
            activity.showInterstitialThen(activity, "gallerypass");
        } else {
            File folder = new File(CommonUtils.templateRootPath + "/Megazin/" + item.name);
            // mkdirs creates Megazin/name before the task writes name.zip into it.
            folder.mkdirs();
            // The task gets item.file and the path of the zip, which sits next to the folder
            // templateDir points at.
            activity.new DownloadTask(null).execute(item.file, new File(folder, item.name + ".zip").getPath());
        }
    }
}
