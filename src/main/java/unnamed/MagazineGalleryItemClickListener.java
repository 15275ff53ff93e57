/*
 * Handles a tap on one gallery cell in the magazine picker. It first reports the tap to the
 * adapter's listener, then branches on CommonUtils.pickerMode. The multi-select branch toggles the
 * image's Uri in the shared selection, capped by templatePhotoCount, and shows the new count. The
 * "fragi" branch decodes the file into one of MagazineMaskLayout's five static photo slots. All of
 * this state lives in static fields of CommonUtils, MagazineMaskLayout and MegazinGalleryActivity,
 * so it persists across taps and screens, and the adapter is redrawn at the end on every path.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.adapter.LoadGalleryMegazinAdapter;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity.MegazinGalleryActivity;

/**
 * Click handler for one gallery cell. The position is fixed when the listener is built, so it must
 * still index the lists read below when the click arrives.
 */
public class MagazineGalleryItemClickListener implements View.OnClickListener {
    /**
     * Supplies the listener, selectedPosition, context and items used below, and receives the
     * final redraw.
     */
    public final LoadGalleryMegazinAdapter adapter;
    /**
     * Used for adapter.items in one branch and for CommonUtils.imageList in the other, so it must
     * be in range for whichever list the branch reads.
     */
    public final int position;


    public MagazineGalleryItemClickListener(LoadGalleryMegazinAdapter loadGalleryMegazinAdapter, int index) {
        adapter = loadGalleryMegazinAdapter;
        position = index;
    }

    @Override
    public void onClick(View view) {

        // selectedPosition is updated before the listener call, so the listener reads the new
        // selection rather than the previous one.
        if (adapter.listener != null) {
            // Without a listener, selectedPosition keeps its old value.
            adapter.selectedPosition = position;
            adapter.listener.onClickItem(view, adapter.selectedPosition);
        }
        // Every pickerMode except "fragi" uses multi-select into selected_images_for_collageMaker;
        // "fragi" decodes the tapped file straight into one mask slot instead.
        if (!CommonUtils.pickerMode.equals("fragi")) {
            // Only the "mago" folder changes the selection; for other folders the counter below is
            // still refreshed.
            if (CommonUtils.pickerSection.equals("mago")) {
                // Toggle the image, but never select more than the layout's image count
                if (CommonUtils.templatePhotoCount == 1) {
                    // Once the limit is reached, tapping a selected image still removes it and any
                    // other image is refused with a toast. A templatePhotoCount outside 1..5 leaves the
                    // selection unchanged. Index into CommonUtils.imageList here, not
                    // adapter.items.
                    if (CommonUtils.selected_images_for_collageMaker.size() >= 1) {
                        // Uri.parse of the same path gives equal Uris, so contains and remove
                        // match entries added by earlier taps.
                        if (CommonUtils.selected_images_for_collageMaker.contains(Uri.parse(CommonUtils.imageList.get(position).path))) {
                            // Removing frees a slot, so after this a tap on an unpicked image is
                            // accepted again.
                            CommonUtils.selected_images_for_collageMaker.remove(Uri.parse(CommonUtils.imageList.get(position).path));
                        } else {
                            // The refused image is not added, and the selection size stays at the
                            // limit.
                            Toast.makeText(adapter.context, "Already one Image Selected", Toast.LENGTH_SHORT).show();
                        }
                    } else if (!CommonUtils.selected_images_for_collageMaker.contains(Uri.parse(CommonUtils.imageList.get(position).path))) {
                        // Below the limit and not yet picked, the image is added; with a limit of
                        // 1, the size goes from 0 to 1.
                        CommonUtils.selected_images_for_collageMaker.add(Uri.parse(CommonUtils.imageList.get(position).path));
                    } else {
                        // Below the limit but already picked, the tap deselects the image, so a
                        // second tap undoes the first.
                        CommonUtils.selected_images_for_collageMaker.remove(Uri.parse(CommonUtils.imageList.get(position).path));
                    }
                } else if (CommonUtils.templatePhotoCount == 2) {
                    // Same toggle as the limit-1 branch with a cap of 2; only the threshold and
                    // the toast text differ.
                    if (CommonUtils.selected_images_for_collageMaker.size() >= 2) {
                        if (CommonUtils.selected_images_for_collageMaker.contains(Uri.parse(CommonUtils.imageList.get(position).path))) {
                            CommonUtils.selected_images_for_collageMaker.remove(Uri.parse(CommonUtils.imageList.get(position).path));
                        } else {
                            Toast.makeText(adapter.context, "Already two Image Selected", Toast.LENGTH_SHORT).show();
                        }
                    } else if (!CommonUtils.selected_images_for_collageMaker.contains(Uri.parse(CommonUtils.imageList.get(position).path))) {
                        // Example: with one image picked, tapping a different image brings the
                        // size to 2, and further new taps are then refused.
                        CommonUtils.selected_images_for_collageMaker.add(Uri.parse(CommonUtils.imageList.get(position).path));
                    } else {
                        CommonUtils.selected_images_for_collageMaker.remove(Uri.parse(CommonUtils.imageList.get(position).path));
                    }
                } else if (CommonUtils.templatePhotoCount == 3) {
                    // Cap of 3; the structure matches the branches above.
                    if (CommonUtils.selected_images_for_collageMaker.size() >= 3) {
                        if (CommonUtils.selected_images_for_collageMaker.contains(Uri.parse(CommonUtils.imageList.get(position).path))) {
                            CommonUtils.selected_images_for_collageMaker.remove(Uri.parse(CommonUtils.imageList.get(position).path));
                        } else {
                            // Example: with three images picked, tapping a fourth shows the toast
                            // and the size stays 3.
                            Toast.makeText(adapter.context, "Already Three Image Selected", Toast.LENGTH_SHORT).show();
                        }
                    } else if (!CommonUtils.selected_images_for_collageMaker.contains(Uri.parse(CommonUtils.imageList.get(position).path))) {
                        CommonUtils.selected_images_for_collageMaker.add(Uri.parse(CommonUtils.imageList.get(position).path));
                    } else {
                        CommonUtils.selected_images_for_collageMaker.remove(Uri.parse(CommonUtils.imageList.get(position).path));
                    }
                } else if (CommonUtils.templatePhotoCount == 4) {
                    // Cap of 4, with the same toggle pattern.
                    if (CommonUtils.selected_images_for_collageMaker.size() >= 4) {
                        if (CommonUtils.selected_images_for_collageMaker.contains(Uri.parse(CommonUtils.imageList.get(position).path))) {
                            CommonUtils.selected_images_for_collageMaker.remove(Uri.parse(CommonUtils.imageList.get(position).path));
                        } else {
                            Toast.makeText(adapter.context, "Already Four Image Selected", Toast.LENGTH_SHORT).show();
                        }
                    } else if (!CommonUtils.selected_images_for_collageMaker.contains(Uri.parse(CommonUtils.imageList.get(position).path))) {
                        CommonUtils.selected_images_for_collageMaker.add(Uri.parse(CommonUtils.imageList.get(position).path));
                    } else {
                        CommonUtils.selected_images_for_collageMaker.remove(Uri.parse(CommonUtils.imageList.get(position).path));
                    }
                } else if (CommonUtils.templatePhotoCount == 5) {
                    // Cap of 5, with the same toggle pattern; with five images picked, tapping a
                    // sixth shows the toast and leaves the size at 5.
                    if (CommonUtils.selected_images_for_collageMaker.size() >= 5) {
                        if (CommonUtils.selected_images_for_collageMaker.contains(Uri.parse(CommonUtils.imageList.get(position).path))) {
                            CommonUtils.selected_images_for_collageMaker.remove(Uri.parse(CommonUtils.imageList.get(position).path));
                        } else {
                            Toast.makeText(adapter.context, "Already Five Image Selected", Toast.LENGTH_SHORT).show();
                        }
                    } else if (!CommonUtils.selected_images_for_collageMaker.contains(Uri.parse(CommonUtils.imageList.get(position).path))) {
                        CommonUtils.selected_images_for_collageMaker.add(Uri.parse(CommonUtils.imageList.get(position).path));
                    } else {
                        CommonUtils.selected_images_for_collageMaker.remove(Uri.parse(CommonUtils.imageList.get(position).path));
                    }
                }
            }
            // Shows how many images are selected, e.g. "2" after tapping two different images.
            MegazinGalleryActivity.txtSet.setText("" + CommonUtils.selected_images_for_collageMaker.size() + "");
        } else {

            // PREFS_KEY picks the target slot, and any unknown key falls back to slot 0. If
            // the file cannot be decoded, decodeFile returns null and the slot is set to null.
            if (CommonUtils.PREFS_KEY.equals("ivMaskImage")) {
                // This branch reads the path from adapter.items, and the decoded bitmap replaces
                // whatever the slot held before.
                MagazineMaskLayout.photo0Bitmap = BitmapFactory.decodeFile(adapter.items.get(position).path);
            } else if (CommonUtils.PREFS_KEY.equals("ivMaskImage1")) {
                // Each key writes only its own static slot; the other slots keep their bitmaps.
                MagazineMaskLayout.photo1Bitmap = BitmapFactory.decodeFile(adapter.items.get(position).path);
            } else if (CommonUtils.PREFS_KEY.equals("ivMaskImage2")) {
                MagazineMaskLayout.photo2Bitmap = BitmapFactory.decodeFile(adapter.items.get(position).path);
            } else if (CommonUtils.PREFS_KEY.equals("ivMaskImage3")) {
                MagazineMaskLayout.photo3Bitmap = BitmapFactory.decodeFile(adapter.items.get(position).path);
            } else if (CommonUtils.PREFS_KEY.equals("ivMaskImage4")) {
                MagazineMaskLayout.photo4Bitmap = BitmapFactory.decodeFile(adapter.items.get(position).path);
            } else {
                // Example: PREFS_KEY "ivMaskImage7" matches no case, lands here and overwrites
                // slot 0.
                MagazineMaskLayout.photo0Bitmap = BitmapFactory.decodeFile(adapter.items.get(position).path);
            }
            // This mode holds a single image, so the counter is always "1".
            MegazinGalleryActivity.txtSet.setText("1");
        }
        // Rebinds every visible cell after either branch, even when a toast refused the tap.
        adapter.notifyDataSetChanged();
    }

}
