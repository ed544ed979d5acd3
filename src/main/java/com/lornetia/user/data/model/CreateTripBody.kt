package com.lornetia.user.data.model

/**
 * coupon is the id of a user coupon, or null for none.
 */
data class CreateTripBody(
    val originAddress: Address,
    val destinyAddress: Address,
    val user: Int,
    val vehicle_category: Int,
    val payment_method: Int,
    val coupon: Int?
)
