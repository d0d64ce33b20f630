package com.taltevan.lovelywholesale.compose.shopping.returns;

/**
 * Entry point through which a ReturnRefundListActivity receives its injected fields.
 */
public interface ReturnRefundListActivity_GeneratedInjector {
  /**
   * Called from Hilt_ReturnRefundListActivity.inject once the activity's context is available.
   */
  void injectReturnRefundListActivity(ReturnRefundListActivity returnRefundListActivity);
}
