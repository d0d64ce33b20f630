/*
 * Fills the injected field of a MainActivity. create() wraps a provider of AdsRemoteDataSource.
 * injectMembers() asks that provider for an instance on each call and passes it to the static
 * setter, which writes it straight into the activity's adsRepository field.
 */
package com.taltevan.lovelywholesale;

import com.taltevan.lovelywholesale.newversion.ads.datasource.AdsRemoteDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the adsRepository field of a MainActivity from its provider.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AdsRemoteDataSource> adsRepositoryProvider;

  public MainActivity_MembersInjector(Provider<AdsRemoteDataSource> adsRepositoryProvider) {
    this.adsRepositoryProvider = adsRepositoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<AdsRemoteDataSource> adsRepositoryProvider) {
    return new MainActivity_MembersInjector(adsRepositoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A new get() is made on every injection; whether it yields a shared instance is decided by
    // how the provider was built.
    injectAdsRepository(instance, adsRepositoryProvider.get());
  }

  public static void injectAdsRepository(MainActivity instance, AdsRemoteDataSource adsRepository) {
    instance.adsRepository = adsRepository;
  }
}
