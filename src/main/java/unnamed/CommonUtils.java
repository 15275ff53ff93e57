/*
 * Static helpers and process-wide state for an image editing and collage app. The helpers query
 * the MediaStore for images and group them into folders, turn content and file URIs into file
 * paths, copy and delete files, hash strings with MD5, check the network and installed packages,
 * test whether a saved timestamp is under a day old, and store Gson-serialized lists in default
 * shared preferences. The public static fields are read and written directly by other code, so
 * their values last across screens for the life of the process. copyFile closes its streams
 * through closeQuietly and flushAndClose, and getPathFromUri falls back to fixUriScheme whenever a
 * content query yields no path.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Holds only static members, so it is used without an instance and every field is shared by all
 * callers in the process.
 */
public class CommonUtils {

    public static AdView adView;
    public static RewardedAd rewardedAd;
    public static UnifiedNativeAd unifiedNativeAd;
    public static UnifiedNativeAd unifiedNativeAd2;
    public static String mSearchTitle;
    public static Bitmap selected_bitmap;
    public static String PREFS_KEY = "ps";
    public static ArrayList<FrameItem> frameLists;
    public static String datapath = "";

    /**
     * Returns one ImageItem per MediaStore image whose _data path contains dirname anywhere, in
     * reverse cursor order; only item.path is filled.
     */
    public static ArrayList<ImageItem> getImagesByPath(String dirname, Context context) {
        ArrayList<ImageItem> images = new ArrayList<>();
        String[] projection = {"_data", "_display_name", "_size"};

        // The LIKE pattern wraps dirname in %, so "Camera" also matches "/OldCamera/x.jpg", and
        // any % or _ inside dirname acts as a wildcard.
        Cursor imagecursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, "_data like ? ", new String[]{"%" + dirname + "%"}, null);

        // If the query matches nothing, moveToFirst is false and the first getString throws; the
        // catch then closes the cursor and an empty list is returned. A null cursor also lands in
        // the catch and returns an empty list.
        try {
            imagecursor.moveToFirst();
            do {
                imagecursor.getCount();
                ImageItem item = new ImageItem();
                String name = imagecursor.getString(imagecursor.getColumnIndex("_display_name"));
                item.path = imagecursor.getString(imagecursor.getColumnIndex("_data"));
                String size = imagecursor.getString(imagecursor.getColumnIndex("_size"));
                images.add(item);
            } while (imagecursor.moveToNext());
            imagecursor.close();
            // reverse the order of the images
            ArrayList<ImageItem> recentPhotos = new ArrayList<>();
            // Walks from the last index down to 0, so rows [a, b, c] become [c, b, a].
            for (int i = images.size() - 1; i > -1; i--) {
                recentPhotos.add(images.get(i));
            }
            images = recentPhotos;
        } catch (Exception e) {
            e.printStackTrace();
            if (imagecursor != null) {
                imagecursor.close();
            }
        }
        return images;
    }

    /**
     * Builds one ImageFolder per distinct parent directory of every MediaStore image, counting
     * rows per directory and keeping the path of the last row seen as recentPhotoUri.
     */
    public static ArrayList<ImageFolder> getImageFolders(Context context) {
        ArrayList<ImageFolder> folders = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        String[] projection = new String[]{
                "_data",
                "_display_name",
                "bucket_display_name",
                "bucket_id"
        };
        String path = "", folder = "", name = "", imagePath = "";
        // No selection or sort order is given, so every external image is read in the provider's
        // default order.
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, null);
        try {
            if (cursor != null) {
                cursor.moveToFirst();
            }
            do {
                ImageFolder imageFolder = new ImageFolder();
                name = cursor.getString(cursor.getColumnIndex("_display_name"));
                folder = cursor.getString(cursor.getColumnIndex("bucket_display_name"));
                imagePath = cursor.getString(cursor.getColumnIndex("_data"));
                try {
                    // For "/sdcard/DCIM/Camera/IMG_1.jpg" with bucket "Camera",
                    // lastIndexOf("Camera/") finds the folder, the substring is "/sdcard/DCIM/"
                    // and adding "Camera/" gives "/sdcard/DCIM/Camera/". If the bucket text is not
                    // in the path, lastIndexOf is -1, substring throws and the catch takes over.
                    String dataPathTemp = imagePath.substring(0, imagePath.lastIndexOf(folder + "/"));
                    dataPathTemp = dataPathTemp + folder + "/";
                    path = dataPathTemp;
                } catch (Exception e) {
                    // Only the last occurrence of the file name is cut; a path without it stays whole.
                    int nameIndex = imagePath.lastIndexOf(name);
                    // With name "IMG_1.jpg" the path "/sdcard/DCIM/Camera/IMG_1.jpg" is cut to
                    // "/sdcard/DCIM/Camera/".
                    path = nameIndex < 0 ? imagePath : imagePath.substring(0, nameIndex);
                }

                // titles mirrors the paths already in folders, so a directory gets a new
                // ImageFolder only on its first row.
                if (!titles.contains(path)) {
                    titles.add(path);
                    imageFolder.path = path;
                    imageFolder.name = folder;
                    imageFolder.recentPhotoUri = imagePath;
                    imageFolder.count++;
                    folders.add(imageFolder);
                } else {
                    // Later rows of the same directory are matched by path with a linear scan over
                    // folders.
                    for (int i = 0; i < folders.size(); i++) {
                        if (folders.get(i).path.equals(path)) {
                            // Overwritten on each row, so it ends as the last row of that
                            // directory in cursor order.
                            folders.get(i).recentPhotoUri = imagePath;
                            folders.get(i).count++;
                        }
                    }

                }

            }
            while (cursor.moveToNext());
            cursor.close();
        } catch (Exception e) {
            String msg = e.getMessage();
            if (cursor != null) {
                cursor.close();
            }
        }

        return folders;
    }

    // true when the time stored under key is less than a day old
    public static boolean isSameDay(Context context, String key, String myprefs) {
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        // The stored value is read from the named preferences file, not the default one, and must
        // use the dd/MM/yyyy HH:mm:ss pattern.
        SharedPreferences prefs = context.getSharedPreferences(myprefs, Context.MODE_PRIVATE);
        String startdatetime = prefs.getString(key, "");
        if (startdatetime.equals("")) {
            return false;
        }

        Date date = Calendar.getInstance().getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        // Formatting now and parsing it back drops the milliseconds, so both times are compared at
        // whole-second precision.
        String enddatetime = dateFormat.format(date);

        Date startDate = null;
        Date endDate = null;
        try {

            // An unparseable stored value leaves startDate null, and the subtraction below then
            // throws NullPointerException to the caller.
            startDate = formatter.parse(startdatetime);
        } catch (ParseException e) {
            e.getMessage();
        }
        try {
            endDate = formatter.parse(enddatetime);
        } catch (ParseException e) {
            e.getMessage();
        }
        long difference = endDate.getTime() - startDate.getTime();

        System.out.println("startDate : " + startDate);
        System.out.println("endDate : " + endDate);
        System.out.println("different : " + difference);

        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;

        // Integer division truncates toward zero: 23h59m gives 86,340,000 ms and 0 days; exactly
        // 24h gives 86,400,000 ms and 1 day.
        long elapsedDays = difference / daysInMilli;
        difference = difference % daysInMilli;

        long elapsedHours = difference / hoursInMilli;
        difference = difference % hoursInMilli;

        long elapsedMinutes = difference / minutesInMilli;
        difference = difference % minutesInMilli;

        long elapsedSeconds = difference / secondsInMilli;
        System.out.printf("%d days, %d hours, %d minutes, %d seconds%n", elapsedDays, elapsedHours, elapsedMinutes, elapsedSeconds);

        // Requires zero whole days and non-negative hours and minutes. A stored time 30 seconds in
        // the future gives -30,000 ms, so days, hours and minutes are all 0 and the result is
        // true; one hour in the future gives -1 hours and false.
        return elapsedDays <= 0 && elapsedDays >= 0 && elapsedHours >= 0 && elapsedMinutes >= 0;
    }

    /**
     * Scales the 2-D vector in point[0] and point[1] to length 1, e.g. (3, 4) has length 5 and
     * becomes (0.6, 0.8); other entries are ignored and (0, 0) yields NaN components.
     */
    public static double[] normalize(double[] point) {
        double lenght = Math.sqrt((point[0] * point[0]) + (point[1] * point[1]));
        return new double[]{point[0] / lenght, point[1] / lenght};
    }

    /**
     * Reports true only when the package manager knows packageName; a NameNotFoundException means
     * it is not installed.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        boolean installed = false;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }


    /**
     * Any error, including one from locating the folder, is printed and ignored.
     */
    public static final void clearCache(Context context) {
        try {
            CommonUtils.deleteDirectory(ResourceUtils.getCacheFolder(context, true));

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes everything inside dirpath recursively but leaves dirpath itself; the result is the
     * AND of every delete. Since &= always evaluates its right side, the loop keeps going after a
     * failed delete.
     */
    public static boolean deleteDirectory(File dirpath) {
        try {
            boolean success = true;
            // File.list returns null when dirpath is not a readable directory; the resulting
            // NullPointerException is caught and false is returned.
            String[] children = dirpath.list();
            int length = children.length;
            for (int i = 0; i < length; i++) {
                File fentry = new File(dirpath.getAbsolutePath() + File.separator + children[i]);
                if (fentry.isDirectory()) {
                    success &= deleteDirectory(fentry);
                    // A subdirectory can be removed only once it is empty, so its contents go
                    // first.
                    success &= fentry.delete();
                } else {
                    success &= fentry.delete();
                }
            }
            return success;
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Any failure while closing, including a null stream, is printed and swallowed.
     */
    public static void closeQuietly(InputStream input) {
        try {
            input.close();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Flush and close are tried separately, so a failed flush still lets the stream close.
     */
    public static void flushAndClose(OutputStream output) {
        try {
            output.flush();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            output.close();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Always returns a new mutable copy, even if the source is already mutable; a source with no
     * config is copied as ARGB_8888.
     */
    public static Bitmap toMutableBitmap(Bitmap bitmap) {
        Bitmap.Config config = bitmap.getConfig();
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }
        Bitmap mutable = bitmap.copy(config, true);
        if (mutable == null) {
            // A null copy from Bitmap.copy is reported as an out-of-memory error rather than
            // returned.
            throw new OutOfMemoryError("On ConvertToMutable");
        }
        return mutable;
    }

    public static Bitmap tempBitmap;

    /**
     * Copies spath to sout in 1 KB chunks, replacing any existing file at sout; returns false on
     * any open, read or write failure, with both streams closed on every path.
     */
    public static boolean copyFile(String spath, String sout) {
        InputStream is;
        OutputStream os;
        try {
            is = new FileInputStream(spath);
        } catch (Throwable th) {
            th.printStackTrace();
            return false;
        }
        try {
            os = new FileOutputStream(sout);
        } catch (Throwable th) {
            th.printStackTrace();
            closeQuietly(is);
            return false;
        }
        try {
            byte[] buffer = new byte[1024];
            while (true) {
                int length = is.read(buffer);
                // read returns -1 at end of stream, which ends the loop.
                if (length <= 0) {
                    break;
                }
                os.write(buffer, 0, length);
            }
        } catch (Throwable th) {
            th.printStackTrace();
            flushAndClose(os);
            closeQuietly(is);
            return false;
        }
        flushAndClose(os);
        closeQuietly(is);
        return true;
    }

    public static final String getAppName(Context context) {
        PackageManager pm = context.getPackageManager();
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = pm.getApplicationInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // Falls back to "(unknown)" when the app's own package info cannot be found.
        return (String) (applicationInfo != null ? pm.getApplicationLabel(applicationInfo) : "(unknown)");
    }

    public static String fixUriScheme(String uri) {
        if (TextUtils.isEmpty(uri)) {
            return uri;
        }

        String replacerFileUri = "file://";
        String replacerFile = ".*file://";
        String replacerHttp = "http://";
        String replacerHttpUri = ".*http://";
        String replacerHttps = "https://";
        String replacerHttpsUri = ".*https://";

        if (uri.contains("/" + replacerHttp)) {
            return uri.replaceAll(replacerHttpUri, replacerHttp);
        } else if (uri.contains("/" + replacerHttps)) {
            return uri.replaceAll(replacerHttpsUri, replacerHttps);
        } else if (uri.contains("/" + replacerFileUri)) {
            return uri.replaceAll(replacerFile, replacerFileUri);
        } else if (uri.startsWith("content://com.android.gallery3d.filtershow.provider.SharedImageProvider/image/")) {
            return uri.replace("content://com.android.gallery3d.filtershow.provider.SharedImageProvider/image/", "file://");
        }
        return uri;
    }

    /**
     * Returns null for a null uri. A content URI is resolved through its _data column; an empty
     * value, or any failure such as a null cursor, a missing column or no rows, falls back to
     * fixUriScheme of the URI text.
     */
    public static String getPathFromUri(Context context, Uri uri) {

        if (uri == null) {
            return null;
        }

        if (uri.toString().startsWith("content://")) {
            String pathNew;
            Cursor cursor = null;
            try {
                String column = "_data";
                final String[] projection = {column};
                cursor = context.getContentResolver().query(uri, projection, null, null, null);
                int columnIndex = cursor.getColumnIndexOrThrow(column);
                cursor.moveToFirst();
                pathNew = cursor.getString(columnIndex);
                if (TextUtils.isEmpty(pathNew)) {
                    pathNew = fixUriScheme(uri.toString());
                }

            } catch (Throwable th) {
                th.printStackTrace();
                try {
                    // The finally runs before this value is returned, so the cursor is closed on
                    // the failure path too.
                    return fixUriScheme(uri.toString());
                } finally {

                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
            // The success path closes the cursor here.
            cursor.close();
            return pathNew;
        }
        if (uri.toString().startsWith("file://")) {
            return uri.toString().replaceAll("file://", "");
        }
        return fixUriScheme(uri.toString());
    }

    /**
     * Returns the MD5 digest as 32 lowercase hex characters, or "" for null or empty input; the
     * string is encoded with the platform default charset.
     */
    public static final String md5(String pass) {
        if (TextUtils.isEmpty(pass)) {
            return "";
        }

        try {
            MessageDigest mdEnc = MessageDigest.getInstance("MD5");

            mdEnc.update(pass.getBytes());

            String s = "";
            byte[] byteData = mdEnc.digest();

            StringBuffer sb = new StringBuffer();
            for (byte aByteData : byteData) {
                // Masking with 0xFF keeps negative bytes positive, e.g. -1 becomes 255 and "ff"; a
                // byte of 10 gives "a", which is padded to "0a".
                s = Integer.toHexString(aByteData & 0xFF);
                while (s.length() < 2) {
                    s = "0" + s;
                }
                sb.append(s);
            }
            return sb.toString();

        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
            return "";
        }
    }

    public static void deleteUndoFile(String undoPath) {
        if (!TextUtils.isEmpty(undoPath)) {
            try {
                // Deletes only paths holding "/undo/IMG" and the app package name. The
                // delete result is ignored.
                if (undoPath.contains(File.separator + "undo" + File.separator + "IMG")) {
                    if (undoPath.contains("velderex.postermaker.photomixer.photoeditor.collage")) {
                        undoPath = undoPath.replace("file://", "");
                        File undoFile = new File(undoPath);
                        undoFile.delete();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo connectivityManagerActiveNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // False when there is no active network or the active one is not connected.
        return connectivityManagerActiveNetworkInfo != null && connectivityManagerActiveNetworkInfo.isConnected();
    }

    public static String searchQuery = "";

    public static ArrayList<Uri> selected_Urilist = new ArrayList<>();
    public static String pickerMode = "966";
    public static int outpos = 0;
    public static int innerpos = 0;
    public static boolean isSelectionScreen = false;

    public static int pickCount = 2;
    public static boolean restart_game = false;
    public static String PRIVACY_POLICY = "https://www.policy-site.example/privacy";
    public static String pickerSection = "Collage";
    public static String last_saved_image = "";

    public static Uri myimageuri;
    public static Bitmap mainBitmap;
    public static Bitmap toolbitmap;
    public static String mainImagePath = "";
    public static String selectedPath = "";
    public static ArrayList<Uri> selected_images_for_collageMaker = new ArrayList<>();
    public static String PREFS_KEY5 = "VALUESTICKER";
    public static String dropBoxUri;
    public static String mPosition = "pos";
    public static ArrayList<String> enterstickerlist = new ArrayList<>();
    public static ArrayList<String> text_font_lists = new ArrayList<>();

    public static String save_background_effect_uri;

    public static String shop_views_tag = "ShopViews";

    public static int srcimageCount;
    public static boolean loadingstatus;
    public static String stickersButton;
    public static String stickerUrl = "http://www.content-host.example/json_data/pic_mixsticker.php";
    public static String dataUrl = "http://www.content-host.example/json_data/pic_mixdata.php";
    public static String backgroundUrl = "http://www.content-host.example/json_data/pic_mixbackground.php";
    public static String filterUrl = "http://www.content-host.example/json_data/pic_mixfilter.php";
    public static String appDataUrl = "http://www.apps-host.example/appdata/all_app_data.php";
    public static String nativeDataUrl = "http://www.apps-host.example/appdata/all_native_data.php";
    public static ArrayList<AdBannerItem> ourStickerAppsQuotes_value = new ArrayList<>();
    public static String sdcard_download_folder_name = "";
    public static boolean shownativeads = true;

    public static ArrayList<String> stickerlist = new ArrayList<>();

    public static boolean selectedForCollage = false;

    public static List<Object> itemList = new ArrayList<>();
    public static List<Object> dataList = new ArrayList<>();
    public static List<ImageItem> imageList = new ArrayList<>();

    public static String adUnitId1 = "YOUR_AD_UNIT_ID_1";
    public static String adUnitId2 = "YOUR_AD_UNIT_ID_2";
    public static String adUnitId3 = "YOUR_AD_UNIT_ID_3";
    public static String adUnitId4 = "YOUR_AD_UNIT_ID_4";
    public static String adUnitId5 = "YOUR_AD_UNIT_ID_5";
    public static String adUnitId6 = "YOUR_AD_UNIT_ID_6";
    public static int adInterval = 60;
    // Set from the remote ad settings; no interstitial before they arrive
    public static boolean isAdEnabled;
    public static boolean isAdShown;
    public static boolean filterSelectedSlot;
    public static String filesDirPath;
    public static String languageCode;
    public static int sdkVersion;
    public static String savedImagePath;
    public static String templateRootPath;
    public static String templateName;
    public static int templatePhotoCount;
    public static int templatePosition;
    public static int templateIndex;
    public static ArrayList<String> pickedPaths = new ArrayList<>();
    public static ArrayList<String> pathList = new ArrayList<>();
    public static Bitmap rotatedBitmap;
    public static Bitmap iconBitmap;
    public static Bitmap previewBitmap;
    public static Bitmap filterSourceBitmap;
    // the images of the background pack opened in the store
    public static ArrayList<BackgroundPack.AdEntry> adEntries;

    static {

        // Runs once when the class loads, so frameLists is non-null before any code reads it.
        frameLists = new ArrayList<>();
    }

    public static List<ImageFolder> imageFolders = new ArrayList<>();

    /**
     * Serializes packs with Gson and stores the JSON in the default shared preferences. The
     * PREFS_KEY parameter shadows the static field of the same name, so the caller's key is used.
     */
    public static void saveToPrefs(Context context, ArrayList<ListItem> packs, String PREFS_KEY) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        Gson gson = new Gson();
        String json;
        if (packs == null) {
            StringWriter writer = new StringWriter();
            try {
                // A null list is stored as the JSON literal null.
                gson.toJson(JsonNull.INSTANCE, gson.newJsonWriter(writer));
            } catch (IOException e) {
                // Write failures are rethrown wrapped in JsonIOException and are never stored.
                throw new JsonIOException(e);
            }
            json = writer.toString();
        } else {
            StringWriter writer = new StringWriter();
            try {
                // The runtime class of packs is passed as the type to serialize.
                gson.toJson(packs, packs.getClass(), gson.newJsonWriter(writer));
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
            json = writer.toString();
        }
        prefsEditor.putString(PREFS_KEY, json);
        // commit writes synchronously on the calling thread; its boolean result is not checked.
        prefsEditor.commit();
    }

}
