/*
 * Fills the adsRepository field of a ReviewsFragment with an AdsRemoteDataSource. injectMembers
 * asks the stored Provider for a value and passes it to the static injectAdsRepository, which does
 * the field write and can also be called directly.
 */
package com.taltevan.lovelywholesale.newversion.comment;

import com.taltevan.lovelywholesale.newversion.ads.datasource.AdsRemoteDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewsFragment_MembersInjector implements MembersInjector<ReviewsFragment> {
  private final Provider<AdsRemoteDataSource> adsRepositoryProvider;

  public ReviewsFragment_MembersInjector(
      Provider<AdsRemoteDataSource> adsRepositoryProvider) {
    this.adsRepositoryProvider = adsRepositoryProvider;
  }

  public static MembersInjector<ReviewsFragment> create(
      Provider<AdsRemoteDataSource> adsRepositoryProvider) {
    return new ReviewsFragment_MembersInjector(adsRepositoryProvider);
  }

  @Override
  public void injectMembers(ReviewsFragment instance) {
    // The provider is asked on every injection, so sharing depends on its scoping.
    injectAdsRepository(instance, adsRepositoryProvider.get());
  }

  public static void injectAdsRepository(ReviewsFragment instance,
      AdsRemoteDataSource adsRepository) {
    // A direct field write, so the field must not be private.
    instance.adsRepository = adsRepository;
  }
}
