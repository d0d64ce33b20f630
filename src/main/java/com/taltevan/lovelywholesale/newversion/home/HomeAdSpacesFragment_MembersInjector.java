/*
 * Fills the adsRepository field of a HomeAdSpacesFragment with an AdsRemoteDataSource.
 * injectMembers asks the stored Provider for a value and passes it to the static
 * injectAdsRepository, which does the field write and can also be called directly.
 */
package com.taltevan.lovelywholesale.newversion.home;

import com.taltevan.lovelywholesale.newversion.ads.datasource.AdsRemoteDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeAdSpacesFragment_MembersInjector implements MembersInjector<HomeAdSpacesFragment> {
  private final Provider<AdsRemoteDataSource> adsRepositoryProvider;

  public HomeAdSpacesFragment_MembersInjector(
      Provider<AdsRemoteDataSource> adsRepositoryProvider) {
    this.adsRepositoryProvider = adsRepositoryProvider;
  }

  public static MembersInjector<HomeAdSpacesFragment> create(
      Provider<AdsRemoteDataSource> adsRepositoryProvider) {
    return new HomeAdSpacesFragment_MembersInjector(adsRepositoryProvider);
  }

  @Override
  public void injectMembers(HomeAdSpacesFragment instance) {
    // The provider is asked on every injection, so whether fragments share one source depends on
    // its scoping.
    injectAdsRepository(instance, adsRepositoryProvider.get());
  }

  public static void injectAdsRepository(HomeAdSpacesFragment instance,
      AdsRemoteDataSource adsRepository) {
    // A direct field write, so the field must not be private.
    instance.adsRepository = adsRepository;
  }
}
