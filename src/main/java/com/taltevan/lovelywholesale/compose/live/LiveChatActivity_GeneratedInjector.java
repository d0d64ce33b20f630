/*
 * Declares the Hilt entry point that injects dependencies into a LiveChatActivity.
 */
package com.taltevan.lovelywholesale.compose.live;

public interface LiveChatActivity_GeneratedInjector {
  void injectLiveChatActivity(LiveChatActivity liveChatActivity);
}
