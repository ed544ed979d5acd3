package com.lornetia.user;

/** Injects dependencies into the {@link BaseApplication}. */
public interface BaseApplication_GeneratedInjector {
  /**
   * Implemented by SingletonC, so the application is injected from the root component.
   */
  void injectBaseApplication(BaseApplication baseApplication);
}
