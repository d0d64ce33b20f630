/*
 * Supplies OrderRepository instances to Dagger: get() and newInstance() build a new repository on
 * each call, while create() returns one shared factory held in a lazily loaded nested class.
 */
package com.taltevan.lovelywholesale.newversion.payment.orders.repository;

import dagger.internal.Factory;

/**
 * OrderRepository takes no dependencies, so one stateless factory instance is shared.
 */
public final class OrderRepository_Factory implements Factory<OrderRepository> {
  @Override
  public OrderRepository get() {
    return newInstance();
  }

  public static OrderRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderRepository newInstance() {
    return new OrderRepository();
  }

  private static final class InstanceHolder {
    private static final OrderRepository_Factory INSTANCE = new OrderRepository_Factory();
  }
}
