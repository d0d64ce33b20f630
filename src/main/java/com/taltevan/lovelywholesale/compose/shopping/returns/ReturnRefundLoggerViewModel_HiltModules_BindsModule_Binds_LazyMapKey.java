package com.taltevan.lovelywholesale.compose.shopping.returns;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The class name ReturnRefundLoggerViewModel is keyed under in Hilt's view model map.
 */
@IdentifierNameString
public final class ReturnRefundLoggerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.taltevan.lovelywholesale.compose.shopping.returns.ReturnRefundLoggerViewModel";

  /**
   * The field's type keeps ReturnRefundLoggerViewModel in the shrunk app, so the class named above
   * still exists.
   */
  @KeepFieldType
  ReturnRefundLoggerViewModel keepFieldType;
}
