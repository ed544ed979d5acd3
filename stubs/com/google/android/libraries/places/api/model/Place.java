// Stand-in for the Places SDK's Place (com.google.android.libraries.places.api.model): the fields
// the app asks for and reads. Parcelable, as the AutocompleteActivity stand-in returns it in an
// Intent; fields not asked for stay null.
package com.google.android.libraries.places.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public final class Place implements Parcelable {

    public enum Field {
        ID, NAME, ADDRESS, LAT_LNG
    }

    private final String id;
    private final String name;
    private final String address;
    private final LatLng latLng;

    private Place(String id, String name, String address, LatLng latLng) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.latLng = latLng;
    }

    /** The place with only the given fields filled in. */
    public static Place of(KnownPlaces.Entry entry, List<Field> fields) {
        return new Place(
                fields.contains(Field.ID) ? entry.id : null,
                fields.contains(Field.NAME) ? entry.name : null,
                fields.contains(Field.ADDRESS) ? entry.fullText() : null,
                fields.contains(Field.LAT_LNG) ? entry.latLng : null);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(name);
        out.writeString(address);
        out.writeInt(latLng == null ? 0 : 1);
        if (latLng != null) {
            out.writeDouble(latLng.latitude);
            out.writeDouble(latLng.longitude);
        }
    }

    public static final Creator<Place> CREATOR = new Creator<Place>() {
        @Override
        public Place createFromParcel(Parcel in) {
            String id = in.readString();
            String name = in.readString();
            String address = in.readString();
            LatLng latLng = in.readInt() == 0 ? null : new LatLng(in.readDouble(), in.readDouble());
            return new Place(id, name, address, latLng);
        }

        @Override
        public Place[] newArray(int size) {
            return new Place[size];
        }
    };
}
