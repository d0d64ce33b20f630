/*
 * Adapts the ReturnOrderRecordViewModel KeyModule flag to Dagger's Factory<Boolean>. Both get and
 * provide go through KeyModule.provide, and get also boxes the boolean it returns.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns;

import dagger.internal.Factory;

/**
 * Supplies the ReturnOrderRecordViewModel key flag; stateless, so one shared instance serves all
 * callers.
 */
public final class ReturnOrderRecordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReturnOrderRecordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReturnOrderRecordViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder lazily and once, so INSTANCE is created on the first create
   * call.
   */
  private static final class InstanceHolder {
    private static final ReturnOrderRecordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReturnOrderRecordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
