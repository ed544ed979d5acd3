/*
 * Builds navigation requests for leaving the trip details screen: one with no arguments toward
 * trip review, and one toward home that carries optional origin and destiny addresses. Callers get
 * a NavDirections from the companion factories, and navigation reads its actionId and arguments.
 */
package com.lornetia.user.ui.trip.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lornetia.user.R
import com.lornetia.user.data.model.Address
import java.io.Serializable

class TripDetailsFragmentDirections private constructor() {
  private data class TripBackHome(
    val origin: Address? = null,
    val destiny: Address? = null
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.trip_back_home

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        // A new Bundle is built on every read, and null addresses are still stored under their
        // keys.
        val result = Bundle()
        // The Address type is checked at runtime to pick Parcelable or Serializable packing; if it
        // is neither, that key is left out.
        if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
          result.putParcelable("origin", origin as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
          result.putSerializable("origin", origin as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
          result.putParcelable("destiny", destiny as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
          result.putSerializable("destiny", destiny as Serializable?)
        }
        return result
      }
  }

  companion object {
    public fun tripReview(): NavDirections = ActionOnlyNavDirections(R.id.trip_review)

    public fun tripBackHome(origin: Address? = null, destiny: Address? = null): NavDirections =
        TripBackHome(origin, destiny)
  }
}
