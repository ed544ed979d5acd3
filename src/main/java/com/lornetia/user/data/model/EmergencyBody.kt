package com.lornetia.user.data.model

/**
 * An emergency alarm raised from a trip, at the user's last stored position (none if no fix was stored).
 */
data class EmergencyBody(
    val latitude: Double?,
    val longitude: Double?,
    val type: String,
    val is_active: Boolean,
    val user: Int,
    val driver: Int
)
