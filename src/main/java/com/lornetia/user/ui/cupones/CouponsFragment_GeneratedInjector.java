/*
 * Exposes one entry point that supplies a CouponsFragment with its injected dependencies.
 */
package com.lornetia.user.ui.cupones;

public interface CouponsFragment_GeneratedInjector {
  void injectCouponsFragment(CouponsFragment couponsFragment);
}
