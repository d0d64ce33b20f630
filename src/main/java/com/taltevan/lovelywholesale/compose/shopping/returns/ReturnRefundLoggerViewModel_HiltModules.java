/*
 * Two Dagger modules register ReturnRefundLoggerViewModel with Hilt: BindsModule puts the view
 * model into Hilt's view model map, and KeyModule adds its class key to Hilt's key set, both keyed
 * lazily by class.
 */
package com.taltevan.lovelywholesale.compose.shopping.returns;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers ReturnRefundLoggerViewModel with Hilt's view model map under its class name.
 */
public final class ReturnRefundLoggerViewModel_HiltModules {
  private ReturnRefundLoggerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model as a plain ViewModel map entry, so Hilt's factory can look it up by
     * class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ReturnRefundLoggerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReturnRefundLoggerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReturnRefundLoggerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no meaning; the entry's presence under the class key is what marks the
      // view model as known to Hilt.
      return true;
    }
  }
}
