// Stand-in for the Places SDK's LocationRestriction (com.google.android.libraries.places.api.model):
// the type FindAutocompletePredictionsRequest.Builder.setLocationRestriction takes.
package com.google.android.libraries.places.api.model;

public interface LocationRestriction {
}
