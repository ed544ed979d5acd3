/*
 * Declares the hook through which dependencies are injected into an AddressFragment instance.
 */
package com.lornetia.user.ui.address;

public interface AddressFragment_GeneratedInjector {
  void injectAddressFragment(AddressFragment addressFragment);
}
