// Stand-in for the Google Maps SDK's CameraUpdate (com.google.android.gms.maps), which lives in
// Google Play services. Made by CameraUpdateFactory, applied by the GoogleMap stand-in.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {

    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;
    private final int padding;

    /** zoom NaN keeps the current zoom; bounds non-null fits them into the map instead. */
    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    CameraPosition apply(CameraPosition current, int width, int height, float density) {
        if (bounds == null) {
            return new CameraPosition(target, Float.isNaN(zoom) ? current.zoom : zoom);
        }
        Projection zero = new Projection(new CameraPosition(new LatLng(0, 0), 0f), width, height,
                new int[4], density);
        double spanX = Math.abs(zero.worldX(bounds.northeast.longitude) - zero.worldX(bounds.southwest.longitude));
        double spanY = Math.abs(zero.worldY(bounds.southwest.latitude) - zero.worldY(bounds.northeast.latitude));
        double room = Math.max(1, Math.min(width, height) - 2.0 * padding);
        double fit = Math.min(room / Math.max(spanX, 1e-9), room / Math.max(spanY, 1e-9));
        float newZoom = (float) Math.max(2, Math.min(21, Math.log(fit) / Math.log(2)));
        LatLng center = new LatLng(
                zero.latitudeAt((zero.worldY(bounds.southwest.latitude) + zero.worldY(bounds.northeast.latitude)) / 2),
                (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
        return new CameraPosition(center, newZoom);
    }
}
