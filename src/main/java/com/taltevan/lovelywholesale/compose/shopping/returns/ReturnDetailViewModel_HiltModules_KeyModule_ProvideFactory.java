/*
 * Exposes the ReturnDetailViewModel KeyModule flag as a Dagger Factory<Boolean>. get returns the
 * boxed result of provide, which calls KeyModule.provide.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns;

import dagger.internal.Factory;

/**
 * Supplies the ReturnDetailViewModel key flag; stateless, so one shared instance serves all
 * callers.
 */
public final class ReturnDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReturnDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReturnDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM builds INSTANCE once, when create first touches this nested holder class.
   */
  private static final class InstanceHolder {
    private static final ReturnDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReturnDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
