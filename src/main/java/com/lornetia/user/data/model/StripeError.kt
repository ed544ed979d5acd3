package com.lornetia.user.data.model

/**
 * The body of a 400 answer to adding a card: the card processor's error code.
 */
data class StripeError(
    val code: String?
)
