/*
 * Gives Hilt the true that ReturnRefundLoggerViewModel_HiltModules.KeyModule.provide returns,
 * unboxed through the static provide or boxed through get; create always hands back the one
 * instance kept in InstanceHolder.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns;

import dagger.internal.Factory;

/**
 * Supplies the ReturnRefundLoggerViewModel key flag; stateless, so one shared instance serves all callers.
 */
public final class ReturnRefundLoggerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReturnRefundLoggerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReturnRefundLoggerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Its static field is set when create first touches this class, so no instance exists before
   * that call.
   */
  private static final class InstanceHolder {
    private static final ReturnRefundLoggerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReturnRefundLoggerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
