/*
 * Starts the system Wi-Fi settings screen from the stored context; this handler leaves the dialog
 * itself open.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.CollageHomeActivity;

/**
 * The offline dialog's button: opens the system Wi-Fi settings. Home's network receiver closes the
 * dialog and reloads once the connection is back.
 */
public class InternetDialogClickListener implements View.OnClickListener {

    public final CollageHomeActivity activity;
    public final Context context;

    public InternetDialogClickListener(CollageHomeActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // ACTION_WIFI_SETTINGS is a plain action intent that carries no data or extras.
        context.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }
}
