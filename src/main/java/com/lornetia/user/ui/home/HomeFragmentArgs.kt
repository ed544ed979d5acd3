/*
 * Carries the home screen's navigation arguments. toBundle writes each address under its key and
 * fromBundle reads them back. Both choose Parcelable or Serializable at run time by checking the
 * Address class.
 */
package com.lornetia.user.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lornetia.user.data.model.Address
import java.io.Serializable

/**
 * Both addresses are optional and default to null. The "back home" directions of the trip
 * screens write them under the keys "origin" and "destiny".
 */
data class HomeFragmentArgs(
  val origin: Address? = null,
  val destiny: Address? = null
) : NavArgs {
  /**
   * The casts are checked only at run time. A null address passes either cast and is still stored
   * under its key with a null value.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // If Address is neither Parcelable nor Serializable, nothing is written and the key is absent,
    // which fromBundle then reads as null.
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HomeFragmentArgs {
      // The class loader is set so the app's Address class can be unmarshalled from the bundle.
      bundle.setClassLoader(HomeFragmentArgs::class.java.classLoader)
      val __origin : Address?
      if (bundle.containsKey("origin")) {
        if (Parcelable::class.java.isAssignableFrom(Address::class.java) ||
            Serializable::class.java.isAssignableFrom(Address::class.java)) {
          __origin = bundle.get("origin") as Address?
        } else {
          throw UnsupportedOperationException(Address::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __origin = null
      }
      val __destiny : Address?
      if (bundle.containsKey("destiny")) {
        if (Parcelable::class.java.isAssignableFrom(Address::class.java) ||
            Serializable::class.java.isAssignableFrom(Address::class.java)) {
          __destiny = bundle.get("destiny") as Address?
        } else {
          throw UnsupportedOperationException(Address::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __destiny = null
      }
      return HomeFragmentArgs(__origin, __destiny)
    }
  }
}
