// Stand-in for Stripe's PaymentMethodCreateParams (com.stripe.android.model), billing SDK not used
// here: wraps the card for Stripe.createPaymentMethod.
package com.stripe.android.model

class PaymentMethodCreateParams private constructor(val card: CardParams) {

    companion object {
        @JvmStatic
        fun createCard(card: CardParams): PaymentMethodCreateParams = PaymentMethodCreateParams(card)
    }
}
