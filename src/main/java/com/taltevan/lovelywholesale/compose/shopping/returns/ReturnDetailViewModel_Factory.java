/*
 * Dagger factory that builds a ReturnDetailViewModel from a ReturnRepository provider stored at
 * construction. newInstance also builds the view model directly from a repository the caller
 * already has.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns;

import com.taltevan.lovelywholesale.compose.shopping.returns.repository.ReturnRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReturnDetailViewModel_Factory implements Factory<ReturnDetailViewModel> {
  private final Provider<ReturnRepository> repositoryProvider;

  public ReturnDetailViewModel_Factory(Provider<ReturnRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReturnDetailViewModel get() {
    // On every call this takes a repository from the provider and constructs a new view model
    // around it.
    return newInstance(repositoryProvider.get());
  }

  public static ReturnDetailViewModel_Factory create(
      Provider<ReturnRepository> repositoryProvider) {
    return new ReturnDetailViewModel_Factory(repositoryProvider);
  }

  public static ReturnDetailViewModel newInstance(ReturnRepository repository) {
    return new ReturnDetailViewModel(repository);
  }
}
