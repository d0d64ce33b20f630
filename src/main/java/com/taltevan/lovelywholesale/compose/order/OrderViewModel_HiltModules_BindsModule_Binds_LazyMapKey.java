package com.taltevan.lovelywholesale.compose.order;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The class name OrderViewModel is keyed under in Hilt's view model map.
 */
@IdentifierNameString
public final class OrderViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * R8 rewrites this name if the class is renamed, and keepFieldType keeps the class.
   */
  public static String lazyClassKeyName = "com.taltevan.lovelywholesale.compose.order.OrderViewModel";

  @KeepFieldType
  OrderViewModel keepFieldType;
}
