/*
 * Holds a count, a list of AddressData, and next and previous fields typed as Any.
 */
package com.lornetia.user.data.api.responses

import com.lornetia.user.data.model.AddressData

data class AddressResponse(
    val count: Int,
    val next: Any,
    val previous: Any,
    val results: List<AddressData>
)
