// Stand-in for Stripe's Stripe client (com.stripe.android), a billing service that cannot be
// reached here. It answers unpaid: createPaymentMethod reports a card error to the callback on
// the main thread. Only test code may set acceptCardsForTests; then it returns a PaymentMethod
// made from the card given (id "pm_<brand>_<last4>", brand, last 4 digits, expiry).
package com.stripe.android

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams

class Stripe(context: Context, publishableKey: String) {

    private val handler = Handler(Looper.getMainLooper())

    fun createPaymentMethod(
        paymentMethodCreateParams: PaymentMethodCreateParams,
        callback: ApiResultCallback<PaymentMethod>
    ) {
        val card = paymentMethodCreateParams.card
        handler.post {
            if (acceptCardsForTests) {
                callback.onSuccess(PaymentMethod.fromCard(card))
            } else {
                callback.onError(Exception("Your card was declined: card payments are not available."))
            }
        }
    }

    companion object {
        /** Set only by test code; the app never changes it, so cards are declined. */
        @VisibleForTesting
        @JvmStatic
        var acceptCardsForTests = false
    }
}
