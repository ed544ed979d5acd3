// Stand-in for the Google Maps SDK's CameraPosition (com.google.android.gms.maps.model), which
// lives in Google Play services. The app reads target; zoom is kept by the map stand-in.
package com.google.android.gms.maps.model;

public final class CameraPosition {

    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
