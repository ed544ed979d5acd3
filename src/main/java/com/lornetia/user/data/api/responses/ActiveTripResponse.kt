/*
 * Wraps one ActiveTrip under active_trip, which is declared non-null.
 */
package com.lornetia.user.data.api.responses

import com.lornetia.user.data.model.ActiveTrip

data class ActiveTripResponse(
    val active_trip: ActiveTrip
)
