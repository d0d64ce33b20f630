package com.taltevan.lovelywholesale.compose.live;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The class name LovelyLiveViewModel is keyed under in Hilt's view model key set.
 */
@IdentifierNameString
public final class LovelyLiveViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * R8 rewrites this name if the class is renamed, and keepFieldType keeps the class.
   */
  public static String lazyClassKeyName = "com.taltevan.lovelywholesale.compose.live.LovelyLiveViewModel";

  @KeepFieldType
  LovelyLiveViewModel keepFieldType;
}
