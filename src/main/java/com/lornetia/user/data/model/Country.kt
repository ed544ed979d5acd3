/*
 * Parcels a country as its id then its name, and Creator reads the same two values back in that
 * order; City writes these fields right after its presence flag.
 */
package com.lornetia.user.data.model

import android.os.Parcel
import android.os.Parcelable

data class Country(
    val id: Int,
    val name: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<Country> {
        /**
         * The !! throws if the parcel yields a null name.
         */
        override fun createFromParcel(parcel: Parcel) = Country(
            parcel.readInt(),
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<Country>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Country> = Creator()
    }
}
