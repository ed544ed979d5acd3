/*
 * Holds lat and lng as two non-null Double values.
 */
package com.lornetia.user.data.api.responses

data class Location(
    val lat: Double,
    val lng: Double
)
