package com.taltevan.lovelywholesale.compose.shopping.returns;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers ReturnListViewModel with Hilt's view model map under its class name.
 */
public final class ReturnListViewModel_HiltModules {
  private ReturnListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must match the class in KeyModule exactly, or the view model cannot be looked
     * up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ReturnListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReturnListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class to the keys Hilt treats as injectable view models.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ReturnListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
