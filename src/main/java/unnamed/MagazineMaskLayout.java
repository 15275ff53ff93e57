/*
 * Builds the editing surface for a magazine template with up to five photo slots. The constructor
 * decodes the picked photos with their EXIF rotation, or a single temp camera photo. loadMaskData
 * then parses slot offsets from the template JSON into CommonUtils.frameLists and starts
 * LoadMaskTask. That task decodes the full-canvas overlay and one mask PNG per slot off the main
 * thread. Its onPostExecute places masks, photos and labels on the slot views, then calls
 * setupEditor, which attaches listeners and opens the action dialog through showDialog. Views,
 * photos, masks and the dialog sit in static fields, so each new layout repoints them. CommonUtils
 * template values and the canvas size must be set first.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

import velderex.postermaker.photomixer.photoeditor.collage.R;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.PanZoomViewDraw;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity.MagazinEditActivity;
import velderex.postermaker.photomixer.photoeditor.collage.Utils.stickerview1.stickerview.StickerView1;

/**
 * View holding up to five masked photo slots, mDraw to mDraw4, laid over a full-canvas template
 * image. It also holds the shared state that the slot listeners and the action dialog work on.
 */
public class MagazineMaskLayout extends FrameLayout {
    /**
     * Masks for slots 1 to 4, decoded and scaled by LoadMaskTask. They are static, unlike
     * mask0Bitmap, and nothing here clears them before a new load, so a value from an earlier
     * layout stays until the task overwrites it.
     */
    public static Bitmap mask1Bitmap;
    public static Bitmap mask2Bitmap;
    public static Bitmap mask3Bitmap;
    public static Bitmap mask4Bitmap;
    public static TextView cameraText;
    public static RelativeLayout flEditor;
    /**
     * Dialog from the latest showDialog call. handleSwitch dismisses through this field, so
     * showDialog must have run before handleSwitch.
     */
    public static Dialog mDialog;
    /**
     * Slot 0 view. It gets its mask in onPostExecute, but its layout params and photo only later,
     * in setupEditor.
     */
    public static PanZoomViewDraw mDraw;
    /**
     * Views for slots 1 to 4. Each is made visible and given a mask only when templatePhotoCount
     * reaches its slot; for example, mDraw3 needs a count of 4 or 5.
     */
    public static PanZoomViewDraw mDraw1;
    public static PanZoomViewDraw mDraw2;
    public static PanZoomViewDraw mDraw3;
    public static PanZoomViewDraw mDraw4;
    /**
     * First entry of frameLists, set by LoadMaskTask. Its offsets are in 705x900 template units.
     */
    public static FrameItem mFrameItem;
    /**
     * Labels 1 to 5 take the same layout params object as slots 0 to 4, so each one covers its
     * slot. handleSwitch makes the labels of the used slots visible.
     */
    public static TextView mLabel1;
    public static TextView mLabel2;
    public static TextView mLabel3;
    public static TextView mLabel4;
    public static TextView mLabel5;
    /**
     * Photo for slot 0, replaced in the constructor by a mutable ARGB_8888 copy. For one-photo
     * templates it is also handed to CommonUtils.tempBitmap.
     */
    public static Bitmap photo0Bitmap;
    /**
     * Photos for slots 1 to 4. Each is decoded only when every earlier picked image was non-null,
     * so a gap in PickedImages leaves all later slots undecoded in this run.
     */
    public static Bitmap photo1Bitmap;
    public static Bitmap photo2Bitmap;
    public static Bitmap photo3Bitmap;
    public static Bitmap photo4Bitmap;
    /**
     * Dialog text views, reassigned on every showDialog call to the views of the newest dialog.
     */
    public static TextView txt_albumb;
    public static TextView txt_filter;
    public static TextView txt_rotatte;
    public static TextView txt_switch;
    public static StickerView1 stickerView;

    /**
     * Host activity, used as the context for the dialog, the toast and createImageFile. Each new
     * layout replaces it.
     */
    public static Activity mActivity;
    public File templateFolder;
    /**
     * Slot 0 mask, an instance field, while the masks of slots 1 to 4 are static.
     */
    public Bitmap mask0Bitmap;
    public static Uri cameraUri;
    public static Uri mediaUri2;
    /**
     * Row in the dialog that is shown only when the slot named by CommonUtils.PREFS_KEY already
     * holds a photo.
     */
    public static RelativeLayout extraLayout;
    /**
     * Full-canvas template image, scaled to exactly canvasWidth x canvasHeight by LoadMaskTask.
     * setupEditor sizes frameContainer from it.
     */
    public Bitmap mobyBitmap;
    public ImageView mobyImageView;
    /**
     * Layout params for slots 1 to 4. Each is sized to its scaled mask, and its margins come from
     * the FrameItem offsets. The matching label reuses the same object.
     */
    public RelativeLayout.LayoutParams mask1Params;
    public RelativeLayout.LayoutParams mask2Params;
    public RelativeLayout.LayoutParams mask3Params;
    public RelativeLayout.LayoutParams mask4Params;
    /**
     * Slot 0 params, built in onPostExecute and applied to mDraw and mLabel1 in setupEditor.
     */
    public RelativeLayout.LayoutParams maskParams;
    public RelativeLayout.LayoutParams editorParams;
    public ImageView backImageView;
    /**
     * Holds the exception from the picked-photo decode path; the temp-photo path never sets it.
     */
    public Exception loadError;
    /**
     * Camera temp photo, decoded into slot 0 when no image was picked.
     */
    public File tempPhotoFile;

    /**
     * Requires MagazinEditActivity.canvasWidth and canvasHeight, CommonUtils.templateRootPath and
     * templateName to be set beforehand. Mask loading starts only if slot 0's photo decodes to a
     * non-null bitmap. Otherwise no task runs, and the slots get no masks, params or listeners.
     */
    public MagazineMaskLayout(MagazinEditActivity editActivity) {
        super(editActivity);
        // The activity is stored both in the static mActivity and in ActivityHolder.activity, and
        // each new layout replaces both.
        mActivity = editActivity;
        ActivityHolder.activity = editActivity;
        // Inflating with this view as root attaches the layout's views to it, which is why the
        // findViewById calls below can find them.
        LayoutInflater.from(editActivity).inflate(R.layout.view_edit_megazin_mask, this);
        // Read once here; loadMaskData reads CommonUtils.templateRootPath again when it builds the
        // JSON path.
        String rootPath = CommonUtils.templateRootPath;
        try {
            // Template folder from which LoadMaskTask reads moby0.png and mask0.png to mask4.png.
            // templateName appears as two nested folder names. loadMaskData builds its JSON path
            // from the same values, so both paths must change together.
            templateFolder = new File(rootPath + "/Megazin/" + CommonUtils.templateName + "/" + CommonUtils.templateName + "/");
        } catch (Exception e) {
        }

        // These static fields now point at this layout's views. Building another layout repoints
        // them, and any code holding the old ones keeps working on views no longer in use.
        flEditor = findViewById(R.id.flEditor);
        mobyImageView = findViewById(R.id.iv_mobyImage);
        mDraw = findViewById(R.id.ivMaskImage);
        mDraw1 = findViewById(R.id.ivMaskImage1);
        mDraw2 = findViewById(R.id.ivMaskImage2);
        mDraw3 = findViewById(R.id.ivMaskImage3);
        mDraw4 = findViewById(R.id.ivMaskImage4);
        mLabel1 = findViewById(R.id.tvMaskImage1);
        mLabel2 = findViewById(R.id.tvMaskImage2);
        mLabel3 = findViewById(R.id.tvMaskImage3);
        mLabel4 = findViewById(R.id.tvMaskImage4);
        mLabel5 = findViewById(R.id.tvMaskImage5);
        backImageView = findViewById(R.id.ivBackImage);
        stickerView = findViewById(R.id.sticker_view);
        // Without mounted external storage, the temp photo is looked for under
        // CommonUtils.templateRootPath instead.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            tempPhotoFile = new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg");
        } else {
            tempPhotoFile = new File(CommonUtils.templateRootPath, "temp_photo.jpg");
        }
        try {
            // Picked images form a chain: pickedImage1 is read only when pickedImage0 is set,
            // pickedImage2 only when pickedImage1 is, and so on up to pickedImage4.
            if (PickedImages.pickedImage0 != null) {
                try {
                    ExifInterface exif = null;
                    try {
                        // The Uri's toString result is used directly as a file path, both here for
                        // ExifInterface and below for decodeFile.
                        exif = new ExifInterface(PickedImages.pickedImage0.toString());
                    } catch (Exception e) {
                    }
                    // getAttributeInt returns the default 0 when the tag is absent, so a photo
                    // without orientation data gets the same code as an unreadable file.
                    int orientation = exif == null ? 0 : exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);

                    // Height is passed before width here and in every other decode and fit call in
                    // this class, so keep that order when changing any of them.
                    photo0Bitmap = BitmapUtils.decodeFile(new File(PickedImages.pickedImage0.toString()), MagazinEditActivity.canvasHeight, MagazinEditActivity.canvasWidth);
                    // rotateBitmap receives the raw EXIF orientation code, not an angle.
                    photo0Bitmap = BitmapUtils.rotateBitmap(photo0Bitmap, orientation);
                    if (PickedImages.pickedImage1 != null) {
                        // EXIF data that can't be read gives orientation 0, as for the first image
                        ExifInterface exif2 = null;
                        try {
                            exif2 = new ExifInterface(PickedImages.pickedImage1.toString());
                        } catch (Exception e) {
                        }
                        int orientation2 = exif2 == null ? 0 : exif2.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
                        // Decoded against the same canvas bounds as slot 0, so every slot photo is
                        // sized for the whole canvas, not for its mask.
                        photo1Bitmap = BitmapUtils.decodeFile(new File(PickedImages.pickedImage1.toString()), MagazinEditActivity.canvasHeight, MagazinEditActivity.canvasWidth);
                        photo1Bitmap = BitmapUtils.rotateBitmap(photo1Bitmap, orientation2);
                        if (PickedImages.pickedImage2 != null) {
                            ExifInterface exif3 = null;
                            try {
                                exif3 = new ExifInterface(PickedImages.pickedImage2.toString());
                            } catch (Exception e) {
                            }
                            int orientation3 = exif3 == null ? 0 : exif3.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
                            photo2Bitmap = BitmapUtils.decodeFile(new File(PickedImages.pickedImage2.toString()), MagazinEditActivity.canvasHeight, MagazinEditActivity.canvasWidth);
                            photo2Bitmap = BitmapUtils.rotateBitmap(photo2Bitmap, orientation3);
                            if (PickedImages.pickedImage3 != null) {
                                ExifInterface exif4 = null;
                                try {
                                    exif4 = new ExifInterface(PickedImages.pickedImage3.toString());
                                } catch (Exception e) {
                                }
                                int orientation4 = exif4 == null ? 0 : exif4.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
                                photo3Bitmap = BitmapUtils.decodeFile(new File(PickedImages.pickedImage3.toString()), MagazinEditActivity.canvasHeight, MagazinEditActivity.canvasWidth);
                                photo3Bitmap = BitmapUtils.rotateBitmap(photo3Bitmap, orientation4);
                                if (PickedImages.pickedImage4 != null) {
                                    ExifInterface exif5 = null;
                                    try {
                                        exif5 = new ExifInterface(PickedImages.pickedImage4.toString());
                                    } catch (Exception e) {
                                    }
                                    int orientation5 = exif5 == null ? 0 : exif5.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
                                    photo4Bitmap = BitmapUtils.decodeFile(new File(PickedImages.pickedImage4.toString()), MagazinEditActivity.canvasHeight, MagazinEditActivity.canvasWidth);
                                    photo4Bitmap = BitmapUtils.rotateBitmap(photo4Bitmap, orientation5);
                                }
                            }
                        }
                    }
                    // Each photo is replaced by a mutable ARGB_8888 copy. The copies follow the
                    // same chain as the decoding, so a null photo stops the copying for all later
                    // slots.
                    if (photo0Bitmap != null) {
                        photo0Bitmap = photo0Bitmap.copy(Bitmap.Config.ARGB_8888, true);
                        if (photo1Bitmap != null) {
                            photo1Bitmap = photo1Bitmap.copy(Bitmap.Config.ARGB_8888, true);
                            if (photo2Bitmap != null) {
                                photo2Bitmap = photo2Bitmap.copy(Bitmap.Config.ARGB_8888, true);
                                if (photo3Bitmap != null) {
                                    photo3Bitmap = photo3Bitmap.copy(Bitmap.Config.ARGB_8888, true);
                                    if (photo4Bitmap != null) {
                                        photo4Bitmap = photo4Bitmap.copy(Bitmap.Config.ARGB_8888, true);
                                    }
                                }
                            }
                        }
                        BitmapUtils.fitBitmap(photo0Bitmap, MagazinEditActivity.canvasHeight, MagazinEditActivity.canvasWidth);
                        // Reached only when slot 0's photo exists. loadMaskData in turn starts
                        // LoadMaskTask, which finishes the setup.
                        loadMaskData();
                    }
                } catch (Exception e) {
                    loadError = e;
                    e.printStackTrace();
                }
            } else {
                // With no picked image, slot 0 comes from tempPhotoFile and its orientation from
                // applyOrientation reading that same file. Slots 1 to 4 get no photo on this path.
                photo0Bitmap = BitmapUtils.decodeFile(tempPhotoFile, MagazinEditActivity.canvasHeight, MagazinEditActivity.canvasWidth);
                photo0Bitmap = BitmapUtils.applyOrientation(tempPhotoFile, photo0Bitmap);
                // When decoding or orientation yields null, loadMaskData is never called and no
                // masks are loaded.
                if (photo0Bitmap != null) {
                    // Same mutable ARGB_8888 copy as on the picked-photo path, so later code sees
                    // the same bitmap config on either path.
                    photo0Bitmap = photo0Bitmap.copy(Bitmap.Config.ARGB_8888, true);
                    BitmapUtils.fitBitmap(photo0Bitmap, MagazinEditActivity.canvasHeight, MagazinEditActivity.canvasWidth);
                    loadMaskData();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds CommonUtils.frameLists from scratch on every call, from velderex.json in the same
     * template folder that the constructor put in templateFolder.
     */
    public final void loadMaskData() {
        // Index of the next "data" entry to parse.
        int i = 0;
        // A new list on every call, so entries never pile up across calls; anyone holding the
        // previous list keeps the old entries.
        CommonUtils.frameLists = new ArrayList();
        try {
            // If the file is missing, the stream below throws FileNotFoundException. It is caught
            // at the end, and LoadMaskTask still starts, with frameLists empty.
            File jsonFile = new File(CommonUtils.templateRootPath, "/Megazin/" + CommonUtils.templateName + "/" + CommonUtils.templateName + "/velderex.json");
            // Opened before the inner try, so the finally block below always has a stream to
            // close.
            FileInputStream stream = new FileInputStream(jsonFile);
            String jsonStr = null;
            try {
                FileChannel fc = stream.getChannel();
                // The whole file is memory-mapped and decoded with the platform default charset,
                // which is UTF-8 on Android. If this throws, jsonStr stays null and the JSONObject
                // constructor below fails, landing in the outer catch with frameLists empty.
                jsonStr = Charset.defaultCharset().decode(fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size())).toString();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Closing in finally releases the file whether or not the decode succeeded.
                stream.close();
            }
            // A null or malformed jsonStr throws JSONException here, which the outer catch takes,
            // leaving frameLists empty.
            JSONObject jsonObj = new JSONObject(jsonStr);
            // A missing "data" key also throws JSONException, with the same result.
            JSONArray jsonArr = jsonObj.getJSONArray("data");
            while (true) {
                int i2 = i;
                if (i2 < jsonArr.length()) {
                    // Entries are read in array order, so the first one in the file becomes the
                    // FrameItem that LoadMaskTask uses.
                    JSONObject entry = jsonArr.getJSONObject(i2);
                    // All ten keys are required in each entry; a missing one throws JSONException
                    // and stops parsing at that entry, keeping the ones before it.
                    String mask_x = entry.getString("mask_x");
                    String mask_x1 = entry.getString("mask_x1");
                    String mask_y = entry.getString("mask_y");
                    String mask_y1 = entry.getString("mask_y1");
                    String mask_x2 = entry.getString("mask_x2");
                    String mask_y2 = entry.getString("mask_y2");
                    String mask_x3 = entry.getString("mask_x3");
                    String mask_y3 = entry.getString("mask_y3");
                    String mask_x4 = entry.getString("mask_x4");
                    String mask_y4 = entry.getString("mask_y4");
                    // new Integer(String) accepts only an optional sign and digits, so "12.5" or
                    // "" throws NumberFormatException. Entries added before the bad one stay in
                    // frameLists. Arguments go in the order x, x1, y, y1, x2, y2, x3, y3, x4, y4;
                    // keep that in step with FrameItem's parameter list.
                    CommonUtils.frameLists.add(new FrameItem(new Integer(mask_x).intValue(), new Integer(mask_x1).intValue(), new Integer(mask_y).intValue(), new Integer(mask_y1).intValue(), new Integer(mask_x2).intValue(), new Integer(mask_y2).intValue(), new Integer(mask_x3).intValue(), new Integer(mask_y3).intValue(), new Integer(mask_x4).intValue(), new Integer(mask_y4).intValue()));
                    // Advances to the next entry; the loop ends once the index equals the array
                    // length.
                    i = i2 + 1;
                } else {
                    break;
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        // Every call starts a new task. AsyncTask runs doInBackground off the main thread and
        // onPostExecute back on it.
        new LoadMaskTask().execute(new Void[0]);
    }

    /**
     * Inner class, so it can write this layout's mobyBitmap, mask0Bitmap and params fields. As
     * AsyncTask requires, it must be started from the main thread.
     */
    public class LoadMaskTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
        }

        // mask bitmaps and offsets are scaled from a 705x900 template to the canvas size
        @Override
        protected Void doInBackground(Void... voids) {
            // File.toString drops templateFolder's trailing separator, so adding "/moby0.png"
            // gives a single slash between folder and file.
            String mobyPath = MagazineMaskLayout.this.templateFolder + "/moby0.png";
            // templatePhotoCount is read again in onPostExecute. It must not change while the task runs,
            // or that branch will expect masks this branch never loaded.
            int numImages = CommonUtils.templatePhotoCount;
            try {
                // The branches are cumulative: a count of n decodes moby0.png and mask0.png up to
                // mask(n-1).png. A count outside 1 to 5 loads nothing, and onPostExecute then
                // returns without setting up the editor.
                if (numImages == 1) {
                    // decodeFile returns null for a missing or unreadable file. createScaledBitmap
                    // then throws, the catch below ends the branch, and every image after that
                    // point stays undecoded.
                    MagazineMaskLayout.this.mobyBitmap = BitmapFactory.decodeFile(mobyPath);
                    // With filter false, the overlay is scaled without bilinear filtering to
                    // exactly the canvas size.
                    MagazineMaskLayout.this.mobyBitmap = Bitmap.createScaledBitmap(MagazineMaskLayout.this.mobyBitmap, MagazinEditActivity.canvasWidth, MagazinEditActivity.canvasHeight, false);
                    // Only the first entry of the "data" array is ever used. An empty frameLists
                    // makes get(0) throw, which the catch below swallows before any mask is
                    // decoded.
                    MagazineMaskLayout.mFrameItem = CommonUtils.frameLists.get(0);
                    MagazineMaskLayout.this.mask0Bitmap = BitmapFactory.decodeFile(MagazineMaskLayout.this.templateFolder + "/mask0.png");
                    // Example: a 1080x1380 canvas and a 300x400 mask give a width of 1080*300/705
                    // = 459 and a height of 1380*400/900 = 613, both truncated by integer
                    // division.
                    MagazineMaskLayout.this.mask0Bitmap = Bitmap.createScaledBitmap(MagazineMaskLayout.this.mask0Bitmap, (MagazinEditActivity.canvasWidth * MagazineMaskLayout.this.mask0Bitmap.getWidth()) / 705, (MagazinEditActivity.canvasHeight * MagazineMaskLayout.this.mask0Bitmap.getHeight()) / 900, false);
                } else if (numImages == 2) {
                    MagazineMaskLayout.this.mobyBitmap = BitmapFactory.decodeFile(mobyPath);
                    MagazineMaskLayout.this.mobyBitmap = Bitmap.createScaledBitmap(MagazineMaskLayout.this.mobyBitmap, MagazinEditActivity.canvasWidth, MagazinEditActivity.canvasHeight, false);
                    // mFrameItem is set before any mask is decoded, so it stays set even when a
                    // later mask fails; onPostExecute catches that case through its mask null
                    // checks.
                    MagazineMaskLayout.mFrameItem = CommonUtils.frameLists.get(0);
                    MagazineMaskLayout.this.mask0Bitmap = BitmapFactory.decodeFile(MagazineMaskLayout.this.templateFolder + "/mask0.png");
                    MagazineMaskLayout.this.mask0Bitmap = Bitmap.createScaledBitmap(MagazineMaskLayout.this.mask0Bitmap, (MagazinEditActivity.canvasWidth * MagazineMaskLayout.this.mask0Bitmap.getWidth()) / 705, (MagazinEditActivity.canvasHeight * MagazineMaskLayout.this.mask0Bitmap.getHeight()) / 900, false);
                    MagazineMaskLayout.mask1Bitmap = BitmapFactory.decodeFile(MagazineMaskLayout.this.templateFolder + "/mask1.png");
                    MagazineMaskLayout.mask1Bitmap = Bitmap.createScaledBitmap(MagazineMaskLayout.mask1Bitmap, (MagazinEditActivity.canvasWidth * MagazineMaskLayout.mask1Bitmap.getWidth()) / 705, (MagazinEditActivity.canvasHeight * MagazineMaskLayout.mask1Bitmap.getHeight()) / 900, false);
                } else if (numImages == 3) {
                    MagazineMaskLayout.this.mobyBitmap = BitmapFactory.decodeFile(mobyPath);
                    MagazineMaskLayout.this.mobyBitmap = Bitmap.createScaledBitmap(MagazineMaskLayout.this.mobyBitmap, MagazinEditActivity.canvasWidth, MagazinEditActivity.canvasHeight, false);
                    MagazineMaskLayout.mFrameItem = CommonUtils.frameLists.get(0);
                    MagazineMaskLayout.this.mask0Bitmap = BitmapFactory.decodeFile(MagazineMaskLayout.this.templateFolder + "/mask0.png");
                    MagazineMaskLayout.this.mask0Bitmap = Bitmap.createScaledBitmap(MagazineMaskLayout.this.mask0Bitmap, (MagazinEditActivity.canvasWidth * MagazineMaskLayout.this.mask0Bitmap.getWidth()) / 705, (MagazinEditActivity.canvasHeight * MagazineMaskLayout.this.mask0Bitmap.getHeight()) / 900, false);
                    MagazineMaskLayout.mask1Bitmap = BitmapFactory.decodeFile(MagazineMaskLayout.this.templateFolder + "/mask1.png");
                    MagazineMaskLayout.mask1Bitmap = Bitmap.createScaledBitmap(MagazineMaskLayout.mask1Bitmap, (MagazinEditActivity.canvasWidth * MagazineMaskLayout.mask1Bitmap.getWidth()) / 705, (MagazinEditActivity.canvasHeight * MagazineMaskLayout.mask1Bitmap.getHeight()) / 900, false);
                    MagazineMaskLayout.mask2Bitmap = BitmapFactory.decodeFile(MagazineMaskLayout.this.templateFolder + "/mask2.png");
                    MagazineMaskLayout.mask2Bitmap = Bitmap.createScaledBitmap(MagazineMaskLayout.mask2Bitmap, (MagazinEditActivity.canvasWidth * MagazineMaskLayout.mask2Bitmap.getWidth()) / 705, (MagazinEditActivity.canvasHeight * MagazineMaskLayout.mask2Bitmap.getHeight()) / 900, false);
                } else if (numImages == 4) {
                    MagazineMaskLayout.this.mobyBitmap = BitmapFactory.decodeFile(mobyPath);
                    MagazineMaskLayout.this.mobyBitmap = Bitmap.createScaledBitmap(MagazineMaskLayout.this.mobyBitmap, MagazinEditActivity.canvasWidth, MagazinEditActivity.canvasHeight, false);
                    MagazineMaskLayout.mFrameItem = CommonUtils.frameLists.get(0);
                    MagazineMaskLayout.this.mask0Bitmap = BitmapFactory.decodeFile(MagazineMaskLayout.this.templateFolder + "/mask0.png");
                    MagazineMaskLayout.this.mask0Bitmap = Bitmap.createScaledBitmap(MagazineMaskLayout.this.mask0Bitmap, (MagazinEditActivity.canvasWidth * MagazineMaskLayout.this.mask0Bitmap.getWidth()) / 705, (MagazinEditActivity.canvasHeight * MagazineMaskLayout.this.mask0Bitmap.getHeight()) / 900, false);
                    MagazineMaskLayout.mask1Bitmap = BitmapFactory.decodeFile(MagazineMaskLayout.this.templateFolder + "/mask1.png");
                    MagazineMaskLayout.mask1Bitmap = Bitmap.createScaledBitmap(MagazineMaskLayout.mask1Bitmap, (MagazinEditActivity.canvasWidth * MagazineMaskLayout.mask1Bitmap.getWidth()) / 705, (MagazinEditActivity.canvasHeight * MagazineMaskLayout.mask1Bitmap.getHeight()) / 900, false);
                    MagazineMaskLayout.mask2Bitmap = BitmapFactory.decodeFile(MagazineMaskLayout.this.templateFolder + "/mask2.png");
                    MagazineMaskLayout.mask2Bitmap = Bitmap.createScaledBitmap(MagazineMaskLayout.mask2Bitmap, (MagazinEditActivity.canvasWidth * MagazineMaskLayout.mask2Bitmap.getWidth()) / 705, (MagazinEditActivity.canvasHeight * MagazineMaskLayout.mask2Bitmap.getHeight()) / 900, false);
                    MagazineMaskLayout.mask3Bitmap = BitmapFactory.decodeFile(MagazineMaskLayout.this.templateFolder + "/mask3.png");
                    MagazineMaskLayout.mask3Bitmap = Bitmap.createScaledBitmap(MagazineMaskLayout.mask3Bitmap, (MagazinEditActivity.canvasWidth * MagazineMaskLayout.mask3Bitmap.getWidth()) / 705, (MagazinEditActivity.canvasHeight * MagazineMaskLayout.mask3Bitmap.getHeight()) / 900, false);
                } else if (numImages == 5) {
                    MagazineMaskLayout.this.mobyBitmap = BitmapFactory.decodeFile(mobyPath);
                    MagazineMaskLayout.this.mobyBitmap = Bitmap.createScaledBitmap(MagazineMaskLayout.this.mobyBitmap, MagazinEditActivity.canvasWidth, MagazinEditActivity.canvasHeight, false);
                    MagazineMaskLayout.mFrameItem = CommonUtils.frameLists.get(0);
                    MagazineMaskLayout.this.mask0Bitmap = BitmapFactory.decodeFile(MagazineMaskLayout.this.templateFolder + "/mask0.png");
                    MagazineMaskLayout.this.mask0Bitmap = Bitmap.createScaledBitmap(MagazineMaskLayout.this.mask0Bitmap, (MagazinEditActivity.canvasWidth * MagazineMaskLayout.this.mask0Bitmap.getWidth()) / 705, (MagazinEditActivity.canvasHeight * MagazineMaskLayout.this.mask0Bitmap.getHeight()) / 900, false);
                    MagazineMaskLayout.mask1Bitmap = BitmapFactory.decodeFile(MagazineMaskLayout.this.templateFolder + "/mask1.png");
                    MagazineMaskLayout.mask1Bitmap = Bitmap.createScaledBitmap(MagazineMaskLayout.mask1Bitmap, (MagazinEditActivity.canvasWidth * MagazineMaskLayout.mask1Bitmap.getWidth()) / 705, (MagazinEditActivity.canvasHeight * MagazineMaskLayout.mask1Bitmap.getHeight()) / 900, false);
                    MagazineMaskLayout.mask2Bitmap = BitmapFactory.decodeFile(MagazineMaskLayout.this.templateFolder + "/mask2.png");
                    MagazineMaskLayout.mask2Bitmap = Bitmap.createScaledBitmap(MagazineMaskLayout.mask2Bitmap, (MagazinEditActivity.canvasWidth * MagazineMaskLayout.mask2Bitmap.getWidth()) / 705, (MagazinEditActivity.canvasHeight * MagazineMaskLayout.mask2Bitmap.getHeight()) / 900, false);
                    MagazineMaskLayout.mask3Bitmap = BitmapFactory.decodeFile(MagazineMaskLayout.this.templateFolder + "/mask3.png");
                    MagazineMaskLayout.mask3Bitmap = Bitmap.createScaledBitmap(MagazineMaskLayout.mask3Bitmap, (MagazinEditActivity.canvasWidth * MagazineMaskLayout.mask3Bitmap.getWidth()) / 705, (MagazinEditActivity.canvasHeight * MagazineMaskLayout.mask3Bitmap.getHeight()) / 900, false);
                    MagazineMaskLayout.mask4Bitmap = BitmapFactory.decodeFile(MagazineMaskLayout.this.templateFolder + "/mask4.png");
                    MagazineMaskLayout.mask4Bitmap = Bitmap.createScaledBitmap(MagazineMaskLayout.mask4Bitmap, (MagazinEditActivity.canvasWidth * MagazineMaskLayout.mask4Bitmap.getWidth()) / 705, (MagazinEditActivity.canvasHeight * MagazineMaskLayout.mask4Bitmap.getHeight()) / 900, false);
                }
            } catch (Exception e) {
                // Exceptions are only printed. onPostExecute then relies on its null checks, which
                // show only which fields are null, not which decodes failed in this run.
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Runs on the main thread after doInBackground and applies what the task loaded to the
         * slot views; it reads templatePhotoCount again to pick the branch.
         */
        @Override
        protected void onPostExecute(Void aVoid) {
            int count = CommonUtils.templatePosition;
            int numImages = CommonUtils.templatePhotoCount;
            // Each branch first checks every mask it needs and mFrameItem. Any null returns before
            // setupEditor, so no listeners are attached and no dialog opens.
            if (numImages == 1) {
                if (MagazineMaskLayout.this.mask0Bitmap == null) {
                    return;
                }
                if (MagazineMaskLayout.mFrameItem == null) {
                    return;
                }
                // Slot 0 gets its mask here, while its params and photo wait for setupEditor.
                MagazineMaskLayout.mDraw.setMask(MagazineMaskLayout.this.mask0Bitmap);
                // The params take the scaled mask's size, so each slot view matches its mask in
                // pixels.
                MagazineMaskLayout.this.maskParams = new RelativeLayout.LayoutParams(MagazineMaskLayout.this.mask0Bitmap.getWidth(), MagazineMaskLayout.this.mask0Bitmap.getHeight());
                // Example: canvasWidth 1080 and maskX 100 give 1080*100/705 = 153, turning the
                // template offset into canvas pixels. topMargin works the same way against 900.
                MagazineMaskLayout.this.maskParams.leftMargin = (MagazinEditActivity.canvasWidth * MagazineMaskLayout.mFrameItem.maskX) / 705;
                MagazineMaskLayout.this.maskParams.topMargin = (MagazinEditActivity.canvasHeight * MagazineMaskLayout.mFrameItem.maskY) / 900;
                // Only the one-photo branch hands slot 0's photo to CommonUtils.tempBitmap.
                CommonUtils.tempBitmap = MagazineMaskLayout.photo0Bitmap;
            } else if (numImages == 2) {
                if (MagazineMaskLayout.this.mask0Bitmap == null) {
                    return;
                }
                if (MagazineMaskLayout.mask1Bitmap == null) {
                    return;
                }
                if (MagazineMaskLayout.mFrameItem == null) {
                    return;
                }
                MagazineMaskLayout.mDraw.setMask(MagazineMaskLayout.this.mask0Bitmap);
                MagazineMaskLayout.this.maskParams = new RelativeLayout.LayoutParams(MagazineMaskLayout.this.mask0Bitmap.getWidth(), MagazineMaskLayout.this.mask0Bitmap.getHeight());
                MagazineMaskLayout.this.maskParams.leftMargin = (MagazinEditActivity.canvasWidth * MagazineMaskLayout.mFrameItem.maskX) / 705;
                MagazineMaskLayout.this.maskParams.topMargin = (MagazinEditActivity.canvasHeight * MagazineMaskLayout.mFrameItem.maskY) / 900;
                MagazineMaskLayout.this.maskParams = new RelativeLayout.LayoutParams(MagazineMaskLayout.this.mask0Bitmap.getWidth(), MagazineMaskLayout.this.mask0Bitmap.getHeight());
                MagazineMaskLayout.this.maskParams.leftMargin = (MagazinEditActivity.canvasWidth * MagazineMaskLayout.mFrameItem.maskX) / 705;
                MagazineMaskLayout.this.maskParams.topMargin = (MagazinEditActivity.canvasHeight * MagazineMaskLayout.mFrameItem.maskY) / 900;
                // The slot 1 view is made visible only in the branches for two or more photos.
                MagazineMaskLayout.mDraw1.setVisibility(View.VISIBLE);
                MagazineMaskLayout.mDraw1.setMask(MagazineMaskLayout.mask1Bitmap);
                MagazineMaskLayout.this.mask1Params = new RelativeLayout.LayoutParams(MagazineMaskLayout.mask1Bitmap.getWidth(), MagazineMaskLayout.mask1Bitmap.getHeight());
                MagazineMaskLayout.this.mask1Params.leftMargin = (MagazinEditActivity.canvasWidth * MagazineMaskLayout.mFrameItem.maskX1) / 705;
                MagazineMaskLayout.this.mask1Params.topMargin = (MagazinEditActivity.canvasHeight * MagazineMaskLayout.mFrameItem.maskY1) / 900;
                MagazineMaskLayout.mDraw1.setLayoutParams(MagazineMaskLayout.this.mask1Params);
                // photo1Bitmap can be null when no second photo was picked or its decode failed;
                // the view then shows no photo.
                MagazineMaskLayout.mDraw1.setImageBitmap(MagazineMaskLayout.photo1Bitmap);
                MagazineMaskLayout.mDraw1.invalidate();
                // The label shares the slot's params object, so it covers exactly the same area.
                MagazineMaskLayout.mLabel2.setLayoutParams(MagazineMaskLayout.this.mask1Params);
            } else if (numImages == 3) {
                if (MagazineMaskLayout.this.mask0Bitmap == null) {
                    return;
                }
                if (MagazineMaskLayout.mask1Bitmap == null) {
                    return;
                }
                if (MagazineMaskLayout.mask2Bitmap == null) {
                    return;
                }
                if (MagazineMaskLayout.mFrameItem == null) {
                    return;
                }
                MagazineMaskLayout.mDraw.setMask(MagazineMaskLayout.this.mask0Bitmap);
                MagazineMaskLayout.this.maskParams = new RelativeLayout.LayoutParams(MagazineMaskLayout.this.mask0Bitmap.getWidth(), MagazineMaskLayout.this.mask0Bitmap.getHeight());
                MagazineMaskLayout.this.maskParams.leftMargin = (MagazinEditActivity.canvasWidth * MagazineMaskLayout.mFrameItem.maskX) / 705;
                MagazineMaskLayout.this.maskParams.topMargin = (MagazinEditActivity.canvasHeight * MagazineMaskLayout.mFrameItem.maskY) / 900;
                MagazineMaskLayout.mDraw1.setVisibility(View.VISIBLE);
                MagazineMaskLayout.mDraw1.setMask(MagazineMaskLayout.mask1Bitmap);
                MagazineMaskLayout.this.mask1Params = new RelativeLayout.LayoutParams(MagazineMaskLayout.mask1Bitmap.getWidth(), MagazineMaskLayout.mask1Bitmap.getHeight());
                MagazineMaskLayout.this.mask1Params.leftMargin = (MagazinEditActivity.canvasWidth * MagazineMaskLayout.mFrameItem.maskX1) / 705;
                MagazineMaskLayout.this.mask1Params.topMargin = (MagazinEditActivity.canvasHeight * MagazineMaskLayout.mFrameItem.maskY1) / 900;
                MagazineMaskLayout.mDraw1.setLayoutParams(MagazineMaskLayout.this.mask1Params);
                MagazineMaskLayout.mDraw2.setVisibility(View.VISIBLE);
                MagazineMaskLayout.mDraw2.setMask(MagazineMaskLayout.mask2Bitmap);
                MagazineMaskLayout.this.mask2Params = new RelativeLayout.LayoutParams(MagazineMaskLayout.mask2Bitmap.getWidth(), MagazineMaskLayout.mask2Bitmap.getHeight());
                MagazineMaskLayout.this.mask2Params.leftMargin = (MagazinEditActivity.canvasWidth * MagazineMaskLayout.mFrameItem.maskX2) / 705;
                MagazineMaskLayout.this.mask2Params.topMargin = (MagazinEditActivity.canvasHeight * MagazineMaskLayout.mFrameItem.maskY2) / 900;
                MagazineMaskLayout.mDraw2.setLayoutParams(MagazineMaskLayout.this.mask2Params);
                MagazineMaskLayout.mDraw2.setImageBitmap(MagazineMaskLayout.photo2Bitmap);
                MagazineMaskLayout.mDraw1.setImageBitmap(MagazineMaskLayout.photo1Bitmap);
                MagazineMaskLayout.mLabel2.setLayoutParams(MagazineMaskLayout.this.mask1Params);
                MagazineMaskLayout.mLabel3.setLayoutParams(MagazineMaskLayout.this.mask2Params);
                MagazineMaskLayout.mDraw1.invalidate();
            } else if (numImages == 4) {
                if (MagazineMaskLayout.this.mask0Bitmap == null) {
                    return;
                }
                if (MagazineMaskLayout.mask1Bitmap == null) {
                    return;
                }
                if (MagazineMaskLayout.mask2Bitmap == null) {
                    return;
                }
                if (MagazineMaskLayout.mask3Bitmap == null) {
                    return;
                }
                if (MagazineMaskLayout.mFrameItem == null) {
                    return;
                }
                MagazineMaskLayout.mDraw.setMask(MagazineMaskLayout.this.mask0Bitmap);
                if (MagazineMaskLayout.this.mask0Bitmap == null) {
                    return;
                }
                MagazineMaskLayout.this.maskParams = new RelativeLayout.LayoutParams(MagazineMaskLayout.this.mask0Bitmap.getWidth(), MagazineMaskLayout.this.mask0Bitmap.getHeight());
                MagazineMaskLayout.this.maskParams.leftMargin = (MagazinEditActivity.canvasWidth * MagazineMaskLayout.mFrameItem.maskX) / 705;
                MagazineMaskLayout.this.maskParams.topMargin = (MagazinEditActivity.canvasHeight * MagazineMaskLayout.mFrameItem.maskY) / 900;
                MagazineMaskLayout.this.maskParams = new RelativeLayout.LayoutParams(MagazineMaskLayout.this.mask0Bitmap.getWidth(), MagazineMaskLayout.this.mask0Bitmap.getHeight());
                MagazineMaskLayout.this.maskParams.leftMargin = (MagazinEditActivity.canvasWidth * MagazineMaskLayout.mFrameItem.maskX) / 705;
                MagazineMaskLayout.this.maskParams.topMargin = (MagazinEditActivity.canvasHeight * MagazineMaskLayout.mFrameItem.maskY) / 900;
                MagazineMaskLayout.mDraw1.setVisibility(View.VISIBLE);
                MagazineMaskLayout.mDraw1.setMask(MagazineMaskLayout.mask1Bitmap);
                MagazineMaskLayout.this.mask1Params = new RelativeLayout.LayoutParams(MagazineMaskLayout.mask1Bitmap.getWidth(), MagazineMaskLayout.mask1Bitmap.getHeight());
                MagazineMaskLayout.this.mask1Params.leftMargin = (MagazinEditActivity.canvasWidth * MagazineMaskLayout.mFrameItem.maskX1) / 705;
                MagazineMaskLayout.this.mask1Params.topMargin = (MagazinEditActivity.canvasHeight * MagazineMaskLayout.mFrameItem.maskY1) / 900;
                MagazineMaskLayout.mDraw1.setLayoutParams(MagazineMaskLayout.this.mask1Params);
                MagazineMaskLayout.mDraw2.setVisibility(View.VISIBLE);
                MagazineMaskLayout.mDraw2.setMask(MagazineMaskLayout.mask2Bitmap);
                MagazineMaskLayout.this.mask2Params = new RelativeLayout.LayoutParams(MagazineMaskLayout.mask2Bitmap.getWidth(), MagazineMaskLayout.mask2Bitmap.getHeight());
                MagazineMaskLayout.this.mask2Params.leftMargin = (MagazinEditActivity.canvasWidth * MagazineMaskLayout.mFrameItem.maskX2) / 705;
                MagazineMaskLayout.this.mask2Params.topMargin = (MagazinEditActivity.canvasHeight * MagazineMaskLayout.mFrameItem.maskY2) / 900;
                MagazineMaskLayout.mDraw2.setLayoutParams(MagazineMaskLayout.this.mask2Params);
                MagazineMaskLayout.mDraw3.setVisibility(View.VISIBLE);
                MagazineMaskLayout.mDraw3.setMask(MagazineMaskLayout.mask3Bitmap);
                MagazineMaskLayout.this.mask3Params = new RelativeLayout.LayoutParams(MagazineMaskLayout.mask3Bitmap.getWidth(), MagazineMaskLayout.mask3Bitmap.getHeight());
                MagazineMaskLayout.this.mask3Params.leftMargin = (MagazinEditActivity.canvasWidth * MagazineMaskLayout.mFrameItem.maskX3) / 705;
                MagazineMaskLayout.this.mask3Params.topMargin = (MagazinEditActivity.canvasHeight * MagazineMaskLayout.mFrameItem.maskY3) / 900;
                MagazineMaskLayout.mDraw3.setLayoutParams(MagazineMaskLayout.this.mask3Params);
                MagazineMaskLayout.mDraw3.setImageBitmap(MagazineMaskLayout.photo3Bitmap);
                MagazineMaskLayout.mDraw2.setImageBitmap(MagazineMaskLayout.photo2Bitmap);
                MagazineMaskLayout.mDraw1.setImageBitmap(MagazineMaskLayout.photo1Bitmap);
                MagazineMaskLayout.mLabel2.setLayoutParams(MagazineMaskLayout.this.mask1Params);
                MagazineMaskLayout.mLabel3.setLayoutParams(MagazineMaskLayout.this.mask2Params);
                MagazineMaskLayout.mLabel4.setLayoutParams(MagazineMaskLayout.this.mask3Params);
                MagazineMaskLayout.mDraw1.invalidate();
            } else if (numImages == 5) {
                if (MagazineMaskLayout.this.mask0Bitmap == null) {
                    return;
                }
                if (MagazineMaskLayout.mask1Bitmap == null) {
                    return;
                }
                if (MagazineMaskLayout.mask2Bitmap == null) {
                    return;
                }
                if (MagazineMaskLayout.mask3Bitmap == null) {
                    return;
                }
                if (MagazineMaskLayout.mask4Bitmap == null) {
                    return;
                }
                if (MagazineMaskLayout.mFrameItem == null) {
                    return;
                }
                MagazineMaskLayout.mDraw.setMask(MagazineMaskLayout.this.mask0Bitmap);
                MagazineMaskLayout.this.maskParams = new RelativeLayout.LayoutParams(MagazineMaskLayout.this.mask0Bitmap.getWidth(), MagazineMaskLayout.this.mask0Bitmap.getHeight());
                MagazineMaskLayout.this.maskParams.leftMargin = (MagazinEditActivity.canvasWidth * MagazineMaskLayout.mFrameItem.maskX) / 705;
                MagazineMaskLayout.this.maskParams.topMargin = (MagazinEditActivity.canvasHeight * MagazineMaskLayout.mFrameItem.maskY) / 900;
                MagazineMaskLayout.this.maskParams = new RelativeLayout.LayoutParams(MagazineMaskLayout.this.mask0Bitmap.getWidth(), MagazineMaskLayout.this.mask0Bitmap.getHeight());
                MagazineMaskLayout.this.maskParams.leftMargin = (MagazinEditActivity.canvasWidth * MagazineMaskLayout.mFrameItem.maskX) / 705;
                MagazineMaskLayout.this.maskParams.topMargin = (MagazinEditActivity.canvasHeight * MagazineMaskLayout.mFrameItem.maskY) / 900;
                MagazineMaskLayout.mDraw1.setVisibility(View.VISIBLE);
                MagazineMaskLayout.mDraw1.setMask(MagazineMaskLayout.mask1Bitmap);
                MagazineMaskLayout.this.mask1Params = new RelativeLayout.LayoutParams(MagazineMaskLayout.mask1Bitmap.getWidth(), MagazineMaskLayout.mask1Bitmap.getHeight());
                MagazineMaskLayout.this.mask1Params.leftMargin = (MagazinEditActivity.canvasWidth * MagazineMaskLayout.mFrameItem.maskX1) / 705;
                MagazineMaskLayout.this.mask1Params.topMargin = (MagazinEditActivity.canvasHeight * MagazineMaskLayout.mFrameItem.maskY1) / 900;
                MagazineMaskLayout.mDraw1.setLayoutParams(MagazineMaskLayout.this.mask1Params);
                MagazineMaskLayout.mDraw2.setVisibility(View.VISIBLE);
                MagazineMaskLayout.mDraw2.setMask(MagazineMaskLayout.mask2Bitmap);
                MagazineMaskLayout.this.mask2Params = new RelativeLayout.LayoutParams(MagazineMaskLayout.mask2Bitmap.getWidth(), MagazineMaskLayout.mask2Bitmap.getHeight());
                MagazineMaskLayout.this.mask2Params.leftMargin = (MagazinEditActivity.canvasWidth * MagazineMaskLayout.mFrameItem.maskX2) / 705;
                MagazineMaskLayout.this.mask2Params.topMargin = (MagazinEditActivity.canvasHeight * MagazineMaskLayout.mFrameItem.maskY2) / 900;
                MagazineMaskLayout.mDraw2.setLayoutParams(MagazineMaskLayout.this.mask2Params);
                MagazineMaskLayout.mDraw3.setVisibility(View.VISIBLE);
                MagazineMaskLayout.mDraw3.setMask(MagazineMaskLayout.mask3Bitmap);
                MagazineMaskLayout.this.mask3Params = new RelativeLayout.LayoutParams(MagazineMaskLayout.mask3Bitmap.getWidth(), MagazineMaskLayout.mask3Bitmap.getHeight());
                MagazineMaskLayout.this.mask3Params.leftMargin = (MagazinEditActivity.canvasWidth * MagazineMaskLayout.mFrameItem.maskX3) / 705;
                MagazineMaskLayout.this.mask3Params.topMargin = (MagazinEditActivity.canvasHeight * MagazineMaskLayout.mFrameItem.maskY3) / 900;
                MagazineMaskLayout.mDraw3.setLayoutParams(MagazineMaskLayout.this.mask3Params);
                MagazineMaskLayout.mDraw4.setVisibility(View.VISIBLE);
                MagazineMaskLayout.mDraw4.setMask(MagazineMaskLayout.mask4Bitmap);
                MagazineMaskLayout.this.mask4Params = new RelativeLayout.LayoutParams(MagazineMaskLayout.mask4Bitmap.getWidth(), MagazineMaskLayout.mask4Bitmap.getHeight());
                // Example: canvasHeight 1380 and maskY4 450 give a top margin of 1380*450/900 =
                // 690.
                MagazineMaskLayout.this.mask4Params.leftMargin = (MagazinEditActivity.canvasWidth * MagazineMaskLayout.mFrameItem.maskX4) / 705;
                MagazineMaskLayout.this.mask4Params.topMargin = (MagazinEditActivity.canvasHeight * MagazineMaskLayout.mFrameItem.maskY4) / 900;
                MagazineMaskLayout.mDraw4.setLayoutParams(MagazineMaskLayout.this.mask4Params);
                MagazineMaskLayout.mDraw4.setImageBitmap(MagazineMaskLayout.photo4Bitmap);
                MagazineMaskLayout.mDraw3.setImageBitmap(MagazineMaskLayout.photo3Bitmap);
                MagazineMaskLayout.mDraw2.setImageBitmap(MagazineMaskLayout.photo2Bitmap);
                MagazineMaskLayout.mDraw1.setImageBitmap(MagazineMaskLayout.photo1Bitmap);
                MagazineMaskLayout.mLabel2.setLayoutParams(MagazineMaskLayout.this.mask1Params);
                MagazineMaskLayout.mLabel3.setLayoutParams(MagazineMaskLayout.this.mask2Params);
                MagazineMaskLayout.mLabel4.setLayoutParams(MagazineMaskLayout.this.mask3Params);
                MagazineMaskLayout.mLabel5.setLayoutParams(MagazineMaskLayout.this.mask4Params);
                MagazineMaskLayout.mDraw1.invalidate();
            } else {
                // Counts outside 1 to 5 return here without any editor setup.
                return;
            }
            // Reached only after a branch has set maskParams, which setupEditor applies to slot 0.
            MagazineMaskLayout.setupEditor(MagazineMaskLayout.this);
        }
    }

    /**
     * Wires this layout's slots, labels and full-canvas image to their listeners. It sizes the
     * activity's frameContainer to mobyBitmap (canvasWidth x canvasHeight after scaling) and opens the
     * slot dialog at once.
     */
    public static void setupEditor(MagazineMaskLayout layout) {
        // maskParams must already be set. In this class only onPostExecute calls setupEditor, and
        // only after building them.
        mDraw.setLayoutParams(layout.maskParams);
        mLabel1.setLayoutParams(layout.maskParams);
        // Slot 0 gets its photo only here, after its mask was set in onPostExecute.
        mDraw.setImageBitmap(photo0Bitmap);
        mDraw.invalidate();
        // The overlay is shown at the canvas size it was scaled to in doInBackground.
        layout.mobyImageView.setImageBitmap(layout.mobyBitmap);
        FrameItem frameItem = CommonUtils.frameLists.get(0);
        // The container takes the overlay's size, which is canvasWidth x canvasHeight after
        // scaling.
        layout.editorParams = new RelativeLayout.LayoutParams(layout.mobyBitmap.getWidth(), layout.mobyBitmap.getHeight());
        // frameContainer is a static field of the edit activity, so this resizes the container of
        // whichever activity last set it.
        MagazinEditActivity.frameContainer.setLayoutParams(layout.editorParams);
        // Each of the five slot views and five labels gets its own listener class, and each
        // listener is constructed with this layout.
        layout.mobyImageView.setOnTouchListener(new MobyTouchListener(layout));
        mDraw.setOnTouchListener(new MaskTouchListener(layout));
        mDraw1.setOnTouchListener(new MaskTouchListener1(layout));
        mDraw2.setOnTouchListener(new MaskTouchListener2(layout));
        mDraw3.setOnTouchListener(new MaskTouchListener3(layout));
        mDraw4.setOnTouchListener(new MaskTouchListener4(layout));
        mLabel1.setOnClickListener(new MaskLabelClickListener1(layout));
        mLabel2.setOnClickListener(new MaskLabelClickListener2(layout));
        mLabel3.setOnClickListener(new MaskLabelClickListener3(layout));
        mLabel4.setOnClickListener(new MaskLabelClickListener4(layout));
        mLabel5.setOnClickListener(new MaskLabelClickListener5(layout));
        // the dialog opens on slot 0, not on a slot left selected by an earlier editor
        MaskSlots.select(0);

        // Each setupEditor call builds and shows a new dialog.
        showDialog();
    }

    /**
     * Builds a new dialog on every call and repoints the static dialog view fields at it. The
     * extra row is shown only when the slot named by CommonUtils.PREFS_KEY already holds a
     * photo.
     */
    public static void showDialog() {
        flEditor.getHeight();
        flEditor.getWidth();
        // Inflated without a parent, so the layout_ attributes on the root view are not applied.
        View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_shows, null);
        // Each call makes a new Dialog and overwrites mDialog; the previous dialog is not
        // dismissed here.
        mDialog = new Dialog(mActivity, R.style.UserDialog);
        // A cancelable dialog can be closed with the back key without using any of its actions.
        mDialog.setCancelable(true);
        mDialog.setContentView(dialogView);
        mDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        // These static fields now point at this dialog's views, replacing those of any earlier
        // dialog.
        txt_albumb = dialogView.findViewById(R.id.txt_albumb);
        extraLayout = dialogView.findViewById(R.id.relative_extra);
        cameraText = dialogView.findViewById(R.id.txt_camera);
        txt_filter = dialogView.findViewById(R.id.txt_filter);
        txt_rotatte = dialogView.findViewById(R.id.txt_rotatte);
        txt_switch = dialogView.findViewById(R.id.txt_switch);
        // The window background is set after show, on the window of the dialog just displayed.
        mDialog.show();
        // The transparent window background leaves only the inflated view's own background
        // visible.
        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The five listeners are built without arguments, unlike the slot listeners in
        // setupEditor.
        txt_albumb.setOnClickListener(new AlbumClickListener());
        cameraText.setOnClickListener(new CameraClickListener());
        txt_filter.setOnClickListener(new FilterClickListener());
        txt_rotatte.setOnClickListener(new RotateClickListener());
        txt_switch.setOnClickListener(new SwitchClickListener());
        // PREFS_KEY must not be null. It holds a slot's view id name, "ivMaskImage" to
        // "ivMaskImage4", and any other value is treated as slot 0.
        if (CommonUtils.PREFS_KEY.equals("ivMaskImage")) {
            // Slot 0 case: the extra row appears only when photo0Bitmap exists.
            if (photo0Bitmap == null) {
                extraLayout.setVisibility(View.GONE);
            } else {
                extraLayout.setVisibility(View.VISIBLE);
            }
        } else if (CommonUtils.PREFS_KEY.equals("ivMaskImage1")) {
            if (photo1Bitmap == null) {
                extraLayout.setVisibility(View.GONE);
            } else {
                extraLayout.setVisibility(View.VISIBLE);
            }
        } else if (CommonUtils.PREFS_KEY.equals("ivMaskImage2")) {
            if (photo2Bitmap == null) {
                extraLayout.setVisibility(View.GONE);
            } else {
                extraLayout.setVisibility(View.VISIBLE);
            }
        } else if (CommonUtils.PREFS_KEY.equals("ivMaskImage3")) {
            if (photo3Bitmap == null) {
                extraLayout.setVisibility(View.GONE);
            } else {
                extraLayout.setVisibility(View.VISIBLE);
            }
        } else if (CommonUtils.PREFS_KEY.equals("ivMaskImage4")) {
            if (photo4Bitmap == null) {
                extraLayout.setVisibility(View.GONE);
            } else {
                extraLayout.setVisibility(View.VISIBLE);
            }
        } else if (photo0Bitmap == null) {
            extraLayout.setVisibility(View.GONE);
        } else {
            extraLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With one photo there is nothing to switch, so only a toast is shown and the dialog stays
     * open. For 2 to 5 photos the labels of the used slots are shown and the dialog is closed.
     * Any other count leaves everything as is.
     */
    public static void handleSwitch(MagazineMaskLayout layout) {
        // The count is read when the method is called, so it follows
        // CommonUtils.templatePhotoCount at that moment.
        int imageCount = CommonUtils.templatePhotoCount;

        if (imageCount == 1) {
            // The toast uses the static mActivity as its context, so the constructor must have run
            // first.
            Toast.makeText(MagazineMaskLayout.mActivity, "You can't Switch Image ", Toast.LENGTH_SHORT).show();
        } else if (imageCount == 2) {
            // Example: a count of 3 shows labels 1 to 3, over slots 0 to 2, and then closes the
            // dialog.
            MagazineMaskLayout.mLabel1.setVisibility(View.VISIBLE);
            MagazineMaskLayout.mLabel2.setVisibility(View.VISIBLE);
        } else if (imageCount == 3) {
            MagazineMaskLayout.mLabel1.setVisibility(View.VISIBLE);
            MagazineMaskLayout.mLabel2.setVisibility(View.VISIBLE);
            MagazineMaskLayout.mLabel3.setVisibility(View.VISIBLE);
        } else if (imageCount == 4) {
            MagazineMaskLayout.mLabel1.setVisibility(View.VISIBLE);
            MagazineMaskLayout.mLabel2.setVisibility(View.VISIBLE);
            MagazineMaskLayout.mLabel3.setVisibility(View.VISIBLE);
            MagazineMaskLayout.mLabel4.setVisibility(View.VISIBLE);
        } else if (imageCount == 5) {
            MagazineMaskLayout.mLabel1.setVisibility(View.VISIBLE);
            MagazineMaskLayout.mLabel2.setVisibility(View.VISIBLE);
            MagazineMaskLayout.mLabel3.setVisibility(View.VISIBLE);
            MagazineMaskLayout.mLabel4.setVisibility(View.VISIBLE);
            MagazineMaskLayout.mLabel5.setVisibility(View.VISIBLE);
        } else {
            return;
        }
        // Closes the dialog from the latest showDialog call; if showDialog never ran, mDialog is
        // null here.
        mDialog.dismiss();
    }

    /**
     * Creates an empty, uniquely named JPEG file in the app's external Pictures folder and returns
     * it, or returns null when that folder is not available. The name is "JPEG_", then the date
     * and time as yyyyMMdd_HHmmss in the default locale, then "_", a number added by
     * createTempFile, and ".jpg".
     */
    public static File createImageFile() throws IOException {
        String imageFile = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_";
        // getExternalFilesDir returns null when shared storage is not available, and mActivity
        // must already have been set by the constructor.
        File storageDir = mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = null;
        if (storageDir == null) {
            return image;
        }
        // If the folder still can't be created, createTempFile below throws IOException to the
        // caller.
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }
        // createTempFile creates the file on disk at once, with a name that no other file in the
        // folder has.
        image = File.createTempFile(imageFile, ".jpg", storageDir);
        image.getAbsolutePath();
        return image;
    }
}
