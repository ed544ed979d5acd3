/*
 * An interface whose single method takes an EditBillingFragment to inject into it.
 */
package com.lornetia.user.ui.profile.billing.edit;

public interface EditBillingFragment_GeneratedInjector {
  void injectEditBillingFragment(EditBillingFragment editBillingFragment);
}
