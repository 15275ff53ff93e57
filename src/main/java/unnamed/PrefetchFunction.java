/*
 * Asynchronous step that turns a PrefetchResult into the future returned by AdPrefetcher.load.
 * Before loading, it builds a LayoutConfig holding one in-memory entry of default size and
 * dispatches it, wrapped in an EventForwarder, to the request's event listener. The load then runs
 * with the stored executor. Any throwable, checked or not, is rethrown unchanged through
 * sneakyThrow.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdlx;
import com.google.android.gms.internal.ads.zzdya;
import com.google.android.gms.internal.ads.zzdzc;

public final class PrefetchFunction implements zzdya {
    public PrefetchFunction(AdPrefetcher prefetcher, zzdlx executorService) {
        this.prefetcher = prefetcher;
        this.executorService = executorService;
    }

    public final AdPrefetcher prefetcher;
    public final zzdlx executorService;

    @Override // com.google.android.gms.internal.ads.zzdya
    public final zzdzc zzf(Object input) {
        try {
            PrefetchResult result = (PrefetchResult) input;
            if (prefetcher == null) {
                // throw null raises a NullPointerException when no prefetcher was supplied.
                throw null;
            } else if (result == null || result.request == null || result.response == null) {
                // A missing result, request or response fails with INTERNAL_ERROR before any
                // config is built or dispatched.
                throw new AdRequestException(AdErrorCode.INTERNAL_ERROR, "Empty prefetch");
            } else {
                PrefetchResponse response = (PrefetchResponse) result.response;
                LayoutConfig.LayoutConfigBuilder configBuilder = LayoutConfig.newBuilder();
                LayoutConfig.LayoutEntry.LayoutEntryBuilder entryBuilder = LayoutConfig.LayoutEntry.newBuilder();
                entryBuilder.setMode(LayoutConfig.StorageMode.IN_MEMORY);
                entryBuilder.setSize(LayoutConfig.SizeSpec.DEFAULT_INSTANCE.createBuilder());
                configBuilder.addEntry(entryBuilder);
                LayoutConfig config = (LayoutConfig) configBuilder.zzbgt();
                // The listener receives the config before the load starts.
                result.request.settings.eventListener.dispatch(new EventForwarder(config));
                return prefetcher.load(result.request, response.adResponse, executorService);
            }
        } catch (Throwable error) {
            // sneakyThrow always throws, so this outer throw is never reached. It only gives the
            // method a path with no fall-through.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check runs and the original throwable propagates
        // unchanged.
        throw (T) thrown;
    }
}
