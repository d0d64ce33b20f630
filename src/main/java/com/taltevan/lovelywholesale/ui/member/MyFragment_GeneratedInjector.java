package com.taltevan.lovelywholesale.ui.member;

/**
 * Entry point through which a MyFragment receives its injected fields.
 */
public interface MyFragment_GeneratedInjector {
  /**
   * Hilt_MyFragment.inject calls this at most once per fragment instance.
   */
  void injectMyFragment(MyFragment myFragment);
}
