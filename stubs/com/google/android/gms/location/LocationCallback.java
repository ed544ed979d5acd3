// Stand-in for Play services' LocationCallback (com.google.android.gms.location). The app
// overrides onLocationResult; FusedLocationProviderClient calls it with each new fix.
package com.google.android.gms.location;

public abstract class LocationCallback {

    public void onLocationResult(LocationResult result) {
    }
}
