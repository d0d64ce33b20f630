/*
 * injectMembers fills the fragment's returnRepository field and then its adsRepository field, each
 * with the value its provider returns at that moment. The two static inject methods do the field
 * writes and can be called on their own.
 */
package com.taltevan.lovelywholesale.ui.member;

import com.taltevan.lovelywholesale.compose.shopping.returns.repository.ReturnRepository;
import com.taltevan.lovelywholesale.newversion.ads.datasource.AdsRemoteDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the returnRepository field and the adsRepository field of a MyFragment, each from its own provider.
 */
public final class MyFragment_MembersInjector implements MembersInjector<MyFragment> {
  /**
   * Each provider is asked for a value once per injectMembers call.
   */
  private final Provider<ReturnRepository> returnRepositoryProvider;

  private final Provider<AdsRemoteDataSource> adsRepositoryProvider;

  public MyFragment_MembersInjector(Provider<ReturnRepository> returnRepositoryProvider,
      Provider<AdsRemoteDataSource> adsRepositoryProvider) {
    this.returnRepositoryProvider = returnRepositoryProvider;
    this.adsRepositoryProvider = adsRepositoryProvider;
  }

  public static MembersInjector<MyFragment> create(Provider<ReturnRepository> returnRepositoryProvider,
      Provider<AdsRemoteDataSource> adsRepositoryProvider) {
    return new MyFragment_MembersInjector(returnRepositoryProvider, adsRepositoryProvider);
  }

  @Override
  public void injectMembers(MyFragment instance) {
    // The order is fixed, with the return repository written before the ads one; if the first
    // get() throws, adsRepository stays unset.
    injectReturnRepository(instance, returnRepositoryProvider.get());
    injectAdsRepository(instance, adsRepositoryProvider.get());
  }

  public static void injectReturnRepository(MyFragment instance, ReturnRepository returnRepository) {
    // Plain assignment, so returnRepository cannot be private.
    instance.returnRepository = returnRepository;
  }

  public static void injectAdsRepository(MyFragment instance, AdsRemoteDataSource adsRepository) {
    instance.adsRepository = adsRepository;
  }
}
