/*
 * Wraps KeyModule's class-name string as a Dagger Factory. get() and the static provide() both
 * return that string after a null check, and create() always returns one shared instance.
 */
package com.lornetia.user.ui.profile.billing.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditBillingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditBillingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returned null, so null is never
    // handed on as a key.
    return Preconditions.checkNotNullFromProvides(EditBillingViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class delays building the shared instance until create() first reads it, and the
  // JVM builds it only once.
  private static final class InstanceHolder {
    private static final EditBillingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditBillingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
