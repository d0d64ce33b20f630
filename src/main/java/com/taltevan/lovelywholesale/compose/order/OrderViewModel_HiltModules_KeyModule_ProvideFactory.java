/*
 * Gives Dagger one factory for the OrderViewModel key binding; get() boxes the Boolean returned by
 * the key module's provide().
 */
package com.taltevan.lovelywholesale.compose.order;

import dagger.internal.Factory;

/**
 * Supplies the OrderViewModel key; stateless, so one shared instance serves all callers.
 */
public final class OrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrderViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on the first create() call, and the JVM runs that
   * initialization only once, even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final OrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
