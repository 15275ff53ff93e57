/*
 * Tests the ad load pipeline: a reference-counted holder that destroys its engine only after both
 * close and the last release, callbacks that store or clear the loaded ad, and a loader that
 * starts one load and fails without an engine. It also covers a prefetch step, a signal supplier
 * with a flag-driven timeout, a JSON parsing listener, the app-open failure path, and an overlay
 * host's close-button rule. Several steps post work to the main looper, so tests idle it before
 * reading results. The signal-timeout flag lives on a shared registry and is reset in a finally
 * block.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.zzaki;
import com.google.android.gms.internal.ads.zzbyo;
import com.google.android.gms.internal.ads.zzdzc;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** The ad load pipeline, its reference-counted engine holder and its callbacks. */
@RunWith(RobolectricTestRunner.class)
public class AdsLoadPipelineTest {
    @Test
    public void engineIsReleasedOnlyAfterCloseAndTheLastRelease() {
        int[] destroyed = {0};
        // The engine counts its own destructions, so the test can see exactly when the holder lets
        // it go.
        zzaki engine = () -> destroyed[0]++;
        CloseableFutureHolder holder = new CloseableFutureHolder(null);
        // acquire takes one reference before close, so close on its own must not destroy anything.
        FutureReference reference = holder.acquire();
        holder.close();
        // Resolving after close still completes the reference, but the outstanding acquisition
        // keeps the engine alive, so destroyed stays 0.
        holder.resolve(engine);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CallbackFuture.RESOLVED, reference.getStatus());
        assertEquals(0, destroyed[0]);

        // Dropping the last reference after close triggers destruction once the posted work runs,
        // so destroyed becomes 1.
        holder.release();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, destroyed[0]);
        try {
            // A second release, with no reference left outstanding, must throw
            // IllegalStateException.
            holder.release();
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void resultCallbacksSetAndClearTheLoadedAd() {
        AdLoadState state = new AdLoadState();
        List<String> calls = new ArrayList<>();
        LoadedAd ad = () -> calls.add("activate");
        AdLoadStateCallback callback = new AdLoadStateCallback(state);
        // onSuccess stores the ad; zzaqv then clears it and also calls the ad's single method,
        // which is recorded as activate.
        callback.onSuccess(ad);
        assertSame(ad, state.loadedAd);
        callback.zzaqv();
        assertNull(state.loadedAd);
        assertEquals("[activate]", calls.toString());
    }

    @Test
    public void lazyLoaderFetchesOnceAndFailsWithoutAnEngine() throws Exception {
        LazyAdLoader loader = new LazyAdLoader(new AdLoaderFactory(RuntimeEnvironment.getApplication(), new ClientInfo(), "unit").loader);
        // loadOnce is called twice, and the second call must reuse the first future instead of
        // starting a new load.
        loader.loadOnce();
        zzdzc<?> first = loader.resultFuture;
        loader.loadOnce();
        assertSame(first, loader.resultFuture);
        // The result is not done until the main looper runs; with no engine, the load then fails
        // with IllegalStateException.
        assertFalse(first.isDone());
        shadowOf(Looper.getMainLooper()).idle();
        try {
            first.get();
            fail();
        } catch (ExecutionException expected) {
            assertTrue(expected.getCause() instanceof IllegalStateException);
        }
    }

    @Test
    public void prefetchRejectsAnEmptyResultAndAnnouncesTheCacheConfig() throws Exception {
        zzdzc<?> loaded = FutureUtils.immediateFuture("ad");
        // The loader function returns a fixed future, so a successful zzf can be checked by
        // identity.
        PrefetchFunction function = new PrefetchFunction((request, response, executor) -> loaded, null);
        try {
            // A PrefetchResult with no request or response is rejected with AdRequestException,
            // which createErrorInfo maps to code 0.
            function.zzf(new PrefetchResult());
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof AdRequestException);
            assertEquals(0, ResourceUtils.createErrorInfo(e, null).getCode());
        }
        List<LayoutConfig> configs = new ArrayList<>();
        zzbyo listener = new zzbyo() {
            @Override public void zze(LayoutConfig config) { configs.add(config); }
            @Override public void zzbh(boolean flag) { }
            @Override public void zzake() { }
        };
        PrefetchResult result = new PrefetchResult();
        result.request = new PrefetchResult.Request();
        result.request.settings = new PrefetchResult.Settings();
        // The listener set runs callbacks on the calling thread (Runnable::run), so the config is
        // announced before zzf returns.
        result.request.settings.eventListener = new BaseListenerSet<>(Collections.singleton(new CallbackHolder<>(listener, Runnable::run)));
        result.response = new PrefetchResponse();
        assertSame(loaded, function.zzf(result));
        // The announced config holds exactly one entry, and its mode is the IN_MEMORY value.
        assertEquals(1, configs.get(0).entries.size());
        assertEquals(LayoutConfig.StorageMode.IN_MEMORY.value, configs.get(0).entries.get(0).mode);
    }

    @Test
    public void signalsTimeOutUnderTheFlagAndOtherwiseBecomeAppSignals() throws Exception {
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        // The flag sits on a shared registry, so it must be cleared in finally or later tests
        // would inherit the timeout.
        AdRegistry.instance.flags.setValue(AdFlags.signalTimeout, 50L);
        try {
            // The bundle future never completes, so once the flag's timeout passes the result
            // fails with TimeoutException.
            zzdzc<AppSignal> late = new TimeoutBundleSupplier(context -> new SettableResult<>(), scheduler, null).zzarj();
            try {
                late.get(5, TimeUnit.SECONDS);
                fail();
            } catch (ExecutionException expected) {
                assertTrue(expected.getCause() instanceof TimeoutException);
            }
            // An already completed bundle comes back wrapped in an AppSignal whose value is the
            // bundle.
            zzdzc<AppSignal> ready = new TimeoutBundleSupplier(context -> FutureUtils.immediateFuture("bundle"), scheduler, null).zzarj();
            assertEquals("bundle", ready.get(5, TimeUnit.SECONDS).value);
        } finally {
            AdRegistry.instance.flags.setValue(AdFlags.signalTimeout, null);
            scheduler.shutdownNow();
        }
    }

    @Test
    public void jsonListenerPassesParsedValuesAndFailures() throws Exception {
        ResponseParser parser = new ResponseParser();
        // The parser throws JSONException when ok is absent, which gives one parse success and one
        // parse failure.
        parser.parser = json -> {
            if (!json.has("ok")) {
                throw new JSONException("missing ok");
            }
            return json.getString("ok");
        };
        SettableResult<Object> good = new SettableResult<>();
        new JsonSuccessListener(parser, good).zzc(new JSONObject("{\"ok\":\"yes\"}"));
        assertEquals("yes", good.get());
        SettableResult<Object> bad = new SettableResult<>();
        new JsonSuccessListener(parser, bad).zzc(new JSONObject());
        SettableResult<Object> failed = new SettableResult<>();
        // onFailure with null still fails its result and wraps the failure in ErrorWrapper, while
        // a parse error is passed on as the JSONException itself.
        new JsonSuccessListener(parser, failed).onFailure(null);
        assertTrue(causeOf(bad) instanceof JSONException);
        assertTrue(causeOf(failed) instanceof ErrorWrapper);
    }

    @Test
    public void appOpenFailureWithoutComponentNotifiesTheForwarder() {
        List<String> calls = new ArrayList<>();
        AppOpenAdLoader loader = new AppOpenAdLoader() {
            // createAdComponent returns the factory unchanged, so the callback works with the
            // test's own factory.
            @Override
            public AppOpenAdFactory createAdComponent(AppOpenAdFactory factory) {
                return factory;
            }
        };
        loader.currentRequest = "request";
        loader.eventForwarder = new RecordingListener(calls);
        zzbyo listener = new zzbyo() {
            @Override public void zze(LayoutConfig config) { }
            @Override public void zzbh(boolean flag) { }
            @Override public void zzake() { calls.add("zzake"); }
        };
        // The first argument is null; the listener set holds one listener that records zzake on
        // the calling thread.
        RequestState state = new RequestState(null, new BaseListenerSet<>(Collections.singleton(new CallbackHolder<>(listener, Runnable::run))));
        AppOpenAdFactory factory = () -> new com.google.android.gms.internal.ads.zzbnw() {
            @Override public RequestState zzaev() { return state; }
            @Override public BaseListenerSet<AdEventListener> zzaew() { return null; }
        };
        AppOpenLoadCallback callback = new AppOpenLoadCallback(loader, new com.google.android.gms.internal.ads.zzdag<Object>() {
            @Override public void onSuccess(Object result) { calls.add("success"); }
            @Override public void zzaqv() { calls.add("failed"); }
        }, factory);
        // The failure clears currentRequest and reaches three places in order: the forwarder gets
        // error 0 with the message, the listener set gets zzake, and the result callback gets
        // zzaqv.
        callback.zzb(new AdRequestException("no fill"));
        assertNull(loader.currentRequest);
        assertEquals("[error 0 no fill, zzake, failed]", calls.toString());

        AdObject ad = new AdObject();
        callback.onSuccess(ad);
        // On success, the loader's forwarder is installed as the ad's app-open listener, reached
        // through components, eventHub and listenerHolder.
        assertSame(loader.eventForwarder, ad.components.eventHub.listenerHolder.appOpenListener);
    }

    @Test
    public void overlayShowsTheCloseButtonOnlyBelowTheLevelLimit() {
        OverlayHost host = new OverlayHost(RuntimeEnvironment.getApplication(), new FrameLayout(RuntimeEnvironment.getApplication()));
        AdOverlayView content = new AdOverlayView() {
            @Override public boolean isAlignedRight() { return true; }
            @Override public void destroy() { }
            @Override public void activate() { }
        };
        content.view = new View(RuntimeEnvironment.getApplication());
        // At the starting level the host adds both the content and a close button, which gives two
        // children.
        new AdOverlayCallback(host).onSuccess(content);
        assertSame(content, host.currentContent);
        assertEquals(2, host.container.getChildCount());

        // Raising the level to the flag's default limit suppresses the button, so only the content
        // view is added; the limit itself therefore already counts as too high.
        host.config.level = AdFlags.closeButtonMaxLevel.defaultValue;
        new AdOverlayCallback(host).onSuccess(content);
        assertEquals(1, host.container.getChildCount());
        // zzaqv drops the current content.
        new AdOverlayCallback(host).zzaqv();
        assertNull(host.currentContent);
    }

    /**
     * Blocks until the result completes, then returns its failure cause, or null if it succeeded.
     */
    private static Throwable causeOf(SettableResult<?> result) throws InterruptedException {
        try {
            result.get();
            return null;
        } catch (ExecutionException e) {
            return e.getCause();
        }
    }

    /**
     * Logs each AdEventListener call by name; an error becomes the word error, its code and its
     * message separated by spaces, for example error 0 no fill.
     */
    static final class RecordingListener implements AdEventListener {
        final List<String> calls;

        RecordingListener(List<String> calls) {
            this.calls = calls;
        }

        @Override public void onAdLoaded() { calls.add("loaded"); }
        @Override public void onAdClosed() { calls.add("closed"); }
        @Override public void onAdMetadataChanged() { calls.add("metadata"); }
        @Override public void zzk(AdErrorInfo error) { calls.add("error " + error.code + " " + error.message); }
    }
}
