package com.taltevan.lovelywholesale.compose.shopping.returns;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The class name ReturnListViewModel is keyed under in Hilt's view model map.
 */
@IdentifierNameString
public final class ReturnListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.taltevan.lovelywholesale.compose.shopping.returns.ReturnListViewModel";

  /**
   * The field's type keeps ReturnListViewModel in the shrunk app, so the class named above still
   * exists.
   */
  @KeepFieldType
  ReturnListViewModel keepFieldType;
}
