// Stand-in for Play services' LocationServices (com.google.android.gms.location). The fused client
// it returns is fed from Android's LocationManager instead of Play services.
package com.google.android.gms.location;

import android.app.Activity;

public final class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }
}
