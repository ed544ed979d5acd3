/*
 * Carries the single required trip argument for the historial details screen into and out of a
 * Bundle under the key "trip". toBundle stores the trip as a Parcelable or a Serializable,
 * depending on which interface Trip implements. fromBundle reads it back and throws when the key
 * is missing, when the value is null, or when Trip implements neither interface.
 */
package com.lornetia.user.ui.historial.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lornetia.user.data.model.Trip
import java.io.Serializable

data class HistorialDetailsFragmentArgs(
  val trip: Trip
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the declared Trip class, so every instance takes the same branch.
    if (Parcelable::class.java.isAssignableFrom(Trip::class.java)) {
      result.putParcelable("trip", this.trip as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Trip::class.java)) {
      result.putSerializable("trip", this.trip as Serializable)
    } else {
      throw UnsupportedOperationException(Trip::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HistorialDetailsFragmentArgs {
      // Sets the class loader so the Trip stored in the bundle can be rebuilt when it is read.
      bundle.classLoader = HistorialDetailsFragmentArgs::class.java.classLoader
      val __trip : Trip?
      if (bundle.containsKey("trip")) {
        if (Parcelable::class.java.isAssignableFrom(Trip::class.java) ||
            Serializable::class.java.isAssignableFrom(Trip::class.java)) {
          __trip = bundle.get("trip") as Trip?
        } else {
          throw UnsupportedOperationException(Trip::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__trip == null) {
          throw IllegalArgumentException("Argument \"trip\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"trip\" is missing and does not have an android:defaultValue")
      }
      return HistorialDetailsFragmentArgs(__trip)
    }
  }
}
