/*
 * Fills the adsRepository field of a HomePageFragment with an AdsRemoteDataSource. injectMembers
 * asks the stored Provider for a value and passes it to the static injectAdsRepository, which does
 * the field write and can also be called directly.
 */
package com.taltevan.lovelywholesale.newversion.home;

import com.taltevan.lovelywholesale.newversion.ads.datasource.AdsRemoteDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePageFragment_MembersInjector implements MembersInjector<HomePageFragment> {
  private final Provider<AdsRemoteDataSource> adsRepositoryProvider;

  public HomePageFragment_MembersInjector(Provider<AdsRemoteDataSource> adsRepositoryProvider) {
    this.adsRepositoryProvider = adsRepositoryProvider;
  }

  public static MembersInjector<HomePageFragment> create(
      Provider<AdsRemoteDataSource> adsRepositoryProvider) {
    return new HomePageFragment_MembersInjector(adsRepositoryProvider);
  }

  @Override
  public void injectMembers(HomePageFragment instance) {
    // The provider is asked on every injection, so sharing depends on its scoping.
    injectAdsRepository(instance, adsRepositoryProvider.get());
  }

  public static void injectAdsRepository(HomePageFragment instance,
      AdsRemoteDataSource adsRepository) {
    // A direct field write, so the field must not be private.
    instance.adsRepository = adsRepository;
  }
}
