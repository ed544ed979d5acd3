package com.lornetia.user.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One place as the server and the screens share it: name is the short label, address the full
 * text. The secondary constructors take the names the map and search screens build it with.
 */
data class Address(
    val id: Int? = null,
    val name: String,
    val address: String,
    val latitude: Double,
    val longitude: Double,
    val place_id: String? = null
) : Parcelable {
    constructor(name: String, address: String, lat: Double, lng: Double, place_id: String? = null) :
            this(null, name, address, lat, lng, place_id)

    constructor(id: Int?, name: String, address: String, lat: Double, lng: Double) :
            this(id, name, address, lat, lng, null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 1/0 marks whether an id follows
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(place_id)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            // Reads in the order writeToParcel writes.
            return Address(
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }
}
