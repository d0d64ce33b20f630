package com.taltevan.lovelywholesale.compose.shopping.returns;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The class name ReturnOrderRecordViewModel is keyed under in Hilt's view model map.
 */
@IdentifierNameString
public final class ReturnOrderRecordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.taltevan.lovelywholesale.compose.shopping.returns.ReturnOrderRecordViewModel";

  /**
   * The field's type keeps ReturnOrderRecordViewModel in the shrunk app, so the class named above
   * still exists.
   */
  @KeepFieldType
  ReturnOrderRecordViewModel keepFieldType;
}
