/*
 * Declares one method that injects into a ReturnOrderListFragment instance.
 */
package com.taltevan.lovelywholesale.newversion.payment.orders;

public interface ReturnOrderListFragment_GeneratedInjector {
  void injectReturnOrderListFragment(ReturnOrderListFragment returnOrderListFragment);
}
