package com.taltevan.lovelywholesale.ui.member.child;

/**
 * Entry point through which a OrderListActivity receives its injected fields.
 */
public interface OrderListActivity_GeneratedInjector {
  /**
   * Hilt_OrderListActivity.inject calls this at most once per activity instance.
   */
  void injectOrderListActivity(OrderListActivity orderListActivity);
}
