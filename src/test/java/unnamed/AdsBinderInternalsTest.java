/*
 * Checks low-level pieces of the ads client: a Binder proxy that sends one transaction, and a stub
 * whose asInterface returns itself locally or wraps a remote Binder. It also covers three
 * connection-failure listeners that fail or clear whatever was waiting, the app-open load callback
 * that turns its results into an AppOpenAd, and a one-shot measurement starter. Remote ends are
 * plain Binder subclasses whose onTransact records codes or forwards to the stub, so calls cross
 * real Parcels without any service running.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Binder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzanb;
import com.google.android.gms.internal.ads.zzsg;
import com.google.android.gms.internal.ads.zzsm;
import com.google.android.gms.internal.ads.zzyn;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

/** Ads SDK: Binder stub/proxy, the cache service client, connection-failure listeners, the app-open wrapper. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdsBinderInternalsTest {

    @Test
    public void presentationProxyTransactsCodeOneWithItsToken() {
        List<Integer> codes = new ArrayList<>();
        // The fake remote enforces the interface token first, so the proxy must write that
        // descriptor before its arguments or enforceInterface throws.
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.google.android.gms.ads.internal.appopen.client.IAppOpenAdPresentationCallback");
                codes.add(code);
                // writeNoException lets the proxy's reply reading succeed, and returning true
                // marks the code as handled.
                reply.writeNoException();
                return true;
            }
        };
        new AppOpenPresentationCallbackProxy(remote).onAppOpenAdClosed();
        // Closing the ad must produce exactly one transaction, with code 1.
        assertEquals(List.of(1), codes);
    }

    @Test
    public void adapterCreatorStubAnswersThroughAProxy() throws RemoteException {
        // zzdi, zzdj and zzdk get answers that can be told apart (null, a name test, and the stub
        // itself), so each one can be recognised after crossing the Binder.
        AdapterCreatorStub stub = new AdapterCreatorStub() {
            @Override
            public IInterface zzdi(String name) {
                return null;
            }

            @Override
            public boolean zzdj(String name) {
                return "known.Adapter".equals(name);
            }

            @Override
            public IInterface zzdk(String name) {
                return this;
            }
        };
        // Passing the stub itself returns the same object, with no proxy in between.
        assertSame(stub, AdapterCreatorStub.asInterface(stub));
        // A plain Binder that forwards onTransact to the stub makes asInterface return a proxy, so
        // every call below is marshalled through Parcels.
        zzanb remote = AdapterCreatorStub.asInterface(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                return stub.transact(code, data, reply, flags);
            }
        });
        assertTrue(remote.zzdj("known.Adapter"));
        assertFalse(remote.zzdj("other"));
        // The interface returned across the Binder has the stub itself as its asBinder.
        assertSame(stub, remote.zzdk("x").asBinder());
        assertNull(remote.zzdi("x"));
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
        // Code 9 with a valid token is not a code the stub handles, so transact returns false
        // instead of writing a reply.
        assertFalse(stub.transact(9, data, Parcel.obtain(), 0));
    }

    @Test
    public void connectionFailuresFailTheWaitingCallers() throws Exception {
        SettableResult<Object> result = new SettableResult<>();
        new ConnectionFailedListener(new ClientHolder(), result).onConnectionFailed(null);
        try {
            result.get();
            throw new AssertionError("no failure");
        } catch (ExecutionException e) {
            // The SettableResult is failed rather than left pending, so get throws at once, and
            // the cause carries the message Connection failed.
            assertEquals("Connection failed.", e.getCause().getMessage());
        }
        TaskCompletionSource<Object> task = new TaskCompletionSource<>();
        new ConnectionFailureListener(task).onConnectionFailed(null);
        assertEquals("Connection failed.", task.getTask().getException().getMessage());
        ServiceConnectionHolder holder = new ServiceConnectionHolder();
        holder.service = new CacheServiceProxy(new Binder());
        holder.callback = new SettableResult<>();
        // This handler has no caller of its own to fail; instead it clears both the service proxy
        // and the pending callback on its holder.
        new ConnectionFailureHandler(holder).onConnectionFailed(null);
        assertNull(holder.service);
        assertNull(holder.callback);
    }

    @Test
    public void appOpenCallbackForwardsTheAdAndOnlyTheErrorCode() {
        List<Object> seen = new ArrayList<>();
        AppOpenAd.AppOpenAdLoadCallback app = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAppOpenAdLoaded(AppOpenAd ad) {
                seen.add(ad);
            }

            @Override
            public void onAppOpenAdFailedToLoad(int code) {
                seen.add(code);
            }
        };
        // Failures arrive in two forms, an AdErrorInfo with code 3 and a bare code 2, and both
        // must reach the app as ints only, in call order.
        WeakAppOpenLoadCallback callback = new WeakAppOpenLoadCallback(app);
        callback.onAdFailed(new AdErrorInfo(3, "no fill", "x"));
        callback.onAppOpenAdFailedToLoad(2);
        List<zzsm> shown = new ArrayList<>();
        // The loaded remote's zzki throws RemoteException, as a remote process that has died
        // would.
        callback.onAdLoaded(new zzsg() {
            @Override
            public void zza(IObjectWrapper activity, zzsm presentation) {
                shown.add(presentation);
            }

            @Override
            public zzyn zzki() throws RemoteException {
                throw new RemoteException("dead");
            }
        });
        assertEquals(List.of(3, 2), seen.subList(0, 2));
        AppOpenAd ad = (AppOpenAd) seen.get(2);
        // A dead remote gives no ResponseInfo rather than an exception.
        assertNull(ad.getResponseInfo());
        List<String> dismissed = new ArrayList<>();
        // show passes the presentation object to zza, where the fake records it; closing through
        // that object must then reach the app's FullScreenContentCallback.
        ad.show(new Activity(), new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                dismissed.add("closed");
            }
        });
        shown.get(0).onAppOpenAdClosed();
        assertEquals(List.of("closed"), dismissed);
    }

    @Test
    public void measurementStartsOnceAndSurvivesAMissingModule() throws InterruptedException {
        MeasurementInitializer initializer = new MeasurementInitializer();
        // The first call returns the started thread; a second call with the same arguments returns
        // null instead of starting another one.
        Thread first = initializer.startOnce(RuntimeEnvironment.getApplication(), "app-id");
        assertNull(initializer.startOnce(RuntimeEnvironment.getApplication(), "app-id"));
        // The thread must finish within five seconds even when no measurement module is available.
        first.join(5000);
        assertFalse(first.isAlive());
    }
}
