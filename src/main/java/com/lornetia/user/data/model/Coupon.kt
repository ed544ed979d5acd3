/*
 * Coupon record wrapping its CouponData; default is its only mutable field, false unless set.
 */
package com.lornetia.user.data.model

data class Coupon(
    val discount_data: CouponData,
    val id: Int,
    val used: Boolean,
    val user: Int,
    var default: Boolean = false
)
