package com.lornetia.user.ui.profile.billing.add;

/**
 * Entry point de Hilt que el generador usa para inyectar dependencias en {@code AddBillingFragment}.
 */
public interface AddBillingFragment_GeneratedInjector {
  /**
   * Inyecta campos de instancia (@Inject) en esta instancia de {@code AddBillingFragment}.
   */
  void injectAddBillingFragment(AddBillingFragment addBillingFragment);
}
