/*
 * Paged list of ReviewType entries; next and previous are untyped Any.
 */
package com.lornetia.user.data.api.responses

import com.lornetia.user.data.model.ReviewType

data class ReviewTypesResponse(
    val count: Int,
    val next: Any,
    val previous: Any,
    val results: List<ReviewType>
)
