/*
 * Declares the hook through which Hilt injects dependencies into HomeFragment.
 */
package com.lornetia.user.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
