/*
 * Holds the driver and user rating values and makes them Parcelable by writing both doubles in a
 * fixed order.
 */
package com.lornetia.user.data.model

import android.os.Parcel
import android.os.Parcelable

data class Rating(
    val driver_rating: Double,
    val user_rating: Double
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(driver_rating)
        parcel.writeDouble(user_rating)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Rating> {
        override fun createFromParcel(parcel: Parcel): Rating {
            // Values are read in write order, driver_rating first and then user_rating; swapping
            // either side silently swaps the two ratings.
            return Rating(parcel.readDouble(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<Rating?> {
            return arrayOfNulls(size)
        }
    }
}
