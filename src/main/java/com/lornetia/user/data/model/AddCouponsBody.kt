package com.lornetia.user.data.model

/**
 * origin is null when the coupon is added outside a trip.
 */
data class AddCouponsBody(
    val origin: Location?,
    val code: String,
    val user: Int
)
