// Stand-in for the Google Maps SDK's OnMapReadyCallback (com.google.android.gms.maps), which lives
// in Google Play services. Unannotated on purpose: the app overrides it with GoogleMap and GoogleMap?.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
