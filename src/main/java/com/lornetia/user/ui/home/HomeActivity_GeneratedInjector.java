/*
 * Declares the hook through which Hilt injects dependencies into HomeActivity.
 */
package com.lornetia.user.ui.home;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
