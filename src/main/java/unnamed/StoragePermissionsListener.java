/*
 * Dexter callback for Home's permission request. A full grant only sets hasPermissions on the
 * activity, and any permanent denial shows the activity's permission dialog. A partial denial that
 * isn't permanent does neither.
 */
package unnamed;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.CollageHomeActivity;

/**
 * Result of Home's storage and camera permission request: all granted opens the sections, a
 * permanent denial offers the app settings.
 */
public class StoragePermissionsListener implements MultiplePermissionsListener {

    public final CollageHomeActivity activity;

    public StoragePermissionsListener(CollageHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            activity.hasPermissions = true;
        }
        // This check runs whether or not the first one matched, so each report is tested for both
        // cases.
        if (report.isAnyPermissionPermanentlyDenied()) {
            CollageHomeActivity.showPermissionDialog(activity);
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Continuing at once, without a rationale, lets the system prompt appear again straight
        // away.
        token.continuePermissionRequest();
    }
}
