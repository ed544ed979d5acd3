/*
 * Carries a trip vehicle's brand, model, plate and optional photo between screens through a
 * Parcel.
 */
package com.lornetia.user.data.model

import android.os.Parcel
import android.os.Parcelable

data class Vehicle(
    val brand: String,
    val model: String,
    val plate: String,
    val photo: String?
) : Parcelable {
    /**
     * Writes in constructor order so that createFromParcel can pass the reads straight to the
     * constructor. Reordering either side swaps fields without any error, since all four are
     * strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brand)
        parcel.writeString(model)
        parcel.writeString(plate)
        parcel.writeString(photo)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Vehicle> {
        override fun createFromParcel(parcel: Parcel): Vehicle {
            // Reads in the order writeToParcel writes; only photo may be null.
            return Vehicle(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<Vehicle?> {
            return arrayOfNulls(size)
        }
    }
}
