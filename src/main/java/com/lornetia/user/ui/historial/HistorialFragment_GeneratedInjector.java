/*
 * Declares the hook through which Hilt injects dependencies into HistorialFragment.
 */
package com.lornetia.user.ui.historial;

public interface HistorialFragment_GeneratedInjector {
  void injectHistorialFragment(HistorialFragment historialFragment);
}
