/*
 * Holds a Message string, an id typed as Any, and two flags that default to null.
 */
package com.lornetia.user.data.api.responses

data class CheckRegisterResponse(
    val Message: String,
    val id: Any,
    val is_active: Boolean? = null,
    val is_verified: Boolean? = null
)
