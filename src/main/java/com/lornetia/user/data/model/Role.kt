/*
 * Holds a role's id, admin flag and name, and makes the role Parcelable by writing the id, the
 * flag and the name in that order.
 */
package com.lornetia.user.data.model

import android.os.Parcel
import android.os.Parcelable

data class Role(
    val id: Int,
    val is_admin: Boolean,
    val name: String
): Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // The flag is stored as an int, 1 for true and 0 for false.
        parcel.writeInt(if(is_admin) 1 else 0)
        parcel.writeString(name)
    }

    override fun describeContents(): Int  = 0

    companion object CREATOR : Parcelable.Creator<Role> {
        override fun createFromParcel(parcel: Parcel): Role {
            // Reads must follow the write order of id, flag, name; any nonzero int becomes true,
            // and the !! throws if the name read back is null.
            return Role(parcel.readInt(), parcel.readInt() != 0, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Role?> {
            return arrayOfNulls(size)
        }
    }
}
