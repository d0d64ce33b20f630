/*
 * Adapts the KeyModule flag to Dagger's Factory<Boolean>. get boxes the value returned by provide,
 * and provide calls KeyModule.provide.
 */
package com.taltevan.lovelywholesale.compose.live;

import dagger.internal.Factory;

/**
 * Supplies the LiveChatViewModel key flag; stateless, so one shared instance serves all callers.
 */
public final class LiveChatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LiveChatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LiveChatViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this nested holder only once, and only when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final LiveChatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveChatViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
