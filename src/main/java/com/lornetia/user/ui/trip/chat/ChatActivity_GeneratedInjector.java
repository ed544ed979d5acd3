/*
 * Declares the injection method that supplies dependencies to a ChatActivity.
 */
package com.lornetia.user.ui.trip.chat;

public interface ChatActivity_GeneratedInjector {
  void injectChatActivity(ChatActivity chatActivity);
}
