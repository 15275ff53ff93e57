// Stand-in for Google Analytics for Firebase measurement (com.google.android.gms.measurement.api.AppMeasurementSdk).
package com.google.android.gms.measurement.api;

import android.content.Context;

/**
 * Has none of the library's methods, such as logEvent; it only keeps its arguments.
 */
public final class AppMeasurementSdk {
    private final Context context;
    private final String appId;

    public AppMeasurementSdk(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }
}
