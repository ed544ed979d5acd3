// Stand-in for Stripe's CardParams (com.stripe.android.model), billing SDK not used here: the card
// data the app collects.
package com.stripe.android.model

class CardParams(
    val number: String,
    val expMonth: Int,
    val expYear: Int,
    val cvc: String?,
    val name: String?
)
