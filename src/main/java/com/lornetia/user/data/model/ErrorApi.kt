package com.lornetia.user.data.model

/**
 * The body of a 400 answer that carries a message for the user.
 */
data class ErrorApi(
    val error: String
)
