// Stand-in for Stripe's PaymentMethod (com.stripe.android.model), billing SDK not used here: the
// id the app sends to its backend, and the card it was made from.
package com.stripe.android.model

class PaymentMethod(val id: String?, val card: Card?) {

    class Card(val brand: String, val last4: String, val expiryMonth: Int, val expiryYear: Int)

    companion object {
        /** Brand from the number's first digits: visa, mastercard, amex, or unknown. */
        internal fun fromCard(params: CardParams): PaymentMethod {
            val number = params.number.filter { it.isDigit() }
            val two = number.take(2).toIntOrNull() ?: 0
            val four = number.take(4).toIntOrNull() ?: 0
            val brand = when {
                number.startsWith("4") -> "visa"
                two in 51..55 || four in 2221..2720 -> "mastercard"
                two == 34 || two == 37 -> "amex"
                else -> "unknown"
            }
            val last4 = number.takeLast(4)
            return PaymentMethod("pm_${brand}_$last4", Card(brand, last4, params.expMonth, params.expYear))
        }
    }
}
