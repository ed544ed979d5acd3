// Stand-in for the Places SDK's AutocompleteActivity (com.google.android.libraries.places.widget),
// whose search runs on Google's servers. A plain screen built in code: a search field and the
// places of KnownPlaces that match it. Tapping one returns it as RESULT_OK (read with
// Autocomplete.getPlaceFromIntent); back returns RESULT_CANCELED; RESULT_ERROR with a Status when
// Places was not initialized.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.KnownPlaces;
import com.google.android.libraries.places.api.model.Place;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AutocompleteActivity extends Activity {

    public static final int RESULT_ERROR = 2;

    private final List<KnownPlaces.Entry> shown = new ArrayList<>();
    private final List<Place.Field> fields = new ArrayList<>();
    private List<String> countries = Collections.emptyList();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!Places.isInitialized()) {
            setResult(RESULT_ERROR, new Intent().putExtra(Autocomplete.EXTRA_STATUS,
                    new Status(CommonStatusCodes.DEVELOPER_ERROR, "Places must be initialized first.")));
            finish();
            return;
        }
        ArrayList<String> names = getIntent().getStringArrayListExtra(Autocomplete.EXTRA_FIELDS);
        if (names != null) {
            for (String name : names) {
                fields.add(Place.Field.valueOf(name));
            }
        }
        String country = getIntent().getStringExtra(Autocomplete.EXTRA_COUNTRY);
        if (country != null) {
            countries = Collections.singletonList(country);
        }

        EditText search = new EditText(this);
        search.setHint("Search");
        search.setSingleLine(true);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            setResult(RESULT_OK, new Intent().putExtra(Autocomplete.EXTRA_PLACE,
                    Place.of(shown.get(position), fields)));
            finish();
        });
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                show(s.toString());
            }
        });

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(search, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        search.requestFocus();
    }

    private void show(String query) {
        shown.clear();
        shown.addAll(KnownPlaces.search(query, null, countries));
        adapter.clear();
        for (KnownPlaces.Entry place : shown) {
            adapter.add(place.name + "\n" + place.address);
        }
    }
}
