/*
 * An interface whose single method takes a PaymentFragment to inject into it.
 */
package com.lornetia.user.ui.profile.payments;

public interface PaymentFragment_GeneratedInjector {
  void injectPaymentFragment(PaymentFragment paymentFragment);
}
