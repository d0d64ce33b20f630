package com.taltevan.lovelywholesale.compose.live;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the LiveChatViewModel key string; stateless, so one shared instance serves all callers.
 */
public final class LiveChatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LiveChatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast if the provides method ever returns null.
    return Preconditions.checkNotNullFromProvides(LiveChatViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class defers creating the singleton until create is first called.
   */
  private static final class InstanceHolder {
    private static final LiveChatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveChatViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
