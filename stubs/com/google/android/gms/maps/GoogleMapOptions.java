// Stand-in for the Google Maps SDK's GoogleMapOptions (com.google.android.gms.maps), which lives in
// Google Play services. The app only passes it to a MapView constructor; it has no options here.
package com.google.android.gms.maps;

public final class GoogleMapOptions {
}
