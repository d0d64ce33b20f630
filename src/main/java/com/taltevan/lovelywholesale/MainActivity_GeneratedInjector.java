package com.taltevan.lovelywholesale;

/**
 * Entry point through which a MainActivity receives its injected fields.
 */
public interface MainActivity_GeneratedInjector {
  /**
   * Fills the injected fields of an activity that already exists; it does not create the activity.
   */
  void injectMainActivity(MainActivity mainActivity);
}
