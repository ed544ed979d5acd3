package com.lornetia.user.data.model

/**
 * The body of a 400 answer to adding a card: the card processor's error code, its decline code
 * when the card was declined, and its message.
 */
data class StripeError(
    val code: String?,
    val decline_code: String?,
    val message: String?
)
