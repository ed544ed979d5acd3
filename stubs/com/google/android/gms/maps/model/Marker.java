// Stand-in for the Google Maps SDK's Marker (com.google.android.gms.maps.model), which lives in
// Google Play services. Public getPosition/setPosition are needed: utils/MarkerAnimation animates
// the "position" property by reflection.
package com.google.android.gms.maps.model;

import java.util.function.Consumer;

public final class Marker {

    private final Consumer<Marker> infoWindowShower;
    private LatLng position;
    private String title;
    private String snippet;
    private float rotation;

    /** Made by the map stand-in, which shows the info window when asked. */
    public Marker(MarkerOptions options, Consumer<Marker> infoWindowShower) {
        this.infoWindowShower = infoWindowShower;
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.snippet = options.getSnippet();
        this.rotation = options.getRotation();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void showInfoWindow() {
        infoWindowShower.accept(this);
    }
}
