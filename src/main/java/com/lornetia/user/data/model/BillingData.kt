/*
 * Holds the invoice fields and parcels them as four nullable strings in declaration order.
 */
package com.lornetia.user.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Invoice data; a null business_name means none has been registered yet.
 */
data class BillingData(
    val business_name: String?,
    val rfc: String?,
    val tax_residence: String?,
    val email: String?
) : Parcelable {
    /**
     * writeString accepts null, so a field that is not registered yet goes through the parcel and
     * comes back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(business_name)
        parcel.writeString(rfc)
        parcel.writeString(tax_residence)
        parcel.writeString(email)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BillingData> {
        /**
         * Reads the strings in the order they were written, with no null checks, because every
         * property is nullable.
         */
        override fun createFromParcel(parcel: Parcel): BillingData {
            return BillingData(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<BillingData?> {
            return arrayOfNulls(size)
        }
    }
}
