/*
 * Picks a random promoted app from CommonUtils.ourStickerAppsQuotes_value and opens its link with
 * a VIEW intent in a new task. When there are more than seven entries, only index 7 onwards can be
 * picked.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.ArrayList;
import java.util.Random;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.CollageHomeActivity;

/**
 * Home's second promotion slot: opens one of the promoted apps past the seven of the first slot
 * (any promoted app while there are no more than seven).
 */
public class SecondAdsClickListener implements View.OnClickListener {

    public final CollageHomeActivity activity;

    public SecondAdsClickListener(CollageHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ArrayList<AdBannerItem> items = CommonUtils.ourStickerAppsQuotes_value;
        if (items == null || items.isEmpty()) {
            return;
        }
        // With ten items first is 7 and nextInt(3) gives index 7, 8 or 9; with five items first is
        // 0 and any of 0 to 4 can come up. The empty check above keeps nextInt from receiving
        // zero.
        int first = items.size() > 7 ? 7 : 0;
        AdBannerItem item = items.get(first + new Random().nextInt(items.size() - first));
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.appLink));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
