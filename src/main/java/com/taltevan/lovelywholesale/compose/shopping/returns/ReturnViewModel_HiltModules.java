package com.taltevan.lovelywholesale.compose.shopping.returns;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers ReturnViewModel with Hilt's view model map under its class name.
 */
public final class ReturnViewModel_HiltModules {
  private ReturnViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.taltevan.lovelywholesale.compose.shopping.returns.ReturnViewModel")
    public abstract ViewModel binds(ReturnViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.taltevan.lovelywholesale.compose.shopping.returns.ReturnViewModel";
    }
  }
}
