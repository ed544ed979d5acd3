// Stand-in for the Places SDK's AutocompleteActivityMode
// (com.google.android.libraries.places.widget.model). The AutocompleteActivity stand-in looks the
// same in every mode.
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    OVERLAY
}
