/*
 * Builds the NavDirections the home screen hands to navigation. Each companion function returns
 * either an ActionOnlyNavDirections without arguments or a private data class. In that class,
 * actionId names the graph action and the arguments getter writes addresses or the trip into a
 * Bundle.
 */
package com.lornetia.user.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lornetia.user.R
import com.lornetia.user.data.model.ActiveTrip
import com.lornetia.user.data.model.Address
import java.io.Serializable

/**
 * Actions leaving the home screen; instances come only from the companion factories.
 */
class HomeFragmentDirections private constructor() {
  /**
   * Either address may still be null; the pin screen fills the missing one.
   */
  private data class HomePinAddress(
    val originAddress: Address? = null,
    val destinyAddress: Address? = null
  ) : NavDirections {
    /**
     * Both keys are written even when an address is null, so the receiver finds the key with a
     * null value. If Address is neither Parcelable nor Serializable, both keys are skipped without
     * error.
     */
    override val actionId: Int = R.id.home_pin_address

    /**
     * This is a getter, so every read builds a new Bundle from the current field values.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
          result.putParcelable("originAddress", this.originAddress as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
          result.putSerializable("originAddress", this.originAddress as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
          result.putParcelable("destinyAddress", this.destinyAddress as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
          result.putSerializable("destinyAddress", this.destinyAddress as Serializable?)
        }
        return result
      }
  }

  /**
   * Unlike HomePinAddress, both addresses are required here. An Address type that is neither
   * Parcelable nor Serializable throws when arguments is read instead of being skipped.
   */
  private data class HomeTrip(
    val originAddress: Address,
    val destinyAddress: Address
  ) : NavDirections {
    override val actionId: Int = R.id.home_trip

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
          result.putParcelable("originAddress", this.originAddress as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
          result.putSerializable("originAddress", this.originAddress as Serializable)
        } else {
          throw UnsupportedOperationException(Address::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
          result.putParcelable("destinyAddress", this.destinyAddress as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
          result.putSerializable("destinyAddress", this.destinyAddress as Serializable)
        } else {
          throw UnsupportedOperationException(Address::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The active trip goes under the key "trip" with the same rule: an ActiveTrip type that can be
   * neither parcelled nor serialized throws when arguments is read.
   */
  private data class HomeFindingDriver(
    val trip: ActiveTrip
  ) : NavDirections {
    override val actionId: Int = R.id.home_finding_driver

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ActiveTrip::class.java)) {
          result.putParcelable("trip", this.trip as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ActiveTrip::class.java)) {
          result.putSerializable("trip", this.trip as Serializable)
        } else {
          throw UnsupportedOperationException(ActiveTrip::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The factories return the NavDirections interface so the private classes stay hidden. Being
   * data classes, two directions with equal fields compare equal.
   */
  companion object {
    /**
     * ActionOnlyNavDirections carries only the action id and an empty argument Bundle.
     */
    fun homeNotifications(): NavDirections = ActionOnlyNavDirections(R.id.home_notifications)

    fun homeProfileAddress(): NavDirections = ActionOnlyNavDirections(R.id.home_profile_address)

    /**
     * Both defaults are null, so homePinAddress() with no arguments sends both keys with null
     * values.
     */
    fun homePinAddress(originAddress: Address? = null, destinyAddress: Address? = null): NavDirections =
        HomePinAddress(originAddress, destinyAddress)

    fun homeTrip(originAddress: Address, destinyAddress: Address): NavDirections =
        HomeTrip(originAddress, destinyAddress)

    /**
     * The trip is required and is written to the Bundle only when arguments is read, not when this
     * factory runs.
     */
    fun homeFindingDriver(trip: ActiveTrip): NavDirections = HomeFindingDriver(trip)

    fun homeReview(): NavDirections = ActionOnlyNavDirections(R.id.home_review)

    fun homeTripDetails(): NavDirections = ActionOnlyNavDirections(R.id.home_trip_details)
  }
}
