/*
 * Reads the label of the named package, or falls back to the app's own name when that package is
 * absent. It then decodes a logo resource and sets both on the activity's task description.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Puts the app's logo and name on the screen's entry in the recent-apps list.
 */
public class LogoHelper {

    public static void load(Context context, int logoRes, String packageName) {
        // setTaskDescription belongs to Activity, so any other context returns with no effect.
        if (!(context instanceof Activity)) {
            return;
        }
        PackageManager pm = context.getPackageManager();
        String label;
        try {
            label = pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            // Lookup of a package that is not installed throws, and the label falls back to
            // CommonUtils.getAppName.
            label = CommonUtils.getAppName(context);
        }
        Bitmap logo = BitmapFactory.decodeResource(context.getResources(), logoRes);
        ((Activity) context).setTaskDescription(new ActivityManager.TaskDescription(label, logo));
    }
}
