/*
 * Parcels a phone country entry as flag_image, id, then phone_prefix, and Creator must read in
 * exactly that order because Parcel values are positional and a mismatch would misread fields.
 */
package com.lornetia.user.data.model

import android.os.Parcel
import android.os.Parcelable

data class CountryPhone(
    val flag_image: String,
    val id: Int,
    val phone_prefix: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(flag_image)
        parcel.writeInt(id)
        parcel.writeString(phone_prefix)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<CountryPhone> {
        /**
         * Both strings are forced non-null, so a null read throws instead of building a partial
         * entry.
         */
        override fun createFromParcel(parcel: Parcel) = CountryPhone(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<CountryPhone>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CountryPhone> = Creator()
    }
}
