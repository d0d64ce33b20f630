package com.taltevan.lovelywholesale.compose.shopping.returns;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The class name ReturnPolicyViewModel is keyed under in Hilt's view model key set.
 */
@IdentifierNameString
public final class ReturnPolicyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.taltevan.lovelywholesale.compose.shopping.returns.ReturnPolicyViewModel";

  /**
   * Referencing ReturnPolicyViewModel by type stops shrinking from dropping the class this key
   * string names.
   */
  @KeepFieldType
  ReturnPolicyViewModel keepFieldType;
}
