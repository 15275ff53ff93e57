/*
 * Checks two injection providers. One builds a ClockedService from the clock provider it is given
 * and returns that same object on later calls; the other returns the primary or the fallback
 * loader depending on the request's format.
 */
package unnamed;

import static org.junit.Assert.assertSame;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The injection providers build their objects from the providers they are given. */
@RunWith(RobolectricTestRunner.class)
public class AdsProvidersTest {
    @Test
    public void clockedServiceIsBuiltOnce() {
        Clock clock = DefaultClock.getInstance();
        // Only the clock provider yields a value; the other two return null, and get must still
        // build the service.
        ClockedServiceProvider provider = new ClockedServiceProvider(new AdModule(), () -> clock, () -> null, () -> null);
        ClockedService service = (ClockedService) provider.get();
        assertSame(clock, service.clock);
        // A second get returns the first service instead of building a new one.
        assertSame(service, provider.get());
    }

    @Test
    public void conditionalProviderPicksTheLoaderByFormat() {
        AdapterLoader<LoadedAd, MediationAdapterWrapper, PrimaryAdapterListener> primary = new AdapterLoader<>();
        AdapterLoader<LoadedAd, MediationAdapterWrapper, FallbackAdapterListener> fallback = new AdapterLoader<>();
        AdRequestConfig banner = new AdRequestConfig(AdRequestConfig.Format.BANNER);
        AdRequestConfig nativeAd = new AdRequestConfig(AdRequestConfig.Format.NATIVE);
        // A banner request selects the primary loader, while a native request selects the
        // fallback.
        assertSame(primary, new ConditionalProvider(() -> primary, () -> fallback, () -> banner).get());
        assertSame(fallback, new ConditionalProvider(() -> primary, () -> fallback, () -> nativeAd).get());
    }
}
