/*
 * Carries the single required trip argument for the finding-driver screen into and out of a Bundle
 * under the key "trip". toBundle writes it as Parcelable or Serializable, depending on which
 * interface ActiveTrip implements. fromBundle reads it back and throws if the key is missing or
 * holds null.
 */
package com.lornetia.user.ui.trip.finding

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lornetia.user.data.model.ActiveTrip
import java.io.Serializable

data class FindingDriverFragmentArgs(
  val trip: ActiveTrip
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The interface check is made on the class, not on the value, so the same branch is taken on
    // every call. Parcelable wins when ActiveTrip implements both interfaces.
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FindingDriverFragmentArgs {
      // The class loader is set before the value is read so that a Parcelable ActiveTrip can be
      // unmarshalled with this app's classes.
      bundle.setClassLoader(FindingDriverFragmentArgs::class.java.classLoader)
      val __trip : ActiveTrip?
      if (bundle.containsKey("trip")) {
        if (Parcelable::class.java.isAssignableFrom(ActiveTrip::class.java) ||
            Serializable::class.java.isAssignableFrom(ActiveTrip::class.java)) {
          __trip = bundle.get("trip") as ActiveTrip?
        } else {
          throw UnsupportedOperationException(ActiveTrip::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__trip == null) {
          throw IllegalArgumentException("Argument \"trip\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"trip\" is missing and does not have an android:defaultValue")
      }
      return FindingDriverFragmentArgs(__trip)
    }
  }
}
