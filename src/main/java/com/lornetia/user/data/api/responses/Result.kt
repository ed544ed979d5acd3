package com.lornetia.user.data.api.responses

/**
 * One place result: formatted address, Geometry, place_id and types; address_components and
 * plus_code stay untyped.
 */
data class Result(
    val address_components: List<Any>,
    val formatted_address: String,
    val geometry: Geometry,
    val place_id: String,
    val plus_code: Any,
    val types: List<String>
)
