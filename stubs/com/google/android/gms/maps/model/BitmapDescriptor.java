// Stand-in for the Google Maps SDK's BitmapDescriptor (com.google.android.gms.maps.model), which
// lives in Google Play services. It only remembers the drawable it was made from.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
