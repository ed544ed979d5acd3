/*
 * Builds the navigation actions that leave the trip screen: each companion factory returns a
 * NavDirections pairing an R.id action with its argument Bundle. The add-payment action carries no
 * arguments. The two private data classes build a fresh Bundle each time arguments is read,
 * choosing putParcelable or putSerializable by which interface the argument type implements.
 */
package com.lornetia.user.ui.trip

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lornetia.user.R
import com.lornetia.user.data.model.ActiveTrip
import com.lornetia.user.data.model.Address

class TripFragmentDirections private constructor() {

    private data class TripFindingDriver(val trip: ActiveTrip) : NavDirections {
        override val actionId: Int = R.id.trip_finding_driver
        /**
         * Parcelable is checked first, so a type implementing both is stored as Parcelable; if
         * ActiveTrip implements neither, reading arguments throws rather than navigating without
         * the trip.
         */
        @Suppress("CAST_NEVER_SUCCEEDS") override val arguments: Bundle get() = Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(ActiveTrip::class.java)) {
                putParcelable("trip", trip as Parcelable)
            } else if (java.io.Serializable::class.java.isAssignableFrom(ActiveTrip::class.java)) {
                putSerializable("trip", trip as java.io.Serializable)
            } else {
                throw UnsupportedOperationException(ActiveTrip::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }

    private data class TripBackHome(val origin: Address?, val destiny: Address?) : NavDirections {
        override val actionId: Int = R.id.trip_back_home
        /**
         * Unlike TripFindingDriver, this never throws: if Address implements neither interface,
         * the key is simply left out, while a null origin or destiny is still stored under its key
         * as null.
         */
        @Suppress("CAST_NEVER_SUCCEEDS") override val arguments: Bundle get() = Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
                putParcelable("origin", origin as Parcelable?)
            } else if (java.io.Serializable::class.java.isAssignableFrom(Address::class.java)) {
                putSerializable("origin", origin as java.io.Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
                putParcelable("destiny", destiny as Parcelable?)
            } else if (java.io.Serializable::class.java.isAssignableFrom(Address::class.java)) {
                putSerializable("destiny", destiny as java.io.Serializable?)
            }
        }
    }

    companion object {
        fun tripAddPayment(): NavDirections = ActionOnlyNavDirections(R.id.trip_add_payment)

        fun tripFindingDriver(trip: ActiveTrip): NavDirections = TripFindingDriver(trip)

        fun tripBackHome(origin: Address? = null, destiny: Address? = null): NavDirections = TripBackHome(origin, destiny)
    }
}
