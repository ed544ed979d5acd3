package com.lornetia.user.ui.profile.billing;

/**
 * Entry point de Hilt que el generador usa para inyectar dependencias en {@code BillingFragment}.
 */
public interface BillingFragment_GeneratedInjector {
  /**
   * Inyecta campos de instancia (@Inject) en esta instancia de {@code BillingFragment}.
   */
  void injectBillingFragment(BillingFragment billingFragment);
}
