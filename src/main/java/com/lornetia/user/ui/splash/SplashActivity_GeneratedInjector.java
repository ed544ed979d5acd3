/*
 * Declares the entry point the graph uses to inject a SplashActivity.
 */
package com.lornetia.user.ui.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
