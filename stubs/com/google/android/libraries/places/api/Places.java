// Stand-in for the Places SDK's Places (com.google.android.libraries.places.api), whose search runs
// on Google's servers. initialize/isInitialized/createClient as the app calls them; the client
// answers from the small place list in KnownPlaces. No key is checked.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {

    private static boolean initialized;

    private Places() {
    }

    public static void initialize(Context context, String apiKey) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static PlacesClient createClient(Context context) {
        if (!initialized) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return new PlacesClient();
    }
}
