/*
 * Flattens a trip record into an Android Parcel and rebuilds it, so it can travel between
 * components, for example inside an Intent or a Bundle. writeToParcel writes the fields one after
 * another, and Creator.createFromParcel reads them back in the same order. A Parcel holds no field
 * names, so both methods depend on that shared order. For nullable numbers, booleans, nested
 * objects and the list, a presence flag is written before the value. Country and the strings are
 * written without a flag.
 */
package com.lornetia.user.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A trip with one required field, country; every other property is nullable and defaults to null.
 * Nested types such as City, Driver and Tracking are written and read through their own
 * writeToParcel and CREATOR, so each must keep its own format consistent.
 */
data class Trip(
    val city: City? = null,
    val cost: Double? = null,
    val country: Country,
    val coupon: String? = null,
    val discount: Discount? = null,
    val distance: Double? = null,
    val driver: Driver? = null,
    val dropoff_address: Address? = null,
    val estimated_distance: Double? = null,
    val id: Int? = null,
    val initial_payment: Boolean? = null,
    val is_active: Boolean? = null,
    val payment_method: TripPaymentMethod? = null,
    val pickup_address: Address? = null,
    val status: String? = null,
    val total_discount: Double? = null,
    val total_with_discount: Double? = null,
    val tracking: List<Tracking>? = null,
    val trip_date: String? = null,
    val trip_duration: Int? = null,
    val user: User? = null,
    val vehicle: Vehicle? = null,
    val vehicle_category: Int? = null,
    val arrival_data: Int? = null,
    val estimated_duration: Double? = null,
    val is_card_payment: Boolean? = null,
    val rating_data: Rating? = null,
    val duration: Double? = null,
    val final_cost: Double? = null,
    val government_commission: Double? = null,
    val message: String? = null,
    val organizations_commission: Double? = null,
    val quotation: Double? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Trip> = Creator()
    }

    /**
     * Rebuilds a Trip by reading values in the exact order writeToParcel wrote them. If one read
     * is out of step, every later field is decoded from the wrong bytes.
     */
    class Creator : Parcelable.Creator<Trip> {
        // Nullable values are preceded by a 1/0 presence flag
        override fun createFromParcel(parcel: Parcel): com.lornetia.user.data.model.Trip {
            // Named arguments are evaluated in source order, so the order of the arguments here is
            // the order of the reads. It must match the order of the writes, not the order of the
            // constructor's parameters.
            return com.lornetia.user.data.model.Trip(
                city = if (parcel.readInt() != 0)
                        com.lornetia.user.data.model.City.CREATOR.createFromParcel(
                            parcel
                        ) else null,
                cost = if (parcel.readInt() != 0) parcel.readDouble() else null,
                country = com.lornetia.user.data.model.Country.CREATOR.createFromParcel(parcel),
                coupon = parcel.readString(),
                discount = if (parcel.readInt() != 0)
                        com.lornetia.user.data.model.Discount.CREATOR.createFromParcel(
                            parcel
                        ) else null,
                distance = if (parcel.readInt() != 0) parcel.readDouble() else null,
                driver = if (parcel.readInt() != 0)
                        com.lornetia.user.data.model.Driver.CREATOR.createFromParcel(
                            parcel
                        ) else null,
                dropoff_address = if (parcel.readInt() != 0)
                        com.lornetia.user.data.model.Address.CREATOR.createFromParcel(
                            parcel
                        ) else null,
                estimated_distance = if (parcel.readInt() != 0) parcel.readDouble() else null,
                id = if (parcel.readInt() != 0) parcel.readInt() else null,
                initial_payment = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                is_active = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                payment_method = if (parcel.readInt() != 0)
                        com.lornetia.user.data.model.TripPaymentMethod.CREATOR.createFromParcel(
                            parcel
                        ) else null,
                pickup_address = if (parcel.readInt() != 0)
                        com.lornetia.user.data.model.Address.CREATOR.createFromParcel(
                            parcel
                        ) else null,
                status = parcel.readString(),
                total_discount = if (parcel.readInt() != 0) parcel.readDouble() else null,
                total_with_discount = if (parcel.readInt() != 0) parcel.readDouble() else null,
                tracking = if (parcel.readInt() != 0) {
                    // The element count follows the presence flag. A negative count makes the
                    // ArrayList constructor throw IllegalArgumentException.
                    var count = parcel.readInt()
                    val list = ArrayList<com.lornetia.user.data.model.Tracking>(count)
                    // Counts down until zero and reads one Tracking per pass. With a count of 3,
                    // it reads three items, leaving count at 0.
                    while (count != 0) {
                        list.add(com.lornetia.user.data.model.Tracking.CREATOR.createFromParcel(parcel))
                        count--
                    }
                    list
                } else null,
                trip_date = parcel.readString(),
                trip_duration = if (parcel.readInt() != 0) parcel.readInt() else null,
                user = if (parcel.readInt() != 0)
                        com.lornetia.user.data.model.User.CREATOR.createFromParcel(parcel) else null,
                vehicle = if (parcel.readInt() != 0)
                        com.lornetia.user.data.model.Vehicle.CREATOR.createFromParcel(
                            parcel
                        ) else null,
                vehicle_category = if (parcel.readInt() != 0) parcel.readInt() else null,
                arrival_data = if (parcel.readInt() != 0) parcel.readInt() else null,
                estimated_duration = if (parcel.readInt() != 0) parcel.readDouble() else null,
                is_card_payment = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                rating_data = if (parcel.readInt() != 0)
                        com.lornetia.user.data.model.Rating.CREATOR.createFromParcel(
                            parcel
                        ) else null,
                duration = if (parcel.readInt() != 0) parcel.readDouble() else null,
                final_cost = if (parcel.readInt() != 0) parcel.readDouble() else null,
                government_commission = if (parcel.readInt() != 0) parcel.readDouble() else null,
                message = parcel.readString(),
                organizations_commission = if (parcel.readInt() != 0) parcel.readDouble() else null,
                quotation = if (parcel.readInt() != 0) parcel.readDouble() else null
            )
        }

        /**
         * Lets the framework allocate a typed array of the requested size with every slot null.
         * Arrays of trips are sized and filled this way.
         */
        override fun newArray(size: Int): Array<com.lornetia.user.data.model.Trip?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 to report no special contents, such as file descriptors, in the flattened data.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flags argument is not consulted. Every nested write passes 0 instead. Any change to the
     * order of the writes, or to a flag, must be made in createFromParcel as well.
     */
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // The pattern used for each nullable non-string field: write 1 and then the value, or
        // write only 0. For example, a null city writes the single int 0, and the reader then
        // skips City.CREATOR entirely.
        if (city != null) {
            parcel.writeInt(1)
            city.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (cost != null) {
            parcel.writeInt(1)
            parcel.writeDouble(cost)
        } else {
            parcel.writeInt(0)
        }
        // country is non-nullable, so it has no presence flag. The reader calls Country.CREATOR
        // directly at the same position.
        this.country.writeToParcel(parcel, 0)
        // Parcel.writeString records null itself, and readString returns null for it. So coupon,
        // status, trip_date and message need no separate flag.
        parcel.writeString(coupon)
        if (discount != null) {
            parcel.writeInt(1)
            discount.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (distance != null) {
            parcel.writeInt(1)
            parcel.writeDouble(distance)
        } else {
            parcel.writeInt(0)
        }
        if (driver != null) {
            parcel.writeInt(1)
            driver.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (dropoff_address != null) {
            parcel.writeInt(1)
            dropoff_address.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (estimated_distance != null) {
            parcel.writeInt(1)
            parcel.writeDouble(estimated_distance)
        } else {
            parcel.writeInt(0)
        }
        if (id != null) {
            parcel.writeInt(1)
            // The id sits behind its own flag, so an id of 0 stays distinct from a missing id. In
            // both cases the first int read is the flag and not the value.
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }
        if (initial_payment != null) {
            parcel.writeInt(1)
            // compareTo(false) turns true into 1 and false into 0. The reader turns any nonzero
            // int back into true, so a present false comes out as 1 then 0, and null as a single
            // 0.
            parcel.writeInt(initial_payment.compareTo(false))
        } else {
            parcel.writeInt(0)
        }
        if (is_active != null) {
            parcel.writeInt(1)
            parcel.writeInt(is_active.compareTo(false))
        } else {
            parcel.writeInt(0)
        }
        if (payment_method != null) {
            parcel.writeInt(1)
            payment_method.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (pickup_address != null) {
            parcel.writeInt(1)
            pickup_address.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(status)
        if (total_discount != null) {
            parcel.writeInt(1)
            parcel.writeDouble(total_discount)
        } else {
            parcel.writeInt(0)
        }
        if (total_with_discount != null) {
            parcel.writeInt(1)
            parcel.writeDouble(total_with_discount)
        } else {
            parcel.writeInt(0)
        }
        // Writes the flag, then the size, then each item. An empty list writes 1 and then 0, and
        // reads back as an empty list, not as null.
        if (tracking != null) {
            parcel.writeInt(1)
            // The size is written before the items because the reader uses it to decide how many
            // Tracking objects to pull. It has no end marker to look for.
            parcel.writeInt(tracking.size)
            for (item in tracking) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        // trip_date goes in as a plain string between tracking and trip_duration. The reader takes
        // it at this same point.
        parcel.writeString(trip_date)
        if (trip_duration != null) {
            parcel.writeInt(1)
            parcel.writeInt(trip_duration)
        } else {
            parcel.writeInt(0)
        }
        if (user != null) {
            parcel.writeInt(1)
            user.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (vehicle != null) {
            parcel.writeInt(1)
            vehicle.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (vehicle_category != null) {
            parcel.writeInt(1)
            parcel.writeInt(vehicle_category)
        } else {
            parcel.writeInt(0)
        }
        // arrival_data is written as an int behind a flag, like trip_duration and
        // vehicle_category. The reader decodes it with readInt, not readDouble, and the two types
        // must agree.
        if (arrival_data != null) {
            parcel.writeInt(1)
            parcel.writeInt(arrival_data)
        } else {
            parcel.writeInt(0)
        }
        if (estimated_duration != null) {
            parcel.writeInt(1)
            parcel.writeDouble(estimated_duration)
        } else {
            parcel.writeInt(0)
        }
        if (is_card_payment != null) {
            parcel.writeInt(1)
            parcel.writeInt(is_card_payment.compareTo(false))
        } else {
            parcel.writeInt(0)
        }
        if (rating_data != null) {
            parcel.writeInt(1)
            rating_data.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (duration != null) {
            parcel.writeInt(1)
            parcel.writeDouble(duration)
        } else {
            parcel.writeInt(0)
        }
        if (final_cost != null) {
            parcel.writeInt(1)
            parcel.writeDouble(final_cost)
        } else {
            parcel.writeInt(0)
        }
        if (government_commission != null) {
            parcel.writeInt(1)
            parcel.writeDouble(government_commission)
        } else {
            parcel.writeInt(0)
        }
        // message is a string with no flag, placed between government_commission and
        // organizations_commission. Both methods keep that position.
        parcel.writeString(message)
        if (organizations_commission != null) {
            parcel.writeInt(1)
            parcel.writeDouble(organizations_commission)
        } else {
            parcel.writeInt(0)
        }
        // quotation is the last value in the format. A new field can be appended after it in both
        // methods, keeping the two sides in step.
        if (quotation != null) {
            parcel.writeInt(1)
            parcel.writeDouble(quotation)
        } else {
            parcel.writeInt(0)
        }
    }
}
