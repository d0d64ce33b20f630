/*
 * Fills the adsRepository field of a CategoryFragment with an AdsRemoteDataSource. injectMembers
 * asks the stored Provider for a value and passes it to the static injectAdsRepository, which does
 * the field write and can also be called directly.
 */
package com.taltevan.lovelywholesale.ui.category;

import com.taltevan.lovelywholesale.newversion.ads.datasource.AdsRemoteDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryFragment_MembersInjector implements MembersInjector<CategoryFragment> {
  private final Provider<AdsRemoteDataSource> adsRepositoryProvider;

  public CategoryFragment_MembersInjector(Provider<AdsRemoteDataSource> adsRepositoryProvider) {
    this.adsRepositoryProvider = adsRepositoryProvider;
  }

  public static MembersInjector<CategoryFragment> create(
      Provider<AdsRemoteDataSource> adsRepositoryProvider) {
    return new CategoryFragment_MembersInjector(adsRepositoryProvider);
  }

  @Override
  public void injectMembers(CategoryFragment instance) {
    // The provider is asked on every injection, so sharing depends on its scoping.
    injectAdsRepository(instance, adsRepositoryProvider.get());
  }

  public static void injectAdsRepository(CategoryFragment instance,
      AdsRemoteDataSource adsRepository) {
    // A direct field write, so the field must not be private.
    instance.adsRepository = adsRepository;
  }
}
