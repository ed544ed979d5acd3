// Stand-in for the Google Maps SDK's MapView (com.google.android.gms.maps), the map view that lives
// in Google Play services. A plain FrameLayout in a map-like colour that draws no tiles. When it
// shows a GoogleMap (inside SupportMapFragment), a finger drag pans the camera and a tap clicks the
// marker under it; it also holds the one open info window.
package com.google.android.gms.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private GoogleMap map;
    private View infoWindow;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public MapView(Context context) {
        super(context);
        init();
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public MapView(Context context, GoogleMapOptions options) {
        super(context);
        init();
    }

    private void init() {
        setBackgroundColor(0xffe8e6df);
    }

    void attach(GoogleMap map) {
        this.map = map;
    }

    /** Replaces the open info window; null closes it. */
    void showInfoWindow(View window) {
        if (infoWindow != null) {
            removeView(infoWindow);
        }
        infoWindow = window;
        if (window != null) {
            if (window.getParent() != null) {
                ((FrameLayout) window.getParent()).removeView(window);
            }
            addView(window, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (map == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - lastX;
                float dy = event.getY() - lastY;
                if (!dragging && Math.hypot(dx, dy) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    return true;
                }
                dragging = true;
                map.dragBy(dx, dy);
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    map.dragEnded();
                } else {
                    map.tap(event.getX(), event.getY());
                }
                return true;
            default:
                return true;
        }
    }
}
