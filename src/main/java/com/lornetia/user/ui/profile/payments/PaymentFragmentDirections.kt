/*
 * Builds navigation directions from the payments screen; paymentsAddPayment wraps the add-payment
 * action id without arguments.
 */
package com.lornetia.user.ui.profile.payments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lornetia.user.R

class PaymentFragmentDirections private constructor() {
  companion object {
    public fun paymentsAddPayment(): NavDirections = ActionOnlyNavDirections(R.id.payments_add_payment)
  }
}
