// Stand-in for the Places SDK's FindAutocompletePredictionsRequest
// (com.google.android.libraries.places.api.net): the builder calls the app makes, and getters for
// the PlacesClient stand-in.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.LocationRestriction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FindAutocompletePredictionsRequest {

    private final String query;
    private final LocationRestriction locationRestriction;
    private final List<String> countries;
    private final AutocompleteSessionToken sessionToken;

    private FindAutocompletePredictionsRequest(Builder builder) {
        query = builder.query;
        locationRestriction = builder.locationRestriction;
        countries = new ArrayList<>(builder.countries);
        sessionToken = builder.sessionToken;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getQuery() {
        return query;
    }

    public LocationRestriction getLocationRestriction() {
        return locationRestriction;
    }

    public List<String> getCountries() {
        return countries;
    }

    public AutocompleteSessionToken getSessionToken() {
        return sessionToken;
    }

    public static final class Builder {
        private String query;
        private LocationRestriction locationRestriction;
        private final List<String> countries = new ArrayList<>();
        private AutocompleteSessionToken sessionToken;

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public Builder setLocationRestriction(LocationRestriction locationRestriction) {
            this.locationRestriction = locationRestriction;
            return this;
        }

        /** One country; the same list as setCountries. */
        public Builder setCountry(String country) {
            countries.clear();
            if (country != null) {
                countries.add(country);
            }
            return this;
        }

        public Builder setCountries(String... countries) {
            this.countries.clear();
            this.countries.addAll(Arrays.asList(countries));
            return this;
        }

        public Builder setSessionToken(AutocompleteSessionToken sessionToken) {
            this.sessionToken = sessionToken;
            return this;
        }

        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest(this);
        }
    }
}
