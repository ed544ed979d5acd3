/*
 * Carries an origin location plus integer vehicle category and user values.
 */
package com.lornetia.user.data.model

data class CouponsTripBody(
    val origin: Location, val vehicle_category: Int, val user: Int
)
