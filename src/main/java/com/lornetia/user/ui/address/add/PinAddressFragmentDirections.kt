/*
 * Builds the two navigation actions the pin screen can take, each a NavDirections that pairs an
 * action id with an argument Bundle. pinBackHome carries two optional addresses, and
 * pinAddressCreateTrip carries two required ones. The public factories return the interface, so
 * the private data classes stay hidden from callers.
 */
package com.lornetia.user.ui.address.add

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lornetia.user.R
import com.lornetia.user.data.model.Address
import java.io.Serializable

/**
 * Actions leaving the pin screen; instances come only from the companion factories.
 */
class PinAddressFragmentDirections private constructor() {
  /**
   * Home reads its arguments as "origin" and "destiny", so those are the keys written here.
   */
  private data class PinBackHome(
    val origin: Address? = null,
    val destiny: Address? = null
  ) : NavDirections {
    /**
     * The action id must exist in the navigation graph, or navigating with this object fails.
     */
    override val actionId: Int = R.id.pin_back_home

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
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

  /**
   * As data classes, two actions built from equal addresses compare equal.
   */
  private data class PinAddressCreateTrip(
    val originAddress: Address,
    val destinyAddress: Address
  ) : NavDirections {
    override val actionId: Int = R.id.pin_address_create_trip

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

  companion object {
    /**
     * Calling pinBackHome() with no arguments yields a Bundle holding null under both keys when
     * Address is Parcelable.
     */
    fun pinBackHome(origin: Address? = null, destiny: Address? = null): NavDirections =
        PinBackHome(origin, destiny)

    fun pinAddressCreateTrip(originAddress: Address, destinyAddress: Address): NavDirections =
        PinAddressCreateTrip(originAddress, destinyAddress)
  }
}
