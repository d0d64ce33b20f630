package com.taltevan.lovelywholesale.ui.member.child;

/**
 * Entry point through which a OrderFragment receives its injected fields.
 */
public interface OrderFragment_GeneratedInjector {
  /**
   * Hilt_OrderFragment.inject calls this at most once per fragment instance.
   */
  void injectOrderFragment(OrderFragment orderFragment);
}
