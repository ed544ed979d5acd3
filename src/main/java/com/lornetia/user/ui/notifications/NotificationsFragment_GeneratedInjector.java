/*
 * Declares the one method the dependency graph calls to fill NotificationsFragment's injected
 * members.
 */
package com.lornetia.user.ui.notifications;

public interface NotificationsFragment_GeneratedInjector {
  void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
