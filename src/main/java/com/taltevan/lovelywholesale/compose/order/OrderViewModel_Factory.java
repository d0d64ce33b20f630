/*
 * Dagger factory that assembles an OrderViewModel from an OrderRepository and an AdsRepository,
 * each reached through its own provider stored at construction. get takes one instance from each
 * provider per call and passes both to newInstance, which can also be called directly with
 * existing repositories.
 */
package com.taltevan.lovelywholesale.compose.order;

import com.taltevan.lovelywholesale.newversion.ads.repository.AdsRepository;
import com.taltevan.lovelywholesale.newversion.payment.orders.repository.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderViewModel_Factory implements Factory<OrderViewModel> {
  private final Provider<OrderRepository> repositoryProvider;

  private final Provider<AdsRepository> adsRepositoryProvider;

  public OrderViewModel_Factory(Provider<OrderRepository> repositoryProvider,
      Provider<AdsRepository> adsRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.adsRepositoryProvider = adsRepositoryProvider;
  }

  @Override
  public OrderViewModel get() {
    // The order repository goes first and the ads repository second, the same order that
    // newInstance and the view model constructor take.
    return newInstance(repositoryProvider.get(), adsRepositoryProvider.get());
  }

  public static OrderViewModel_Factory create(Provider<OrderRepository> repositoryProvider,
      Provider<AdsRepository> adsRepositoryProvider) {
    return new OrderViewModel_Factory(repositoryProvider, adsRepositoryProvider);
  }

  public static OrderViewModel newInstance(OrderRepository repository, AdsRepository adsRepository) {
    return new OrderViewModel(repository, adsRepository);
  }
}
