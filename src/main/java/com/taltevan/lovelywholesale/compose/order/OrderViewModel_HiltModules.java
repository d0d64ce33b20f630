package com.taltevan.lovelywholesale.compose.order;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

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
     * The map key must match the string in KeyModule exactly, or the view model cannot be looked
     * up.
     */
    @Binds
    @IntoMap
    @StringKey("com.taltevan.lovelywholesale.compose.order.OrderViewModel")
    public abstract ViewModel binds(OrderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class name to the set of keys Hilt treats as injectable view models.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.taltevan.lovelywholesale.compose.order.OrderViewModel";
    }
  }
}
