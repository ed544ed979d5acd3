/*
 * Holds one trip's full data (costs, distances, addresses, driver, user, vehicle and tracking
 * points) and lets it travel through an Android Parcel. writeToParcel writes every field in
 * declaration order, and the Parcel constructor reads them back in exactly that order, so the two
 * must always be edited together. Each nullable object or number is written as an int presence
 * flag, and the value follows only when the flag is 1. The tracking list is written as its size
 * followed by each element. The CREATOR companion is how the platform rebuilds instances, by
 * delegating to the Parcel constructor.
 */
package com.lornetia.user.data.model

import android.os.Parcel
import android.os.Parcelable

data class ActiveTrip(
    val arrival_data: ArrivalData? = null,
    val city: City,
    val cost: Double,
    val elapsed_time: Long,
    val final_cost: Double,
    val country: Country,
    val coupon: Int? = null,
    val discount: Discount? = null,
    val distance: Double,
    val driver: Driver,
    val dropoff_address: Address,
    val estimated_distance: Double,
    val estimated_duration: Double,
    val id: Int,
    val initial_payment: Boolean,
    val is_active: Boolean,
    val is_card_payment: Boolean,
    val payment_method: TripPaymentMethod? = null,
    val pickup_address: Address,
    val rating_data: Rating,
    val status: String,
    val total_discount: Double,
    val total_with_discount: Double,
    val tracking: List<Tracking>,
    val trip_date: String,
    val trip_duration: Int,
    val user: User,
    val vehicle: Vehicle,
    val vehicle_category: Int
) : Parcelable {
    /**
     * Each argument consumes the next values from the parcel, so reading one field out of order
     * shifts every read after it and corrupts or crashes the rest of the object.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0)
        ArrivalData.CREATOR.createFromParcel(parcel) else null,
        City.CREATOR.createFromParcel(parcel),
        parcel.readDouble(),
        parcel.readLong(),
        parcel.readDouble(),
        Country.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0)
        parcel.readInt() else null,
        if (parcel.readInt() != 0)
        Discount.CREATOR.createFromParcel(parcel) else null,
        parcel.readDouble(),
        Driver.CREATOR.createFromParcel(parcel),
        Address.CREATOR.createFromParcel(parcel),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() != 0)
        TripPaymentMethod.CREATOR.createFromParcel(parcel) else null,
        Address.CREATOR.createFromParcel(parcel),
        Rating.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        mutableListOf<Tracking>().apply {
            // The count written by writeToParcel decides how many Tracking entries are read: 3
            // reads three entries, and 0 yields an empty list.
            repeat(parcel.readInt()) { add(Tracking.CREATOR.createFromParcel(parcel)) }
        },
        parcel.readString()!!,
        parcel.readInt(),
        User.CREATOR.createFromParcel(parcel),
        Vehicle.CREATOR.createFromParcel(parcel),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A flag of 1 means the nested object follows. A flag of 0 is written alone and makes the
        // reader pass null.
        if (arrival_data != null) {
            parcel.writeInt(1)
            arrival_data.writeToParcel(parcel, 0)
        } else
            parcel.writeInt(0)

        city.writeToParcel(parcel, 0)
        parcel.writeDouble(cost)
        parcel.writeLong(elapsed_time)
        parcel.writeDouble(final_cost)
        country.writeToParcel(parcel, 0)

        // For example, coupon 5 writes 1 then 5, while a null coupon writes only 0.
        if (coupon != null) {
            parcel.writeInt(1)
            parcel.writeInt(coupon)
        } else {
            parcel.writeInt(0)
        }

        if (discount != null) {
            parcel.writeInt(1)
            discount.writeToParcel(parcel, 0)
        } else
            parcel.writeInt(0)

        parcel.writeDouble(distance)
        driver.writeToParcel(parcel, 0)
        dropoff_address.writeToParcel(parcel, 0)
        parcel.writeDouble(estimated_distance)
        parcel.writeDouble(estimated_duration)
        parcel.writeInt(id)
        // Booleans travel as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (initial_payment) 1 else 0)
        parcel.writeInt(if (is_active) 1 else 0)
        parcel.writeInt(if (is_card_payment) 1 else 0)

        if (payment_method != null) {
            parcel.writeInt(1)
            payment_method.writeToParcel(parcel, 0)
        } else
            parcel.writeInt(0)

        pickup_address.writeToParcel(parcel, 0)
        rating_data.writeToParcel(parcel, 0)
        parcel.writeString(status)
        parcel.writeDouble(total_discount)
        parcel.writeDouble(total_with_discount)
        // The size prefix must come before the elements so the reader knows how many to create.
        parcel.writeInt(tracking.size)
        tracking.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeString(trip_date)
        parcel.writeInt(trip_duration)
        user.writeToParcel(parcel, 0)
        vehicle.writeToParcel(parcel, 0)
        parcel.writeInt(vehicle_category)
    }

    /**
     * Returning 0 reports that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The platform looks up this object by the name CREATOR. newArray returns an array filled with
     * nulls.
     */
    companion object CREATOR : Parcelable.Creator<ActiveTrip> {
        override fun createFromParcel(parcel: Parcel): ActiveTrip = ActiveTrip(parcel)
        override fun newArray(size: Int): Array<ActiveTrip?> = arrayOfNulls(size)
    }
}
