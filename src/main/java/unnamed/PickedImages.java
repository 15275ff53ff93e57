/*
 * Holds only static fields, so the values last for the life of the process and any screen can read
 * or replace them. MaskSlots.setPhoto writes a slot's bitmap here together with the layout's own
 * field. A slot with no photo picked stays null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * The photos picked for a magazine template, slot by slot: the file of each (its path as a Uri)
 * and the decoded picture the filters start from.
 */
public class PickedImages {
    public static Uri pickedImage0;
    public static Uri pickedImage1;
    public static Uri pickedImage2;
    public static Uri pickedImage3;
    public static Uri pickedImage4;
    public static Bitmap pickedBitmap0;
    public static Bitmap pickedBitmap1;
    public static Bitmap pickedBitmap2;
    public static Bitmap pickedBitmap3;
    public static Bitmap pickedBitmap4;
}
