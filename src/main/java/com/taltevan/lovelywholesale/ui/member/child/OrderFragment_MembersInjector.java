/*
 * injectMembers draws one AdsRemoteDataSource from its provider and assigns it to the fragment's
 * adsRepository field via the static injectAdsRepository, which other code can also call directly.
 */
package com.taltevan.lovelywholesale.ui.member.child;

import com.taltevan.lovelywholesale.newversion.ads.datasource.AdsRemoteDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the adsRepository field of a OrderFragment, each from its own provider.
 */
public final class OrderFragment_MembersInjector implements MembersInjector<OrderFragment> {
  private final Provider<AdsRemoteDataSource> adsRepositoryProvider;

  public OrderFragment_MembersInjector(Provider<AdsRemoteDataSource> adsRepositoryProvider) {
    this.adsRepositoryProvider = adsRepositoryProvider;
  }

  public static MembersInjector<OrderFragment> create(Provider<AdsRemoteDataSource> adsRepositoryProvider) {
    return new OrderFragment_MembersInjector(adsRepositoryProvider);
  }

  @Override
  public void injectMembers(OrderFragment instance) {
    // A fresh get() on each injection; sharing of the instance is up to the provider.
    injectAdsRepository(instance, adsRepositoryProvider.get());
  }

  public static void injectAdsRepository(OrderFragment instance, AdsRemoteDataSource adsRepository) {
    // Assigns the field directly, so it cannot be private to OrderFragment.
    instance.adsRepository = adsRepository;
  }
}
