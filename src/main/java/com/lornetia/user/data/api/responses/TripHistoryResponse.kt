package com.lornetia.user.data.api.responses

import com.lornetia.user.data.model.Trip

/**
 * One page of past trips; next is null on the last page.
 */
data class TripHistoryResponse(
    val next: String?,
    val results: List<Trip>
)
