/*
 * Carries a trip's driver between screens through a Parcel, writing each field in declaration
 * order.
 */
package com.lornetia.user.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The trip's driver; latitude and longitude are the driver's last known position.
 */
data class Driver(
    val id: Int,
    val name: String,
    val last_name: String,
    val photo: String?,
    val phone_number: String,
    val rating: Double,
    val latitude: Double,
    val longitude: Double
) : Parcelable {
    /**
     * The write order is the layout that createFromParcel reads by, so a new field must be added
     * at the same position on both sides or every later value shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(last_name)
        parcel.writeString(photo)
        parcel.writeString(phone_number)
        parcel.writeDouble(rating)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Driver> {
        /**
         * The !! on name, last_name and phone_number throws NullPointerException if the parcel
         * holds null in one of those places.
         */
        override fun createFromParcel(parcel: Parcel): Driver {
            // Reads in the order writeToParcel writes; only photo may be null.
            return Driver(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        /**
         * Lets the framework build typed arrays for parcelled lists; every slot starts as null.
         */
        override fun newArray(size: Int): Array<Driver?> {
            return arrayOfNulls(size)
        }
    }
}
