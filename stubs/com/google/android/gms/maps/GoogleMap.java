// Stand-in for the Google Maps SDK's GoogleMap (com.google.android.gms.maps), the map renderer that
// lives in Google Play services. Nothing is rendered: it keeps the markers, polylines, padding, UI
// settings and camera the app sets, tells the camera-idle listener after each camera move (one
// call per burst of moves, like the SDK) and the marker-click listener when a marker is tapped on
// its MapView. Unannotated, as the app's call sites expect.
package com.google.android.gms.maps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    /** Markers within this many dp of a tap are hit. */
    private static final float TAP_RADIUS_DP = 24f;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final int[] padding = new int[4];
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f);
    private boolean myLocationEnabled;
    private boolean idlePending;
    private InfoWindowAdapter infoWindowAdapter;
    private OnMarkerClickListener markerClickListener;
    private OnCameraIdleListener cameraIdleListener;
    private MapView view;

    GoogleMap(Context context) {
        this.context = context;
    }

    /** The view that shows this map now, or null between views. */
    void attach(MapView view) {
        this.view = view;
        if (view != null) {
            view.attach(this);
        }
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.apply(camera, width(), height(), density());
        cameraMoved();
    }

    /** Moves at once; the idle call still comes later, as after an animation. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(camera, width(), height(), padding.clone(), density());
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** Like the SDK, needs a location permission to switch on, else throws SecurityException. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled
                && context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("my location requires ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        myLocationEnabled = enabled;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, this::showInfoWindow);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, polylines::remove);
        polylines.add(polyline);
        return polyline;
    }

    /** Removes every marker and polyline. */
    public void clear() {
        markers.clear();
        polylines.clear();
        if (view != null) {
            view.showInfoWindow(null);
        }
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    /** A finger drag on the view moves the camera by that many pixels; idle follows on release. */
    void dragBy(float dx, float dy) {
        Projection projection = getProjection();
        Point center = projection.toScreenLocation(camera.target);
        camera = new CameraPosition(projection.fromScreenLocation(
                new Point(Math.round(center.x - dx), Math.round(center.y - dy))), camera.zoom);
    }

    void dragEnded() {
        cameraMoved();
    }

    /** A tap on the view: the topmost marker near it is clicked, else any info window closes. */
    void tap(float x, float y) {
        Projection projection = getProjection();
        float radius = TAP_RADIUS_DP * density();
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            Point point = projection.toScreenLocation(marker.getPosition());
            if (Math.hypot(point.x - x, point.y - y) <= radius) {
                if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
                    animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
                    marker.showInfoWindow();
                }
                return;
            }
        }
        if (view != null) {
            view.showInfoWindow(null);
        }
    }

    private void showInfoWindow(Marker marker) {
        if (view == null || !markers.contains(marker)) {
            return;
        }
        View window = null;
        if (infoWindowAdapter != null) {
            window = infoWindowAdapter.getInfoWindow(marker);
            if (window == null) {
                window = infoWindowAdapter.getInfoContents(marker);
            }
        }
        if (window == null && marker.getTitle() != null) {
            TextView text = new TextView(view.getContext());
            text.setText(marker.getSnippet() == null || marker.getSnippet().isEmpty()
                    ? marker.getTitle() : marker.getTitle() + "\n" + marker.getSnippet());
            text.setBackgroundColor(0xffffffff);
            window = text;
        }
        view.showInfoWindow(window);
    }

    private void cameraMoved() {
        if (view != null) {
            view.invalidate();
        }
        if (idlePending) {
            return;
        }
        idlePending = true;
        handler.post(() -> {
            idlePending = false;
            if (cameraIdleListener != null) {
                cameraIdleListener.onCameraIdle();
            }
        });
    }

    private int width() {
        return view != null && view.getWidth() > 0 ? view.getWidth()
                : context.getResources().getDisplayMetrics().widthPixels;
    }

    private int height() {
        return view != null && view.getHeight() > 0 ? view.getHeight()
                : context.getResources().getDisplayMetrics().heightPixels;
    }

    private float density() {
        return context.getResources().getDisplayMetrics().density;
    }
}
