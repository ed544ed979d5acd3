/*
 * Builds the navigation action from the history list to a trip's details, carrying the Trip in a
 * Bundle under the key "trip".
 */
package com.lornetia.user.ui.historial

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lornetia.user.R
import com.lornetia.user.data.model.Trip
import java.io.Serializable

class HistorialFragmentDirections private constructor() {
  private data class HistorialDetails(
    val trip: Trip
  ) : NavDirections {
    override val actionId: Int = R.id.historial_details

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Bundle is rebuilt on each read of arguments. Trip is checked at runtime and stored
        // as Parcelable first, else as Serializable; otherwise an UnsupportedOperationException is
        // thrown.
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
  }

  companion object {
    public fun historialDetails(trip: Trip): NavDirections = HistorialDetails(trip)
  }
}
