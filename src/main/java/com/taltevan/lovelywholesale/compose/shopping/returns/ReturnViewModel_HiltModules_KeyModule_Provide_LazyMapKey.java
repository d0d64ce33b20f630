package com.taltevan.lovelywholesale.compose.shopping.returns;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The class name ReturnViewModel is keyed under in Hilt's view model key set.
 */
@IdentifierNameString
public final class ReturnViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This string must equal ReturnViewModel's fully qualified name, because the view model map is
   * looked up by it.
   */
  public static String lazyClassKeyName = "com.taltevan.lovelywholesale.compose.shopping.returns.ReturnViewModel";

  /**
   * The typed field keeps ReturnViewModel in the shrunk app so that the name above still resolves.
   */
  @KeepFieldType
  ReturnViewModel keepFieldType;
}
