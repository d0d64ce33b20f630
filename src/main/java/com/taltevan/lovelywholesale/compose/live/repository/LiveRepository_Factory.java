/*
 * Dagger factory for LiveRepository, which needs no dependencies. create returns one factory kept
 * in a lazily loaded nested holder, while every get call builds a new repository through
 * newInstance.
 */
package com.taltevan.lovelywholesale.compose.live.repository;

import dagger.internal.Factory;

public final class LiveRepository_Factory implements Factory<LiveRepository> {
  @Override
  public LiveRepository get() {
    return newInstance();
  }

  public static LiveRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LiveRepository newInstance() {
    return new LiveRepository();
  }

  private static final class InstanceHolder {
    private static final LiveRepository_Factory INSTANCE = new LiveRepository_Factory();
  }
}
