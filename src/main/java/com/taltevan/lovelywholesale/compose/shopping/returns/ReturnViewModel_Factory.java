/*
 * Builds ReturnViewModel instances for Hilt: the factory keeps a repository provider, and each get
 * fetches a repository from it and passes it to newInstance, which calls the constructor.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns;

import com.taltevan.lovelywholesale.compose.shopping.returns.repository.ReturnRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ReturnViewModel from the ReturnRepository its provider gives.
 */
public final class ReturnViewModel_Factory implements Factory<ReturnViewModel> {
  private final Provider<ReturnRepository> repositoryProvider;

  public ReturnViewModel_Factory(Provider<ReturnRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReturnViewModel get() {
    // Queries the provider on every call, so each get yields a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static ReturnViewModel_Factory create(Provider<ReturnRepository> repositoryProvider) {
    return new ReturnViewModel_Factory(repositoryProvider);
  }

  /**
   * Takes a ready repository and needs no provider.
   */
  public static ReturnViewModel newInstance(ReturnRepository repository) {
    return new ReturnViewModel(repository);
  }
}
