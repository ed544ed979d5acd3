/*
 * Presents KeyModule's class-name string as a Dagger Factory. get() calls the static provide(),
 * which null-checks KeyModule.provide(). create() always returns a single shared instance.
 */
package com.lornetia.user.ui.profile.payments.add;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddPaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddPaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws when the @Provides method yields null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(AddPaymentViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is loaded on the first create() call, which builds the single shared instance
  // lazily and only once.
  private static final class InstanceHolder {
    private static final AddPaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddPaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
