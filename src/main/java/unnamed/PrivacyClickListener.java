/*
 * Opens CommonUtils.PRIVACY_POLICY in whatever app handles ACTION_VIEW for that URI. The value is
 * read fresh on each click, and nothing is sent back to SettingActivity afterwards.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.SettingActivity;

/**
 * Settings' privacy row: opens the privacy policy page.
 */
public class PrivacyClickListener implements View.OnClickListener {

    public final SettingActivity activity;

    public PrivacyClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(CommonUtils.PRIVACY_POLICY)));
    }
}
