/*
 * Recent-address page where only results is required; other fields default to null.
 */
package com.lornetia.user.data.api.responses

import com.lornetia.user.data.model.RecentAddress

data class RecentAdressResponse(
    val count: Int? = null,
    val next: Any? = null,
    val previous: Any? = null,
    val results: List<RecentAddress>
)
