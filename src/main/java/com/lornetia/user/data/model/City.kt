/*
 * Lets a city travel through an Android Parcel: writeToParcel writes id, name, a presence flag
 * and, when present, the country's fields, and Creator reads them back in that same order.
 */
package com.lornetia.user.data.model

import android.os.Parcel
import android.os.Parcelable

data class City(
    val id: Int,
    val name: String,
    val country: Country? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        // A leading 1/0 marks whether a country follows
        if (country != null) {
            parcel.writeInt(1)
            country.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<City> {
        /**
         * Reads values in write order; only a nonzero flag triggers reading a Country, so a zero
         * flag gives a null country and nothing further is read.
         */
        override fun createFromParcel(parcel: Parcel) = City(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt().takeIf { it != 0 }?.let { Country.CREATOR.createFromParcel(parcel) }
        )

        override fun newArray(size: Int) = arrayOfNulls<City>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<City> = Creator()
    }
}
