/*
 * On tap, opens the appLink of the promo entry at index in CommonUtils.ourStickerAppsQuotes_value,
 * through a VIEW intent started from host.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import velderex.postermaker.photomixer.photoeditor.collage.Utils.share.PhotoShareNewActivity;

/**
 * The share screen's in-house banner: "Install now" opens the promoted app's store link.
 */
public class AdClickListener implements View.OnClickListener {
    public final PhotoShareNewActivity activity;
    public final int index;
    public final Activity host;

    public AdClickListener(PhotoShareNewActivity activity, int index, Activity host) {
        this.activity = activity;
        this.index = index;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        AdBannerItem item = CommonUtils.ourStickerAppsQuotes_value.get(index);
        // The link is parsed exactly as stored; unlike the other install listeners, this one
        // builds no fallback from the package name.
        host.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.appLink)));
    }
}
