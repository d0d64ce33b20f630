/*
 * Fills the adsRepository field of a RecommendationColumnFragment with an AdsRemoteDataSource.
 * injectMembers asks the stored Provider for a value and passes it to the static
 * injectAdsRepository, which does the field write and can also be called directly.
 */
package com.taltevan.lovelywholesale.newversion.home;

import com.taltevan.lovelywholesale.newversion.ads.datasource.AdsRemoteDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendationColumnFragment_MembersInjector implements MembersInjector<RecommendationColumnFragment> {
  private final Provider<AdsRemoteDataSource> adsRepositoryProvider;

  public RecommendationColumnFragment_MembersInjector(
      Provider<AdsRemoteDataSource> adsRepositoryProvider) {
    this.adsRepositoryProvider = adsRepositoryProvider;
  }

  public static MembersInjector<RecommendationColumnFragment> create(
      Provider<AdsRemoteDataSource> adsRepositoryProvider) {
    return new RecommendationColumnFragment_MembersInjector(adsRepositoryProvider);
  }

  @Override
  public void injectMembers(RecommendationColumnFragment instance) {
    // The provider is asked on every injection, so whether fragments share one data source depends
    // on how that provider is scoped.
    injectAdsRepository(instance, adsRepositoryProvider.get());
  }

  public static void injectAdsRepository(RecommendationColumnFragment instance,
      AdsRemoteDataSource adsRepository) {
    // A direct field write, so the field must not be private.
    instance.adsRepository = adsRepository;
  }
}
