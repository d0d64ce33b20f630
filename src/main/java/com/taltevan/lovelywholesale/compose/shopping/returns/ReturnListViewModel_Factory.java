/*
 * Dagger factory that builds a ReturnListViewModel from a ReturnRepository provider kept since
 * construction. newInstance also creates the view model directly when a repository is already at
 * hand.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns;

import com.taltevan.lovelywholesale.compose.shopping.returns.repository.ReturnRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReturnListViewModel_Factory implements Factory<ReturnListViewModel> {
  private final Provider<ReturnRepository> repositoryProvider;

  public ReturnListViewModel_Factory(Provider<ReturnRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReturnListViewModel get() {
    // Each call fetches a repository from the provider and returns a newly constructed view model.
    return newInstance(repositoryProvider.get());
  }

  public static ReturnListViewModel_Factory create(Provider<ReturnRepository> repositoryProvider) {
    return new ReturnListViewModel_Factory(repositoryProvider);
  }

  public static ReturnListViewModel newInstance(ReturnRepository repository) {
    return new ReturnListViewModel(repository);
  }
}
