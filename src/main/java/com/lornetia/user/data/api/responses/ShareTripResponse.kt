/*
 * Share-trip reply with a capitalized Message field and a url string.
 */
package com.lornetia.user.data.api.responses

data class ShareTripResponse(
    val Message: String,
    val url: String
)
