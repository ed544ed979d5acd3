// Stand-in for the Places SDK's RectangularBounds (com.google.android.libraries.places.api.model):
// a LocationRestriction made from LatLngBounds; predictions outside it are left out.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class RectangularBounds implements LocationRestriction {

    private final LatLngBounds bounds;

    private RectangularBounds(LatLngBounds bounds) {
        this.bounds = bounds;
    }

    public static RectangularBounds newInstance(LatLngBounds bounds) {
        return new RectangularBounds(bounds);
    }

    boolean contains(LatLng point) {
        return bounds.contains(point);
    }
}
