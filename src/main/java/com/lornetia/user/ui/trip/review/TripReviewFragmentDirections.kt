/*
 * Builds the navigation action to trip_review_home with optional origin and destiny addresses.
 * Callers get it only through the companion factory, because the class itself cannot be
 * instantiated.
 */
package com.lornetia.user.ui.trip.review

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.lornetia.user.R
import com.lornetia.user.data.model.Address

import java.io.Serializable

class TripReviewFragmentDirections private constructor() {
  private data class TripReviewHome(
    val origin: Address? = null,
    val destiny: Address? = null
  ) : NavDirections {
    override val arguments: Bundle get() {
      val result = Bundle()
      // The check runs against the Address class, not the value, so the same branch is taken even
      // when origin is null. If Address were neither Parcelable nor Serializable, the key would be
      // left out of the bundle.
      if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
        result.putParcelable("origin", this.origin as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
        result.putSerializable("origin", this.origin as Serializable?)
      }
      if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
        result.putParcelable("destiny", this.destiny as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
        result.putSerializable("destiny", this.destiny as Serializable?)
      }
      return result
    }

    /**
     * This is the action id the navigation graph resolves, not a destination id.
     */
    override val actionId: Int = R.id.trip_review_home
  }

  companion object {
    fun tripReviewHome(origin: Address? = null, destiny: Address? = null):
        NavDirections = TripReviewHome(origin, destiny)
  }
}
