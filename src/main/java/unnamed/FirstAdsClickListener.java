/*
 * Opens the promoted app for home's first promotion slot. It reads the index shared with
 * RotatingAdsTask, so the tap follows whatever the rotation shows at that moment.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.ArrayList;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.activity.CollageHomeActivity;

/**
 * Home's first promotion slot: opens the link of the promoted app it shows now.
 */
public class FirstAdsClickListener implements View.OnClickListener {

    public final CollageHomeActivity activity;
    public final ArrayList<AdBannerItem> items;

    public FirstAdsClickListener(CollageHomeActivity activity, ArrayList<AdBannerItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onClick(View view) {
        // An empty list returns early, which also keeps the modulo below from dividing by zero.
        if (items.isEmpty()) {
            return;
        }
        // The shared index may exceed the list size. For example, shownIndex 7 with 3 items opens
        // item 1.
        AdBannerItem item = items.get(RotatingAdsTask.shownIndex % items.size());
        // The app link is opened with ACTION_VIEW, so the system picks the app that handles the
        // URI.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.appLink));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
