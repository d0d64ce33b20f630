/*
 * Declares the Hilt entry point that injects dependencies into a ReturnDetailActivity.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns;

public interface ReturnDetailActivity_GeneratedInjector {
  void injectReturnDetailActivity(ReturnDetailActivity returnDetailActivity);
}
