/*
 * Looks up the promoted app by the fixed index and starts a view intent on its link from the host
 * activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Install button of a promoted app's banner: opens that app's link.
 */
public class InstallClickListener implements View.OnClickListener {

    public final Activity owner;
    public final int index;
    public final Activity host;

    public InstallClickListener(Activity owner, int index, Activity host) {
        this.owner = owner;
        this.index = index;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // index must be in range for CommonUtils.ourStickerAppsQuotes_value when the tap arrives.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(CommonUtils.ourStickerAppsQuotes_value.get(index).appLink));
        // NEW_TASK lets the link open in a task of its own rather than in the app's task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        host.startActivity(intent);
    }
}
