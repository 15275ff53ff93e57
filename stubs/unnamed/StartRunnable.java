// Stands in for the Google Mobile Ads SDK's background start of the ads-to-measurement bridge.
package unnamed;

import android.content.Context;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class StartRunnable implements Runnable {
    private final MeasurementInitializer initializer;
    private final Context context;
    private final String appId;

    public StartRunnable(MeasurementInitializer initializer, Context context, String appId) {
        this.initializer = initializer;
        this.context = context;
        this.appId = appId;
    }

    @Override
    public void run() {
        MeasurementInitializer.initializeMeasurement(context, new AppMeasurementSdk(context, appId));
    }
}
