/*
 * Picks a string resource by the error's code and resolves it through the given context. Each of
 * the CVC, number and expiry messages is shared by two codes, and any code not listed here yields
 * the generic card_error text.
 */
package com.lornetia.user.utils

import android.content.Context
import com.lornetia.user.R
import com.lornetia.user.data.model.StripeError

/**
 * Turns the card errors that Stripe reports (by code) into the app's Spanish messages.
 */
object Translations {

    fun translateStripeErrors(err: StripeError, context: Context): String {
        val message = when (err.code) {
            "card_declined" -> R.string.stripe_card_declined
            "expired_card" -> R.string.stripe_expired_card
            "incorrect_cvc", "invalid_cvc" -> R.string.stripe_incorrect_cvc
            "incorrect_number", "invalid_number" -> R.string.stripe_incorrect_number
            "invalid_expiry_month", "invalid_expiry_year" -> R.string.stripe_invalid_expiry
            else -> R.string.card_error
        }
        return context.getString(message)
    }
}
