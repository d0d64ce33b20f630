/*
 * Declares the Hilt entry point that injects dependencies into a ReturnActivity.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns;

public interface ReturnActivity_GeneratedInjector {
  void injectReturnActivity(ReturnActivity returnActivity);
}
