/*
 * Carries a driver's arrival estimate through a Parcel as one int.
 */
package com.lornetia.user.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * time is the driver's estimated arrival in minutes.
 */
data class ArrivalData(
    val time: Int
) : Parcelable {
    /**
     * The parcel holds only this int, and createFromParcel reads it back, so the two must change
     * together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(time)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ArrivalData> {
        override fun createFromParcel(parcel: Parcel): ArrivalData {
            return ArrivalData(parcel.readInt())
        }

        override fun newArray(size: Int): Array<ArrivalData?> {
            return arrayOfNulls(size)
        }
    }
}
