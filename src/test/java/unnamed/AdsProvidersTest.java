package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.internal.ads.zzdlv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Set;
import java.util.concurrent.Executor;

/** J2: the injection providers build their objects from the providers they are given. */
@RunWith(RobolectricTestRunner.class)
public class AdsProvidersTest {
    @Test
    public void providersBuildTheirObjects() {
        Context context = RuntimeEnvironment.getApplication();
        Executor executor = Runnable::run;
        AdConfiguration configuration = new AdConfiguration() { };
        zzdlv<AdRequestInput, AdRequestOutput> signal = new zzdlv<AdRequestInput, AdRequestOutput>() { };
        AdClient client = new AdClient() { };
        AdStorage storage = new AdStorage() { };
        AdServiceFactory factory = new AdServiceFactory(() -> context, () -> executor, () -> configuration, () -> signal, () -> client, () -> storage);
        AdService service = (AdService) factory.get();
        assertSame(context, service.context);
        assertSame(executor, service.executor);
        assertSame(configuration, service.configuration);
        assertSame(signal, service.signal);
        assertSame(client, service.client);
        assertSame(storage, service.storage);
        assertNotSame(service, factory.get());

        assertEquals("native", new NativeStringProvider().get());
        AdLifecycleListener listener = new AdLifecycleListener() { };
        Set<?> set = (Set<?>) new SetProvider(new ProviderModule(), () -> listener).get();
        CallbackHolder<?> holder = (CallbackHolder<?>) set.iterator().next();
        assertSame(listener, holder.listener);
        assertSame(AdExecutors.defaultExecutor, holder.executor);
        assertNull(new WebViewProvider(new ProviderModule()).get());
    }

    @Test
    public void clockedServiceIsBuiltOnce() {
        Clock clock = DefaultClock.getInstance();
        ClockedServiceProvider provider = new ClockedServiceProvider(new AdModule(), () -> clock, () -> null, () -> null);
        ClockedService service = (ClockedService) provider.get();
        assertSame(clock, service.clock);
        assertSame(service, provider.get());
    }

    @Test
    public void conditionalProviderPicksTheLoaderByFormat() {
        AdapterLoader<LoadedAd, AdWebViewWrapper, PrimaryAdapterListener> primary = new AdapterLoader<>();
        AdapterLoader<LoadedAd, AdWebViewWrapper, FallbackAdapterListener> fallback = new AdapterLoader<>();
        AdRequestConfig banner = new AdRequestConfig(AdRequestConfig.Format.BANNER);
        AdRequestConfig nativeAd = new AdRequestConfig(AdRequestConfig.Format.NATIVE);
        assertSame(primary, new ConditionalProvider(() -> primary, () -> fallback, () -> banner).get());
        assertSame(fallback, new ConditionalProvider(() -> primary, () -> fallback, () -> nativeAd).get());
    }
}
