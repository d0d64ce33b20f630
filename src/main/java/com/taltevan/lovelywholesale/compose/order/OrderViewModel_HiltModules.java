package com.taltevan.lovelywholesale.compose.order;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers OrderViewModel with Hilt's view model map under its class name.
 */
public final class OrderViewModel_HiltModules {
  private OrderViewModel_HiltModules() {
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
    @LazyClassKey(OrderViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OrderViewModel vm);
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
    @LazyClassKey(OrderViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
