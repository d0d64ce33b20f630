/*
 * Declares the Hilt entry point that injects dependencies into an OrderListActivity.
 */
package com.taltevan.lovelywholesale.compose.order;

public interface OrderListActivity_GeneratedInjector {
  void injectOrderListActivity(OrderListActivity orderListActivity);
}
