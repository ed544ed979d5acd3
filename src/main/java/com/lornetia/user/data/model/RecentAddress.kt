/*
 * Wraps a single pickup Address and stores nothing else.
 */
package com.lornetia.user.data.model

data class RecentAddress(
    val pickup_address: Address
)
