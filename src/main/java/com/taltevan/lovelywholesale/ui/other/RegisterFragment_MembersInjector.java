/*
 * Hands a RegisterFragment its AdsRemoteDataSource. injectMembers pulls one instance from the
 * provider and passes it to the static setter. The setter writes the field directly, so that field
 * cannot be private.
 */
package com.taltevan.lovelywholesale.ui.other;

import com.taltevan.lovelywholesale.newversion.ads.datasource.AdsRemoteDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the adsRepository field of a RegisterFragment, each from its own provider.
 */
public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  private final Provider<AdsRemoteDataSource> adsRepositoryProvider;

  public RegisterFragment_MembersInjector(Provider<AdsRemoteDataSource> adsRepositoryProvider) {
    this.adsRepositoryProvider = adsRepositoryProvider;
  }

  public static MembersInjector<RegisterFragment> create(Provider<AdsRemoteDataSource> adsRepositoryProvider) {
    return new RegisterFragment_MembersInjector(adsRepositoryProvider);
  }

  @Override
  public void injectMembers(RegisterFragment instance) {
    // A fresh get() is made on each injection, and the provider decides whether those instances
    // are shared.
    injectAdsRepository(instance, adsRepositoryProvider.get());
  }

  public static void injectAdsRepository(RegisterFragment instance, AdsRemoteDataSource adsRepository) {
    instance.adsRepository = adsRepository;
  }
}
