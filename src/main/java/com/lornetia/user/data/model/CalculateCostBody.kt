/*
 * Holds origin and destination locations plus an optional integer coupon, null by default.
 */
package com.lornetia.user.data.model

data class CalculateCostBody(
    val origin: Location,
    val destination: Location,
    val coupon: Int? = null,
)
