/*
 * Declares the hook through which Hilt injects dependencies into HistorialDetailsFragment.
 */
package com.lornetia.user.ui.historial.details;

public interface HistorialDetailsFragment_GeneratedInjector {
  void injectHistorialDetailsFragment(HistorialDetailsFragment historialDetailsFragment);
}
