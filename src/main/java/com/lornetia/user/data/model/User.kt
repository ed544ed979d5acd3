/*
 * Parcels the passenger profile so it can move between screens. The id and the strings are written
 * first, then each nullable number, flag and nested CountryPhone, each behind its own presence
 * marker.
 */
package com.lornetia.user.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The signed-in passenger's profile. Everything but the id may be missing from the server's JSON.
 */
data class User(
    val id: Int,
    val name: String?,
    val last_name: String?,
    val email: String?,
    val phone_number: String?,
    val birth_date: String?,
    val avatar: String?,
    val rating: Double?,
    val is_client_trustworthy: Boolean?,
    val is_client_pending: Boolean?,
    val is_client_rejected: Boolean?,
    val country_phone: CountryPhone?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(last_name)
        parcel.writeString(email)
        parcel.writeString(phone_number)
        parcel.writeString(birth_date)
        parcel.writeString(avatar)
        // Each nullable number, flag or object is preceded by 1 when a value follows, else 0.
        if (rating != null) {
            parcel.writeInt(1)
            parcel.writeDouble(rating)
        } else {
            parcel.writeInt(0)
        }
        // The three flags go in a fixed order: trustworthy, pending, rejected. For example, a
        // pending flag of false writes 1 then 0, while a null one writes a single 0.
        listOf(is_client_trustworthy, is_client_pending, is_client_rejected).forEach {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            } else {
                parcel.writeInt(0)
            }
        }
        // After the marker, country_phone writes itself through its own writeToParcel, and
        // createFromParcel hands the same parcel to CountryPhone.CREATOR, so its layout must stay
        // in step with that class.
        if (country_phone != null) {
            parcel.writeInt(1)
            country_phone.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<User> {
        /**
         * A marker of 0 becomes null through takeIf, and no value is read after it; any other
         * marker reads the value that follows. The strings need no marker because readString
         * returns null for a null that was written.
         */
        override fun createFromParcel(parcel: Parcel): User {
            // Reads in the order writeToParcel writes.
            return User(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readInt().takeIf { it != 0 }?.let { CountryPhone.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}
