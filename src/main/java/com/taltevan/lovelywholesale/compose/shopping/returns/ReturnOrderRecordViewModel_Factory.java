/*
 * Dagger factory that creates a ReturnOrderRecordViewModel from a ReturnRepository provider kept
 * since construction. newInstance lets callers build the view model directly from a repository
 * they already hold.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns;

import com.taltevan.lovelywholesale.compose.shopping.returns.repository.ReturnRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReturnOrderRecordViewModel_Factory implements Factory<ReturnOrderRecordViewModel> {
  private final Provider<ReturnRepository> repositoryProvider;

  public ReturnOrderRecordViewModel_Factory(Provider<ReturnRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReturnOrderRecordViewModel get() {
    // A repository is taken from the provider on every call and a new view model is constructed
    // around it, so no view model is cached here.
    return newInstance(repositoryProvider.get());
  }

  public static ReturnOrderRecordViewModel_Factory create(
      Provider<ReturnRepository> repositoryProvider) {
    return new ReturnOrderRecordViewModel_Factory(repositoryProvider);
  }

  public static ReturnOrderRecordViewModel newInstance(ReturnRepository repository) {
    return new ReturnOrderRecordViewModel(repository);
  }
}
