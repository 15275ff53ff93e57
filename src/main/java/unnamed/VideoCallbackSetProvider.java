/*
 * Provider that, on each get, fetches the current set of video lifecycle callback holders from the
 * injected provider and wraps it in a new VideoCallbackSet, so every call returns a fresh wrapper.
 */
package unnamed;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.internal.ads.zzeoy;
import com.google.android.gms.internal.ads.zzeph;

import java.util.Set;

public final class VideoCallbackSetProvider implements zzeoy {
    public final zzeph<Set<CallbackHolder<VideoController.VideoLifecycleCallbacks>>> callbacksProvider;


    public VideoCallbackSetProvider(zzeph<Set<CallbackHolder<VideoController.VideoLifecycleCallbacks>>> callbacksProvider) {
        this.callbacksProvider = callbacksProvider;
    }

    @Override
    public final Object get() {
        // Retrieve the set of VideoLifecycleCallbacks from the provider
        Set<CallbackHolder<VideoController.VideoLifecycleCallbacks>> callbacks = callbacksProvider.get();

        // Return a new VideoCallbackSet with the retrieved callbacks
        return new VideoCallbackSet(callbacks);
    }

}
