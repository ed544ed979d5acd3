/*
 * Exposes one entry point that supplies a PinAddressFragment with its injected dependencies.
 */
package com.lornetia.user.ui.address.add;

public interface PinAddressFragment_GeneratedInjector {
  void injectPinAddressFragment(PinAddressFragment pinAddressFragment);
}
