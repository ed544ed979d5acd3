// Stand-in for the Google Maps SDK's Polyline (com.google.android.gms.maps.model), which lives in
// Google Play services. It keeps its points; remove() takes it off the map stand-in.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class Polyline {

    private final Consumer<Polyline> remover;
    private final List<LatLng> points;

    /** Made by the map stand-in, which drops the line when remove() is called. */
    public Polyline(PolylineOptions options, Consumer<Polyline> remover) {
        this.remover = remover;
        this.points = new ArrayList<>(options.getPoints());
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public void remove() {
        remover.accept(this);
    }
}
