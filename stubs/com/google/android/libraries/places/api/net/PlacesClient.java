// Stand-in for the Places SDK's PlacesClient (com.google.android.libraries.places.api.net), whose
// searches run on Google's servers. findAutocompletePredictions matches the query against the
// place list in KnownPlaces, inside the request's bounds and countries; the answer is a completed
// Task of the real play-services-tasks. fetchPlace looks a place up there by its id.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.KnownPlaces;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;

import java.util.ArrayList;
import java.util.List;

public final class PlacesClient {

    public PlacesClient() {
    }

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        RectangularBounds bounds = request.getLocationRestriction() instanceof RectangularBounds
                ? (RectangularBounds) request.getLocationRestriction() : null;
        List<AutocompletePrediction> predictions = new ArrayList<>();
        for (KnownPlaces.Entry place : KnownPlaces.search(request.getQuery(), bounds, request.getCountries())) {
            predictions.add(new AutocompletePrediction(place, request.getQuery()));
        }
        return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(predictions));
    }

    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        KnownPlaces.Entry place = KnownPlaces.byId(request.getPlaceId());
        if (place == null) {
            return Tasks.forException(new IllegalArgumentException("NOT_FOUND: " + request.getPlaceId()));
        }
        return Tasks.forResult(FetchPlaceResponse.newInstance(Place.of(place, request.getPlaceFields())));
    }
}
