/*
 * Registers LovelyLiveViewModel for Hilt view model injection with two Dagger modules. BindsModule
 * maps the class key to the ViewModel binding, and KeyModule records that key in the key set.
 */
package com.taltevan.lovelywholesale.compose.live;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LovelyLiveViewModel_HiltModules {
  /**
   * The private constructor prevents instances; the outer class only holds the nested modules.
   */
  private LovelyLiveViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The class key used here is the same one KeyModule provides for this view model.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LovelyLiveViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LovelyLiveViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LovelyLiveViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
