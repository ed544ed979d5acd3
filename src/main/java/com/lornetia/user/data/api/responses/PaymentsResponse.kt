/*
 * Paged payments reply; next and previous stay untyped as Any.
 */
package com.lornetia.user.data.api.responses

import com.lornetia.user.data.model.Payment

data class PaymentsResponse(
    val count: Int,
    val next: Any,
    val previous: Any,
    val results: List<Payment>
)
