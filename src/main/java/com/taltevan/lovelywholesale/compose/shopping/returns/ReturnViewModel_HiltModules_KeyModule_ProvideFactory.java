/*
 * Gives Hilt the true from ReturnViewModel_HiltModules.KeyModule.provide, unboxed through the
 * static provide or boxed through get, with create always returning the one shared instance.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns;

import dagger.internal.Factory;

/**
 * Supplies the ReturnViewModel key flag; stateless, so one shared instance serves all callers.
 */
public final class ReturnViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReturnViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReturnViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded on the first call to create, so the single instance is built once, on first use.
   */
  private static final class InstanceHolder {
    private static final ReturnViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReturnViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
