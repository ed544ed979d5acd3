package com.lornetia.user.data.model

/**
 * A saved address of the user; at most one is the default.
 */
data class AddressData(
    val id: Int,
    val address: Address,
    val default: Boolean
)
