/*
 * Builds a plain-text SEND intent whose subject is the app name and whose text is that name
 * followed by the store listing link for this package, then shows it in a chooser titled "Share
 * via".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.SettingActivity;

/**
 * Settings' share row: sends the app's name and store link through the share sheet.
 */
public class ShareClickListener implements View.OnClickListener {

    public final SettingActivity activity;

    public ShareClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String appName = CommonUtils.getAppName(activity);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, appName);
        intent.putExtra(Intent.EXTRA_TEXT, appName + "\nhttps://play.google.com/store/apps/details?id="
                + activity.getPackageName());
        // Wrapping the intent in a chooser shows the picker every time, even if the user has set a
        // default share target.
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
