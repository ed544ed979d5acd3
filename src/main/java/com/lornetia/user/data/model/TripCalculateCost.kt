/*
 * Carries a trip's cost figures together with its city, country, driver, addresses, tracking
 * points, user, vehicle and rating, and makes the whole record Parcelable so it can pass between
 * Android components. writeToParcel flattens every field in a fixed sequence. The Parcel
 * constructor, reached through CREATOR, reads the fields back in that same sequence, so the two
 * must always be edited together. Nested objects are written through their own writeToParcel and
 * read back through their own CREATOR, with no type header in between.
 */
package com.lornetia.user.data.model

import android.os.Parcel
import android.os.Parcelable

data class TripCalculateCost(
    val city: City,
    val cost: Double,
    val country: Country,
    val coupon: String,
    val discount: Double,
    val distance: Double,
    val driver: Driver,
    val dropoff_address: Address,
    val estimated_distance: Double,
    val id: Int,
    val initial_payment: Boolean,
    val is_active: Boolean,
    val payment_method: Int?=null,
    val pickup_address: Address,
    val status: String,
    val total_discount: Double,
    val total_with_discount: Double,
    val tracking: List<Tracking>,
    val trip_date: String,
    val trip_duration: Int,
    val user: User,
    val vehicle: Vehicle,
    val vehicle_category: Int,
    val arrival_data: Int,
    val estimated_duration: Double?=null,
    val is_card_payment: Boolean,
    val rating_data: Rating,
    val duration: Double,
    val final_cost: Double,
    val government_commission: Double,
    val message: String,
    val organizations_commission: Double,
    val quotation: Double
) : Parcelable {
    /**
     * Values are read by position only, so each read must match the type and position of the
     * matching write in writeToParcel. A field added in one place but not the other shifts every
     * later value. The readString()!! calls throw if the parcel holds a null string at those
     * positions.
     */
    constructor(parcel: Parcel) : this(
        City.CREATOR.createFromParcel(parcel),
        parcel.readDouble(),
        Country.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        Driver.CREATOR.createFromParcel(parcel),
        Address.CREATOR.createFromParcel(parcel),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        Address.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        List(parcel.readInt()) { Tracking.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readInt(),
        User.CREATOR.createFromParcel(parcel),
        Vehicle.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        parcel.readInt() != 0,
        Rating.CREATOR.createFromParcel(parcel),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        city.writeToParcel(parcel, 0)
        parcel.writeDouble(cost)
        country.writeToParcel(parcel, 0)
        parcel.writeString(coupon)
        parcel.writeDouble(discount)
        parcel.writeDouble(distance)
        driver.writeToParcel(parcel, 0)
        dropoff_address.writeToParcel(parcel, 0)
        parcel.writeDouble(estimated_distance)
        parcel.writeInt(id)
        // Booleans are written as ints, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        parcel.writeInt(if (initial_payment) 1 else 0)
        parcel.writeInt(if (is_active) 1 else 0)
        // A nullable int gets a presence marker first. For example, a payment_method of 3 writes 1
        // and then 3, while null writes only 0. The reader reads the second int only after it sees
        // a nonzero marker.
        if (payment_method != null) {
            parcel.writeInt(1)
            parcel.writeInt(payment_method)
        } else {
            parcel.writeInt(0)
        }
        pickup_address.writeToParcel(parcel, 0)
        parcel.writeString(status)
        parcel.writeDouble(total_discount)
        parcel.writeDouble(total_with_discount)
        // The size goes first so the reader can build a list of exactly that many Tracking
        // entries. An empty list writes just 0.
        parcel.writeInt(tracking.size)
        tracking.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeString(trip_date)
        parcel.writeInt(trip_duration)
        user.writeToParcel(parcel, 0)
        vehicle.writeToParcel(parcel, 0)
        parcel.writeInt(vehicle_category)
        parcel.writeInt(arrival_data)
        // This uses the same presence-marker scheme as payment_method, but the value after the
        // marker is a double.
        if (estimated_duration!=null) {
            parcel.writeInt(1)
            parcel.writeDouble(estimated_duration)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (is_card_payment) 1 else 0)
        rating_data.writeToParcel(parcel, 0)
        parcel.writeDouble(duration)
        parcel.writeDouble(final_cost)
        parcel.writeDouble(government_commission)
        parcel.writeString(message)
        parcel.writeDouble(organizations_commission)
        parcel.writeDouble(quotation)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR field to rebuild instances from a Parcel. newArray returns an
     * array of nulls for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<TripCalculateCost> {
        override fun createFromParcel(parcel: Parcel): TripCalculateCost {
            return TripCalculateCost(parcel)
        }

        override fun newArray(size: Int): Array<TripCalculateCost?> {
            return arrayOfNulls(size)
        }
    }
}
