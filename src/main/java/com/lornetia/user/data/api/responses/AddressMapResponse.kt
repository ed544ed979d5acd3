/*
 * Holds a list of Result, a status string and a plus_code typed as Any.
 */
package com.lornetia.user.data.api.responses

data class AddressMapResponse(
    val plus_code: Any,
    val results: List<Result>,
    val status: String
)
