/*
 * Supplies ReturnRefundLogRepository objects for Dagger. get() forwards to newInstance(), so each
 * call builds a new repository, while create() always hands back the same factory from the holder
 * class.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns.repository;

import dagger.internal.Factory;

/**
 * ReturnRefundLogRepository takes no dependencies, so one stateless factory instance is shared.
 */
public final class ReturnRefundLogRepository_Factory implements Factory<ReturnRefundLogRepository> {
  @Override
  public ReturnRefundLogRepository get() {
    return newInstance();
  }

  public static ReturnRefundLogRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReturnRefundLogRepository newInstance() {
    return new ReturnRefundLogRepository();
  }

  /**
   * The JVM loads this holder only on the first create() call, so INSTANCE is built once, lazily
   * and without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ReturnRefundLogRepository_Factory INSTANCE = new ReturnRefundLogRepository_Factory();
  }
}
