/*
 * Supplies ReturnRepository objects for Dagger. create() returns the one shared factory, and get()
 * forwards to newInstance(), so every call builds a fresh repository.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns.repository;

import dagger.internal.Factory;

/**
 * ReturnRepository takes no dependencies, so one stateless factory instance is shared.
 */
public final class ReturnRepository_Factory implements Factory<ReturnRepository> {
  @Override
  public ReturnRepository get() {
    return newInstance();
  }

  public static ReturnRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReturnRepository newInstance() {
    return new ReturnRepository();
  }

  /**
   * The JVM initialises this holder on the first create() call only, which makes INSTANCE lazy and
   * built exactly once.
   */
  private static final class InstanceHolder {
    private static final ReturnRepository_Factory INSTANCE = new ReturnRepository_Factory();
  }
}
