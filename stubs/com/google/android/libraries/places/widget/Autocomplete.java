// Stand-in for the Places SDK's Autocomplete widget entry (com.google.android.libraries.places.widget):
// IntentBuilder starts the AutocompleteActivity stand-in; getPlaceFromIntent / getStatusFromIntent
// read what it returns.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.List;

public final class Autocomplete {

    static final String EXTRA_FIELDS = "places_stand_in_fields";
    static final String EXTRA_COUNTRY = "places_stand_in_country";
    static final String EXTRA_PLACE = "places_stand_in_place";
    static final String EXTRA_STATUS = "places_stand_in_status";

    private Autocomplete() {
    }

    public static Place getPlaceFromIntent(Intent intent) {
        return intent.getParcelableExtra(EXTRA_PLACE);
    }

    public static Status getStatusFromIntent(Intent intent) {
        Status status = intent.getParcelableExtra(EXTRA_STATUS);
        return status != null ? status : new Status(CommonStatusCodes.ERROR);
    }

    public static class IntentBuilder {

        private final List<Place.Field> fields;
        private String country;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.fields = fields;
        }

        public IntentBuilder setCountry(String country) {
            this.country = country;
            return this;
        }

        public Intent build(Context context) {
            ArrayList<String> names = new ArrayList<>();
            for (Place.Field field : fields) {
                names.add(field.name());
            }
            return new Intent(context, AutocompleteActivity.class)
                    .putStringArrayListExtra(EXTRA_FIELDS, names)
                    .putExtra(EXTRA_COUNTRY, country);
        }
    }
}
