package com.taltevan.lovelywholesale.compose.shopping.returns;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ReturnViewModel key string; stateless, so one shared instance serves all callers.
 */
public final class ReturnViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReturnViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReturnViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReturnViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReturnViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
