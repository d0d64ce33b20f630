package com.taltevan.lovelywholesale.compose.shopping.returns;

import dagger.internal.Factory;

/**
 * Supplies the ReturnListViewModel key; stateless, so one shared instance serves all
 * callers.
 */
public final class ReturnListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReturnListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReturnListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ReturnListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReturnListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
