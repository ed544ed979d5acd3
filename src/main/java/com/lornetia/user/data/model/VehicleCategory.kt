package com.lornetia.user.data.model

/**
 * image is a URL.
 */
data class VehicleCategory(
    val id: Int,
    val name: String,
    val image: String
)
