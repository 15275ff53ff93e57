/*
 * Drives the ads event handlers with a fake web view that logs every event it is sent and every
 * destroy call. The tests cover the signals listener, a runnable that destroys views and empties a
 * shared ResourceStore, and handlers that must swallow RemoteException from their listeners while
 * still delivering each event.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.RemoteException;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.zzads;
import com.google.android.gms.internal.ads.zzbgj;
import com.google.android.gms.internal.ads.zzbyo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The ads listener lambdas and GMSG handlers forward their calls. */
@RunWith(RobolectricTestRunner.class)
public class AdsListenersTest {
    /** Records what the handlers send and destroy. */
    static final class FakeWebView implements zzbgj {
        /**
         * Each entry is the event name, a space and the JSON text, or the word destroy; tests
         * compare the list's toString.
         */
        final List<String> calls = new ArrayList<>();
        /**
         * This is what zzach returns; it stays null for the first signals call, which checks the
         * empty reply.
         */
        zzads source;

        @Override public zzads zzach() { return source; }
        @Override public void zza(String event, JSONObject data) { calls.add(event + " " + data); }
        @Override public WebView getWebView() { return null; }
        @Override public void destroy() { calls.add("destroy"); }
    }

    @Test
    public void signalsListenerRepliesWithTheSignalsOrAnEmptyObject() {
        FakeWebView webView = new FakeWebView();
        // With no source set, the listener still replies, sending an empty JSON object.
        new AdViewSignalsListener().zza(webView, Collections.emptyMap());
        webView.source = new zzads() {
            @Override public void zzsh() { }
            @Override public JSONObject zzsi() { return new JSONObject(Collections.singletonMap("a", 1)); }
        };
        new AdViewSignalsListener().zza(webView, Collections.emptyMap());
        // Both replies use the same event name, and only the payload differs: {} first, then
        // {"a":1}.
        assertEquals("[nativeAdViewSignalsReady {}, nativeAdViewSignalsReady {\"a\":1}]", webView.calls.toString());
    }

    @Test
    public void viewDestroyRunnableDestroysViewsAndClearsTheStore() {
        ResourceHolder holder = new ResourceHolder();
        FakeWebView main = new FakeWebView();
        FakeWebView primary = new FakeWebView();
        holder.mainView = main;
        ResourceStore store = holder.store;
        store.primaryView = primary;
        // Every field the runnable must null is filled first, so each assertion below proves a
        // reset rather than a default value.
        store.activeAsset = store.firstAsset = store.fifthAsset = store.tenthAsset = "asset";
        store.firstList.add("x");
        new ViewDestroyRunnable(holder).run();
        assertEquals("[destroy]", main.calls + "");
        assertEquals("[destroy]", primary.calls + "");
        assertNull(store.primaryView);
        assertNull(store.activeAsset);
        assertNull(store.firstAsset);
        assertNull(store.fifthAsset);
        assertNull(store.tenthAsset);
        assertTrue(store.firstList.isEmpty());
    }

    @Test
    public void remoteFailuresAreCaughtAndEventsReachTheListener() {
        AdEventDispatcher dispatcher = new AdEventDispatcher();
        // The ad listener throws RemoteException; run must complete without passing it on, or the
        // test fails at this line.
        dispatcher.adListener = () -> { throw new RemoteException("gone"); };
        new AdOpenedRunnable(dispatcher).run();

        List<Object> sent = new ArrayList<>();
        ResourceStore store = new ResourceStore();
        store.activeAsset = "resource";
        // The factory builds a sender for each resource; the sender records resource/asset and
        // then throws, so the list proves the event went out before the failure was swallowed.
        AssetEventHandler handler = new AssetEventHandler(resource -> (settings, asset) -> {
            sent.add(resource + "/" + asset);
            throw new RemoteException();
        }, store, new AssetHelper(), AssetSettings::new);
        // The asset comes from the map's asset key and the resource from the store's activeAsset,
        // which gives resource/logo.
        handler.zza(null, Collections.singletonMap("asset", "logo"));
        assertEquals("[resource/logo]", sent.toString());

        List<Object> events = new ArrayList<>();
        zzbyo listener = new zzbyo() {
            @Override public void zze(LayoutConfig config) { events.add(config); }
            @Override public void zzbh(boolean flag) { events.add(flag); }
            @Override public void zzake() { events.add("zzake"); }
        };
        // Each forwarder calls one listener method: EventForwarder calls zze with its config and
        // FlagSetterCallback calls zzbh with its flag; zzake must not be called.
        new EventForwarder(LayoutConfig.DEFAULT_INSTANCE).zzp(listener);
        new FlagSetterCallback(true).zzp(listener);
        assertEquals("[" + LayoutConfig.DEFAULT_INSTANCE + ", true]", events.toString());
    }
}
