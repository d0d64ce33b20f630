package com.taltevan.lovelywholesale.compose.shopping.returns;

/**
 * Entry point through which a ReturnRefundRecordActivity receives its injected fields.
 */
public interface ReturnRefundRecordActivity_GeneratedInjector {
  /**
   * Called from Hilt_ReturnRefundRecordActivity.inject once the activity's context is available.
   */
  void injectReturnRefundRecordActivity(ReturnRefundRecordActivity returnRefundRecordActivity);
}
