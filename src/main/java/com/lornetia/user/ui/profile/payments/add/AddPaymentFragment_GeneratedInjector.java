/*
 * An interface whose single method takes an AddPaymentFragment to inject into it.
 */
package com.lornetia.user.ui.profile.payments.add;

public interface AddPaymentFragment_GeneratedInjector {
  void injectAddPaymentFragment(AddPaymentFragment addPaymentFragment);
}
