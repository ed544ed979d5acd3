/*
 * Holds a nullable ActiveTrip and a nullable Long; both default to null, so either may be absent.
 */
package com.lornetia.user.data.api.responses

import com.lornetia.user.data.model.ActiveTrip

data class ActiveTripNoRatedResponse(
    val active_or_not_rated_trip: ActiveTrip? = null,
    val timeResponse: Long? = null
)
