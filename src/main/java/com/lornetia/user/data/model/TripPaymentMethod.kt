/*
 * Parcels a trip's payment method as two strings, brand then card_number.
 */
package com.lornetia.user.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * brand "efectivo" means cash; card_number holds the card's last digits.
 */
data class TripPaymentMethod(
    val brand: String,
    val card_number: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brand)
        parcel.writeString(card_number)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TripPaymentMethod> {
        /**
         * Reads both strings in write order; the !! throws NullPointerException if either comes
         * back null, which keeps the properties non-null.
         */
        override fun createFromParcel(parcel: Parcel): TripPaymentMethod {
            return TripPaymentMethod(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TripPaymentMethod?> {
            return arrayOfNulls(size)
        }
    }
}
