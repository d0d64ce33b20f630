/*
 * Dagger factory that builds a LovelyLiveViewModel from a LiveRepository provider, which is kept
 * from construction. newInstance creates the view model directly from a repository the caller
 * already has.
 */
package com.taltevan.lovelywholesale.compose.live;

import com.taltevan.lovelywholesale.compose.live.repository.LiveRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LovelyLiveViewModel_Factory implements Factory<LovelyLiveViewModel> {
  private final Provider<LiveRepository> repositoryProvider;

  public LovelyLiveViewModel_Factory(Provider<LiveRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LovelyLiveViewModel get() {
    // A fresh repository is requested from the provider and a new view model is built around it on
    // each call.
    return newInstance(repositoryProvider.get());
  }

  public static LovelyLiveViewModel_Factory create(Provider<LiveRepository> repositoryProvider) {
    return new LovelyLiveViewModel_Factory(repositoryProvider);
  }

  public static LovelyLiveViewModel newInstance(LiveRepository repository) {
    return new LovelyLiveViewModel(repository);
  }
}
