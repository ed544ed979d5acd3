// Stand-in for the Google Maps SDK's BitmapDescriptorFactory (com.google.android.gms.maps.model),
// which lives in Google Play services. Only fromResource, as the app calls it.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
