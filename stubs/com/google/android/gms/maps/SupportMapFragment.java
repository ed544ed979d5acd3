// Stand-in for the Google Maps SDK's SupportMapFragment (com.google.android.gms.maps), whose map
// lives in Google Play services. An androidx Fragment showing a MapView stand-in; getMapAsync hands
// its GoogleMap to the callback on the main thread once the fragment has its view.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {

    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private GoogleMap map;
    private MapView mapView;

    public SupportMapFragment() {
    }

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        waiting.add(callback);
        deliverLater();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (map == null) {
            map = new GoogleMap(requireContext().getApplicationContext());
        }
        mapView = new MapView(requireContext());
        map.attach(mapView);
        deliverLater();
        return mapView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        map.attach(null);
        mapView = null;
    }

    private void deliverLater() {
        if (mapView == null || waiting.isEmpty()) {
            return;
        }
        handler.post(() -> {
            if (mapView == null) {
                return;
            }
            List<OnMapReadyCallback> ready = new ArrayList<>(waiting);
            waiting.clear();
            for (OnMapReadyCallback callback : ready) {
                callback.onMapReady(map);
            }
        });
    }
}
