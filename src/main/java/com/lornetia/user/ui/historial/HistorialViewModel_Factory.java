/*
 * Builds HistorialViewModel instances for Dagger, resolving a HistorialRepository from its
 * provider on every get() and passing it to the constructor.
 */
package com.lornetia.user.ui.historial;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistorialViewModel_Factory implements Factory<HistorialViewModel> {
  private final Provider<HistorialRepository> historialRepositoryProvider;

  public HistorialViewModel_Factory(Provider<HistorialRepository> historialRepositoryProvider) {
    this.historialRepositoryProvider = historialRepositoryProvider;
  }

  @Override
  public HistorialViewModel get() {
    return newInstance(historialRepositoryProvider.get());
  }

  public static HistorialViewModel_Factory create(
      Provider<HistorialRepository> historialRepositoryProvider) {
    return new HistorialViewModel_Factory(historialRepositoryProvider);
  }

  /**
   * Constructs directly without a provider, letting callers that already hold a repository skip
   * the lookup.
   */
  public static HistorialViewModel newInstance(HistorialRepository historialRepository) {
    return new HistorialViewModel(historialRepository);
  }
}
