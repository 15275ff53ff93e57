/*
 * Maps slot numbers onto the static fields of MagazineMaskLayout and PickedImages, so listeners
 * can name a slot by number instead of by field. The selection is stored as a key string in
 * CommonUtils.PREFS_KEY. select, setPhoto and swap keep the layout bitmap, the PickedImages bitmap
 * and the view's image in step. In view, photo and setPhoto, any number outside 1 to 4 falls to
 * slot 0.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.PanZoomViewDraw;

/**
 * The five photo slots of MagazineMaskLayout by number (0 to 4): the key CommonUtils.PREFS_KEY
 * holds for a slot (its view id name), its photo and its view.
 */
public class MaskSlots {
    /**
     * Slot 0's key has no digit suffix, while slot 3, for example, gives "ivMaskImage3".
     */
    public static String key(int slot) {
        return slot == 0 ? "ivMaskImage" : "ivMaskImage" + slot;
    }

    /**
     * The selected slot; any key but the five slot keys means slot 0, as everywhere in the editor.
     */
    public static int selected() {
        // Slot 0 is never tested because it is the fallback. equals is called on the literal, so a
        // null PREFS_KEY also ends at slot 0.
        for (int slot = 1; slot < 5; slot++) {
            if (key(slot).equals(CommonUtils.PREFS_KEY)) {
                return slot;
            }
        }
        return 0;
    }

    public static PanZoomViewDraw view(int slot) {
        switch (slot) {
            case 1: return MagazineMaskLayout.mDraw1;
            case 2: return MagazineMaskLayout.mDraw2;
            case 3: return MagazineMaskLayout.mDraw3;
            case 4: return MagazineMaskLayout.mDraw4;
            default: return MagazineMaskLayout.mDraw;
        }
    }

    public static Bitmap photo(int slot) {
        switch (slot) {
            case 1: return MagazineMaskLayout.photo1Bitmap;
            case 2: return MagazineMaskLayout.photo2Bitmap;
            case 3: return MagazineMaskLayout.photo3Bitmap;
            case 4: return MagazineMaskLayout.photo4Bitmap;
            default: return MagazineMaskLayout.photo0Bitmap;
        }
    }

    /**
     * Puts a photo in a slot: the layout's photo, the filters' source (PickedImages) and the view.
     */
    public static void setPhoto(int slot, Bitmap bitmap) {
        switch (slot) {
            case 1: MagazineMaskLayout.photo1Bitmap = bitmap; PickedImages.pickedBitmap1 = bitmap; break;
            case 2: MagazineMaskLayout.photo2Bitmap = bitmap; PickedImages.pickedBitmap2 = bitmap; break;
            case 3: MagazineMaskLayout.photo3Bitmap = bitmap; PickedImages.pickedBitmap3 = bitmap; break;
            case 4: MagazineMaskLayout.photo4Bitmap = bitmap; PickedImages.pickedBitmap4 = bitmap; break;
            default: MagazineMaskLayout.photo0Bitmap = bitmap; PickedImages.pickedBitmap0 = bitmap; break;
        }
        // Runs after both fields are written. The slot's view must already exist, or this call
        // fails.
        view(slot).setImageBitmap(bitmap);
    }

    /**
     * Selects a slot: later dialog rows act on it, and RotateActivity starts from its photo.
     */
    public static void select(int slot) {
        CommonUtils.PREFS_KEY = key(slot);
        CommonUtils.tempBitmap = photo(slot);
    }

    /**
     * Switch: two slots change photos, and the switch labels hide again.
     */
    public static void swap(int first, int second) {
        // The first photo is saved before setPhoto(first, ...) overwrites its field; without this
        // copy, both slots would end up with the second photo.
        Bitmap firstPhoto = photo(first);
        setPhoto(first, photo(second));
        setPhoto(second, firstPhoto);
        MagazineMaskLayout.mLabel1.setVisibility(View.GONE);
        MagazineMaskLayout.mLabel2.setVisibility(View.GONE);
        MagazineMaskLayout.mLabel3.setVisibility(View.GONE);
        MagazineMaskLayout.mLabel4.setVisibility(View.GONE);
        MagazineMaskLayout.mLabel5.setVisibility(View.GONE);
        // Runs last, so the first slot stays selected and CommonUtils.tempBitmap becomes the photo
        // that came to it from the second slot.
        select(first);
    }
}
