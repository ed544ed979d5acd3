/*
 * Builds the navigation actions that leave the finding-driver screen. One action carries no
 * arguments, and the cancel action can carry an origin and a destiny address. The private
 * constructor leaves the companion functions as the only way in, and they return plain
 * NavDirections, so callers never see FindingCancel.
 */
package com.lornetia.user.ui.trip.finding

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lornetia.user.R
import com.lornetia.user.data.model.Address
import java.io.Serializable

class FindingDriverFragmentDirections private constructor() {
  private data class FindingCancel(
    val origin: Address? = null,
    val destiny: Address? = null
  ) : NavDirections {
    override val actionId: Int = R.id.finding_cancel

    /**
     * A new Bundle is built on each read. When Address implements either interface, both keys are
     * written even when their value is null, so the destination finds them present but empty.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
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
  }

  companion object {
    fun findingingDriverTripDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.findinging_driver_trip_details)

    fun findingCancel(origin: Address? = null, destiny: Address? = null): NavDirections =
        FindingCancel(origin, destiny)
  }
}
