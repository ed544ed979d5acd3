/*
 * Slides a map marker to a new position over 3000 ms along the great-circle path. The animator is
 * static and shared by every MarkerAnimation, so a new move cancels any running one, even on
 * another marker.
 */
package com.lornetia.user.utils;

import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.util.Property;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.SphericalUtil;

public class MarkerAnimation {

    // The animation under way, so a new move first stops it instead of both moving the marker.
    private static ObjectAnimator animator;

    public void animateMarkerToICS(Marker marker, final LatLng to) {
        TypeEvaluator<LatLng> typeEvaluator = new TypeEvaluator<LatLng>() {
            @Override
            public LatLng evaluate(float fraction, LatLng startValue, LatLng endValue) {
                // Interpolates on the sphere, not linearly in latitude and longitude; a fraction
                // of 0.5 gives the geodesic midpoint.
                return SphericalUtil.interpolate(startValue, endValue, fraction);
            }
        };
        // Reads and writes the marker through its getPosition and setPosition methods.
        Property<Marker, LatLng> property = Property.of(Marker.class, LatLng.class, "position");
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        // With only an end value given, the start is read from the marker's current position.
        animator = ObjectAnimator.ofObject(marker, property, typeEvaluator, to);
        animator.setDuration(3000);
        animator.start();
    }
}
