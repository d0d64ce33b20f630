/*
 * Builds ReturnRefundLoggerViewModel instances for Hilt: create wraps a repository provider, and
 * each get asks that provider for a repository and passes it to newInstance, which calls the
 * constructor.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns;

import com.taltevan.lovelywholesale.compose.shopping.returns.repository.ReturnRefundLogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ReturnRefundLoggerViewModel from the ReturnRefundLogRepository its provider gives.
 */
public final class ReturnRefundLoggerViewModel_Factory implements Factory<ReturnRefundLoggerViewModel> {
  private final Provider<ReturnRefundLogRepository> repositoryProvider;

  public ReturnRefundLoggerViewModel_Factory(Provider<ReturnRefundLogRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReturnRefundLoggerViewModel get() {
    // The provider is asked on every call, so each get yields a new view model; whether the
    // repository is shared depends on how the provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static ReturnRefundLoggerViewModel_Factory create(Provider<ReturnRefundLogRepository> repositoryProvider) {
    return new ReturnRefundLoggerViewModel_Factory(repositoryProvider);
  }

  /**
   * Takes a repository directly, for callers that already hold one and need no provider.
   */
  public static ReturnRefundLoggerViewModel newInstance(ReturnRefundLogRepository repository) {
    return new ReturnRefundLoggerViewModel(repository);
  }
}
