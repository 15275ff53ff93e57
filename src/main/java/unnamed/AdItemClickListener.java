/*
 * The click handler delegates to the static openStorePage, which other code can call with only an
 * activity and an index. That method reads the promo entry from
 * CommonUtils.ourStickerAppsQuotes_value, picks its link or a market URI, and starts a VIEW
 * intent.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.megazin.activity.MegazinDataShowActivity;

/**
 * Install button of the in-house app ad shown in the template download dialog when no native ad loads: opens the
 * promoted app's store page (its link, else the store entry of its package).
 */
public class AdItemClickListener implements View.OnClickListener {
    public final MegazinDataShowActivity screen;
    public final int index;
    public final Activity activity;

    public AdItemClickListener(MegazinDataShowActivity screen, int index, Activity activity) {
        this.screen = screen;
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        openStorePage(activity, index);
    }

    /** Opens the store page of the promoted app at the index (its link, else the store entry of its package). */
    public static void openStorePage(Activity activity, int index) {
        // index must lie inside the promo list, or get throws.
        AdBannerItem item = CommonUtils.ourStickerAppsQuotes_value.get(index);
        String link = item.appLink;
        if (link == null || link.isEmpty()) {
            link = "market://details?id=" + item.packageName;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "No app store found", Toast.LENGTH_SHORT).show();
        }
    }
}
