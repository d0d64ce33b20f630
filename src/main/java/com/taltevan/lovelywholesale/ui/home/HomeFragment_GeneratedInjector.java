package com.taltevan.lovelywholesale.ui.home;

/**
 * Entry point through which a HomeFragment receives its injected fields.
 */
public interface HomeFragment_GeneratedInjector {
  /**
   * Hilt_HomeFragment.inject calls this at most once per fragment instance.
   */
  void injectHomeFragment(HomeFragment homeFragment);
}
