package com.taltevan.lovelywholesale.ui.other;

/**
 * Entry point through which a RegisterFragment receives its injected fields.
 */
public interface RegisterFragment_GeneratedInjector {
  /**
   * Called from Hilt_RegisterFragment.inject(), at most once per instance.
   */
  void injectRegisterFragment(RegisterFragment registerFragment);
}
