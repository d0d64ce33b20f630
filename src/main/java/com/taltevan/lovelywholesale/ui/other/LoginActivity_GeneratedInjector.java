package com.taltevan.lovelywholesale.ui.other;

/**
 * Entry point through which a LoginActivity receives its injected fields.
 */
public interface LoginActivity_GeneratedInjector {
  /**
   * Implemented by the generated component; sets the activity's injected fields.
   */
  void injectLoginActivity(LoginActivity loginActivity);
}
