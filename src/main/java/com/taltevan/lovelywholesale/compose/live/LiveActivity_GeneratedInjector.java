/*
 * Declares the Hilt entry point that injects dependencies into a LiveActivity.
 */
package com.taltevan.lovelywholesale.compose.live;

public interface LiveActivity_GeneratedInjector {
  void injectLiveActivity(LiveActivity liveActivity);
}
