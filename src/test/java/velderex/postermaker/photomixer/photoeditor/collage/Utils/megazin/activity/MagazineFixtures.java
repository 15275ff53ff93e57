/*
 * Builds the data the magazine screen tests need. installTemplate copies one template folder from
 * the repository into the layout the app uses for unpacked templates, and photos writes
 * solid-colour PNGs into the app's external DCIM/Camera folder. mediaStore registers a minimal
 * content provider that lists those photos for MediaStore queries. waitFor lets a test poll for
 * work that ends on another thread or a later looper message.
 */
package velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity;

import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Test data for the magazine screens: a template on disk, photos, and the device's media store. */
public class MagazineFixtures {
    /**
     * A relative path, so it resolves against the working directory the tests run in; it holds one
     * folder per template name.
     */
    public static final File TEMPLATES = new File("stubs/contentserver/data/www.content-host.example/magazine");

    /**
     * Runs up to 500 rounds of idling the main looper, then sleeping 10 ms, so the wait is about 5
     * s plus the idling time; the condition is read once more at the end, and if it is still false
     * the test fails with timed out.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The template's files where the app unpacks a downloaded one: base/Megazin/P/P/. */
    public static void installTemplate(Context context, String name) throws Exception {
        File dir = new File(context.getFilesDir(), "Megazin/" + name + "/" + name);
        dir.mkdirs();
        // A template name with no folder under TEMPLATES makes listFiles return null, and the loop
        // throws NullPointerException.
        for (File file : new File(TEMPLATES, name).listFiles()) {
            // REPLACE_EXISTING lets a test install the same template again over an earlier copy
            // without an exception.
            Files.copy(file.toPath(), new File(dir, file.getName()).toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** count photos of different colours in a Camera folder. */
    public static List<File> photos(Context context, int count) throws Exception {
        // Under the app's own external files folder, so the test writes there without storage
        // permissions.
        File dir = new File(context.getExternalFilesDir(null), "DCIM/Camera");
        dir.mkdirs();
        List<File> files = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
            // Puts 0x3F into the blue, green or red byte by i % 3 and multiplies by i + 1: i 0
            // gives 0xFF00003F, i 1 gives 0xFF007E00, i 2 gives 0xFFBD0000; from i 4 on the
            // product can spill into the next byte.
            bitmap.eraseColor(0xFF000000 | (0x3F << (8 * (i % 3))) * (i + 1));
            File file = new File(dir, "photo" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            files.add(file);
        }
        return files;
    }

    /** The media store lists the given photos (bucket Camera), filtered by the "_data like" the app asks. */
    public static void mediaStore(List<File> photos) {
        ContentProvider provider = new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                // The rows carry only these five columns, so a query for any other column fails
                // when the app looks it up.
                MatrixCursor cursor = new MatrixCursor(new String[]{"_data", "_display_name", "bucket_display_name", "bucket_id", "_size"});
                for (File photo : photos) {
                    // The selection string is ignored: only the first argument is used, with its %
                    // signs removed, as a substring of the path, and null arguments list every
                    // photo.
                    if (args == null || photo.getPath().contains(args[0].replace("%", ""))) {
                        // Every row reports bucket Camera with id 1, and the size is given as
                        // text.
                        cursor.addRow(new Object[]{photo.getPath(), photo.getName(), "Camera", "1", String.valueOf(photo.length())});
                    }
                }
                return cursor;
            }

            @Override
            public String getType(Uri uri) {
                return "image/png";
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                // Insert, delete and update do nothing, so writes to the media store return null
                // or 0.
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        };
        // Registered under MediaStore.AUTHORITY, so media store queries from the app reach this
        // provider.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, provider);
    }
}
