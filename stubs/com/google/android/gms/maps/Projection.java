// Stand-in for the Google Maps SDK's Projection (com.google.android.gms.maps), which lives in
// Google Play services. Web Mercator between coordinates and the map view's pixels, for the camera
// at the moment it was taken; the camera target sits at the centre of the padded view.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class Projection {

    private final double worldSize;
    private final double centerX;
    private final double centerY;
    private final double targetX;
    private final double targetY;

    /** padding is left, top, right, bottom in pixels; the world is 256 dp wide at zoom 0. */
    Projection(CameraPosition camera, int width, int height, int[] padding, float density) {
        worldSize = 256.0 * density * Math.pow(2, camera.zoom);
        centerX = (padding[0] + width - padding[2]) / 2.0;
        centerY = (padding[1] + height - padding[3]) / 2.0;
        targetX = worldX(camera.target.longitude);
        targetY = worldY(camera.target.latitude);
    }

    double worldX(double longitude) {
        return (longitude + 180.0) / 360.0 * worldSize;
    }

    double worldY(double latitude) {
        double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize;
    }

    double latitudeAt(double worldY) {
        double n = Math.PI - 2 * Math.PI * worldY / worldSize;
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }

    public Point toScreenLocation(LatLng location) {
        return new Point((int) Math.round(centerX + worldX(location.longitude) - targetX),
                (int) Math.round(centerY + worldY(location.latitude) - targetY));
    }

    public LatLng fromScreenLocation(Point point) {
        double x = targetX + point.x - centerX;
        double y = targetY + point.y - centerY;
        return new LatLng(latitudeAt(y), x / worldSize * 360.0 - 180.0);
    }
}
