/*
 * Wraps the KeyModule flag as a Dagger Factory<Boolean>. Both get and provide return the boolean
 * from KeyModule.provide, and get boxes it.
 */
package com.taltevan.lovelywholesale.compose.live;

import dagger.internal.Factory;

/**
 * Supplies the LovelyLiveViewModel key flag; stateless, so one shared instance serves all
 * callers.
 */
public final class LovelyLiveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LovelyLiveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LovelyLiveViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is loaded lazily, so INSTANCE is built once, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final LovelyLiveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LovelyLiveViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
