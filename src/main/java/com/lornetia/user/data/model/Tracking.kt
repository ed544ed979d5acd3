package com.lornetia.user.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * No field of it is read, so it carries none and parcels as nothing.
 */
class Tracking : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Tracking> {
        override fun createFromParcel(parcel: Parcel): Tracking {
            return Tracking()
        }

        override fun newArray(size: Int): Array<Tracking?> {
            return arrayOfNulls(size)
        }
    }
}
