// Stand-in for the Places SDK's AutocompletePrediction
// (com.google.android.libraries.places.api.model): one matching place from KnownPlaces. The texts
// are SpannableStrings; a given style marks the query's words in them.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import java.util.Locale;

public final class AutocompletePrediction {

    private final String placeId;
    private final String primaryText;
    private final String fullText;
    private final String query;

    public AutocompletePrediction(KnownPlaces.Entry place, String query) {
        this.placeId = place.id;
        this.primaryText = place.name;
        this.fullText = place.fullText();
        this.query = query;
    }

    public String getPlaceId() {
        return placeId;
    }

    public SpannableString getPrimaryText(CharacterStyle matchStyle) {
        return styled(primaryText, matchStyle);
    }

    public SpannableString getFullText(CharacterStyle matchStyle) {
        return styled(fullText, matchStyle);
    }

    private SpannableString styled(String text, CharacterStyle matchStyle) {
        SpannableString spannable = new SpannableString(text);
        if (matchStyle != null) {
            String lower = text.toLowerCase(Locale.ROOT);
            // Marks each query word's first occurrence, ignoring case but not accents, so query
            // zocalo marks nothing in Zócalo; the SDK takes match ranges from the server.
            for (String word : query.toLowerCase(Locale.ROOT).split("[\\s,]+")) {
                int at = word.isEmpty() ? -1 : lower.indexOf(word);
                if (at >= 0) {
                    spannable.setSpan(CharacterStyle.wrap(matchStyle), at, at + word.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return spannable;
    }
}
