package com.lornetia.user.ui.profile;

/**
 * Entry point de Hilt que el generador usa para inyectar dependencias en {@code ProfileFragment}.
 */
public interface ProfileFragment_GeneratedInjector {
  /**
   * Inyecta campos de instancia (@Inject) en esta instancia de {@code ProfileFragment}.
   */
  void injectProfileFragment(ProfileFragment profileFragment);
}
