/*
 * On tap, reads the promo entry at position from CommonUtils.ourStickerAppsQuotes_value and opens
 * it with a VIEW intent started from host. If starting that intent throws, the web store page for
 * the same package opens instead.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.collage.activity.CollageDataShowActivity;

/** House ad's Install button: opens the promoted app's store page. */
public class AdButtonClickListener implements View.OnClickListener {
    public final CollageDataShowActivity activity;
    public final int position;
    public final Activity host;

    public AdButtonClickListener(CollageDataShowActivity activity, int position, Activity host) {
        this.activity = activity;
        this.position = position;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        AdBannerItem item = CommonUtils.ourStickerAppsQuotes_value.get(position);
        String link = item.appLink != null && !item.appLink.isEmpty() ? item.appLink
                : "market://details?id=" + item.packageName;
        try {
            host.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (Exception e) {
            host.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + item.packageName)));
        }
    }
}
