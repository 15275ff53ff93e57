// Stands in for the Google Mobile Ads SDK's listener set of video lifecycle callbacks.
package unnamed;

import com.google.android.gms.ads.VideoController;

import java.util.Set;

public final class VideoCallbackSet extends BaseListenerSet<VideoController.VideoLifecycleCallbacks> {
    public VideoCallbackSet(Set<CallbackHolder<VideoController.VideoLifecycleCallbacks>> holders) {
        super(holders);
    }
}
