/*
 * Gives Hilt the value of ReturnPolicyViewModel_HiltModules.KeyModule.provide, either unboxed
 * through the static provide or boxed through get, on the one instance that create returns.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns;

import dagger.internal.Factory;

/**
 * Supplies the ReturnPolicyViewModel key flag; stateless, so one shared instance serves all callers.
 */
public final class ReturnPolicyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReturnPolicyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReturnPolicyViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder on the first call to create, so the shared instance is built
   * once, on first use.
   */
  private static final class InstanceHolder {
    private static final ReturnPolicyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReturnPolicyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
