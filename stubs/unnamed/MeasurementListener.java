// Stands in for the Google Mobile Ads SDK's Binder that hands measurement calls on to AppMeasurementSdk.
package unnamed;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class MeasurementListener extends BaseBinderStub {
    public final AppMeasurementSdk sdk;

    public MeasurementListener(AppMeasurementSdk sdk) {
        super("com.google.android.gms.ads.measurement.IAppMeasurementProxy");
        this.sdk = sdk;
    }
}
