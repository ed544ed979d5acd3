/*
 * Coupon details, with start and end dates kept as plain strings.
 */
package com.lornetia.user.data.model

data class CouponData(
    val code: String,
    val end_date: String,
    val id: Int,
    val start_date: String,
    val description: String
)
