/*
 * injectMembers takes one AdsRemoteDataSource from adsRepositoryProvider and writes it straight
 * into the fragment's adsRepository field through the static injectAdsRepository, which can also
 * be called on its own.
 */
package com.taltevan.lovelywholesale.ui.home;

import com.taltevan.lovelywholesale.newversion.ads.datasource.AdsRemoteDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the adsRepository field of a HomeFragment, each from its own provider.
 */
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<AdsRemoteDataSource> adsRepositoryProvider;

  public HomeFragment_MembersInjector(Provider<AdsRemoteDataSource> adsRepositoryProvider) {
    this.adsRepositoryProvider = adsRepositoryProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<AdsRemoteDataSource> adsRepositoryProvider) {
    return new HomeFragment_MembersInjector(adsRepositoryProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // get() is called on every injection, so whether instances are shared depends on the provider.
    injectAdsRepository(instance, adsRepositoryProvider.get());
  }

  public static void injectAdsRepository(HomeFragment instance, AdsRemoteDataSource adsRepository) {
    // Direct field write, so the field must be visible in this package.
    instance.adsRepository = adsRepository;
  }
}
