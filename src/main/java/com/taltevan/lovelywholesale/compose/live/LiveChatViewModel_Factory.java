/*
 * Dagger factory that builds a LiveChatViewModel from a LiveRepository provider. The provider is
 * stored when the factory is constructed. newInstance lets a caller pass a repository directly.
 */
package com.taltevan.lovelywholesale.compose.live;

import com.taltevan.lovelywholesale.compose.live.repository.LiveRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveChatViewModel_Factory implements Factory<LiveChatViewModel> {
  private final Provider<LiveRepository> repositoryProvider;

  public LiveChatViewModel_Factory(Provider<LiveRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LiveChatViewModel get() {
    // Asks the provider for a repository on every call and wraps it in a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static LiveChatViewModel_Factory create(Provider<LiveRepository> repositoryProvider) {
    return new LiveChatViewModel_Factory(repositoryProvider);
  }

  public static LiveChatViewModel newInstance(LiveRepository repository) {
    return new LiveChatViewModel(repository);
  }
}
