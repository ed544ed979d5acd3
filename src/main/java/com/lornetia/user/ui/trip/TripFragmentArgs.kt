/*
 * Carries the trip screen's two addresses through navigation as a Bundle. toBundle stores each
 * address under its key, and fromBundle reads both back and builds the arguments. Each key must be
 * written the same way in both methods, or fromBundle rejects the bundle as missing an argument.
 */
package com.lornetia.user.ui.trip

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lornetia.user.data.model.Address
import java.io.Serializable

/**
 * Both addresses are required and non-null, under the keys "originAddress" and "destinyAddress".
 */
data class TripFragmentArgs(
  val originAddress: Address,
  val destinyAddress: Address
) : NavArgs {
  /**
   * Each cast runs only after the isAssignableFrom check on the line above it has held, so the
   * compiler warning about it is suppressed.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so an Address that implements both interfaces is stored as a
    // Parcelable.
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TripFragmentArgs {
      // Setting the class loader lets the bundle unparcel the app's own Address class.
      bundle.setClassLoader(TripFragmentArgs::class.java.classLoader)
      val __originAddress : Address?
      if (bundle.containsKey("originAddress")) {
        if (Parcelable::class.java.isAssignableFrom(Address::class.java) ||
            Serializable::class.java.isAssignableFrom(Address::class.java)) {
          // bundle.get returns the stored object whether it was put as a Parcelable or as a
          // Serializable, so one cast covers both cases.
          __originAddress = bundle.get("originAddress") as Address?
        } else {
          throw UnsupportedOperationException(Address::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, just like a missing key.
        if (__originAddress == null) {
          throw IllegalArgumentException("Argument \"originAddress\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"originAddress\" is missing and does not have an android:defaultValue")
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
        if (__destinyAddress == null) {
          throw IllegalArgumentException("Argument \"destinyAddress\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"destinyAddress\" is missing and does not have an android:defaultValue")
      }
      // The null checks above let both values pass as non-null Address.
      return TripFragmentArgs(__originAddress, __destinyAddress)
    }
  }
}
