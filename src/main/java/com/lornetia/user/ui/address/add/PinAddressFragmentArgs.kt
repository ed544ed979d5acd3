/*
 * Carries the pin screen's two optional addresses into and out of a Bundle for Navigation.
 * toBundle writes each address under a key named after its property, and fromBundle reads the same
 * keys back, so the two must change together. Which Bundle call is used is decided at run time by
 * whether Address is Parcelable or Serializable.
 */
package com.lornetia.user.ui.address.add

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lornetia.user.data.model.Address
import java.io.Serializable

/**
 * Either address may be missing: the pin screen fills whichever is not set yet.
 */
data class PinAddressFragmentArgs(
  val originAddress: Address? = null,
  val destinyAddress: Address? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable wins when Address is both. If Address is neither, the key is not written at all,
    // and fromBundle later yields null for it. A null address is still written under its key.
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PinAddressFragmentArgs {
      // Lets the Bundle find the Address class when it unparcels the value.
      bundle.setClassLoader(PinAddressFragmentArgs::class.java.classLoader)
      val __originAddress : Address?
      if (bundle.containsKey("originAddress")) {
        if (Parcelable::class.java.isAssignableFrom(Address::class.java) ||
            Serializable::class.java.isAssignableFrom(Address::class.java)) {
          // The cast throws ClassCastException if the key holds a value of another type.
          __originAddress = bundle.get("originAddress") as Address?
        } else {
          // Reached only when the key is present and Address is neither Parcelable nor
          // Serializable.
          throw UnsupportedOperationException(Address::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __originAddress = null
      }
      val __destinyAddress : Address?
      if (bundle.containsKey("destinyAddress")) {
        if (Parcelable::class.java.isAssignableFrom(Address::class.java) ||
            Serializable::class.java.isAssignableFrom(Address::class.java)) {
          __destinyAddress = bundle.get("destinyAddress") as Address?
        } else {
          throw UnsupportedOperationException(Address::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __destinyAddress = null
      }
      return PinAddressFragmentArgs(__originAddress, __destinyAddress)
    }
  }
}
