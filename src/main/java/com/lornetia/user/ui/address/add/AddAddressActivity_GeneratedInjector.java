/*
 * Exposes one entry point that supplies an AddAddressActivity with its injected dependencies.
 */
package com.lornetia.user.ui.address.add;

public interface AddAddressActivity_GeneratedInjector {
  void injectAddAddressActivity(AddAddressActivity addAddressActivity);
}
