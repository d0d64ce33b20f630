package com.taltevan.lovelywholesale.compose.shopping.returns;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ReturnDetailViewModel key string; stateless, so one shared instance serves all
 * callers.
 */
public final class ReturnDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReturnDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast if the provides method ever returns null.
    return Preconditions.checkNotNullFromProvides(ReturnDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReturnDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReturnDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
