/*
 * Dagger factory that builds a ReturnPolicyViewModel from a ReturnRepository provider stored at
 * construction. newInstance builds the view model directly from a repository the caller already
 * has.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns;

import com.taltevan.lovelywholesale.compose.shopping.returns.repository.ReturnRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReturnPolicyViewModel_Factory implements Factory<ReturnPolicyViewModel> {
  private final Provider<ReturnRepository> repositoryProvider;

  public ReturnPolicyViewModel_Factory(Provider<ReturnRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReturnPolicyViewModel get() {
    // Every call requests a repository from the provider and wraps it in a newly created view
    // model.
    return newInstance(repositoryProvider.get());
  }

  public static ReturnPolicyViewModel_Factory create(
      Provider<ReturnRepository> repositoryProvider) {
    return new ReturnPolicyViewModel_Factory(repositoryProvider);
  }

  public static ReturnPolicyViewModel newInstance(ReturnRepository repository) {
    return new ReturnPolicyViewModel(repository);
  }
}
