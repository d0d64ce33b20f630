/*
 * Dagger factory that builds a new AdsRepository on every get; create returns one shared factory
 * instance.
 */
package com.taltevan.lovelywholesale.newversion.ads.repository;

import dagger.internal.Factory;

public final class AdsRepository_Factory implements Factory<AdsRepository> {
  @Override
  public AdsRepository get() {
    return newInstance();
  }

  public static AdsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdsRepository newInstance() {
    return new AdsRepository();
  }

  /**
   * The shared instance is built when this holder class is first used, which is the first create
   * call.
   */
  private static final class InstanceHolder {
    private static final AdsRepository_Factory INSTANCE = new AdsRepository_Factory();
  }
}
