// Stand-in for Stripe's PaymentConfiguration (com.stripe.android), billing SDK not used here. It
// only keeps the publishable key the app gives init(); getInstance fails before init, and no key
// is checked anywhere.
package com.stripe.android

import android.content.Context

class PaymentConfiguration private constructor(val publishableKey: String) {

    companion object {
        private var instance: PaymentConfiguration? = null

        @JvmStatic
        fun init(context: Context, publishableKey: String) {
            instance = PaymentConfiguration(publishableKey)
        }

        @JvmStatic
        fun getInstance(context: Context): PaymentConfiguration =
            instance ?: throw IllegalStateException(
                "PaymentConfiguration was not initialized: call PaymentConfiguration.init()"
            )
    }
}
