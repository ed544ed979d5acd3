/*
 * Pairs an Address with a default flag and a user id.
 */
package com.lornetia.user.data.model

data class AddressBody(
    val address: Address,
    val default: Boolean,
    val user: Int
)
