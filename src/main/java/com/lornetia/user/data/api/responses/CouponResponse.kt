/*
 * Holds a count, a list of Coupon, and next and previous fields typed as Any.
 */
package com.lornetia.user.data.api.responses

import com.lornetia.user.data.model.Coupon

data class CouponResponse(
    val count: Int,
    val next: Any,
    val previous: Any,
    val results: List<Coupon>
)
