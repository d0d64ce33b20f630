package com.taltevan.lovelywholesale.compose.live;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the LovelyLiveViewModel key string; stateless, so one shared instance serves all
 * callers.
 */
public final class LovelyLiveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LovelyLiveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast if the provides method ever returns null.
    return Preconditions.checkNotNullFromProvides(LovelyLiveViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LovelyLiveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LovelyLiveViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
