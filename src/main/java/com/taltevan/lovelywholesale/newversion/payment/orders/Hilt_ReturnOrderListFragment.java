/*
 * Sets up the host-context wrapper and then runs the one field injection of
 * ReturnOrderListFragment from whichever onAttach overload fires. inject() gets its injector from
 * generatedComponent(), which comes from a FragmentComponentManager. That manager is built lazily
 * under a lock. getContext and onGetLayoutInflater wrap the base context so lookups from this
 * fragment and its views resolve against its component. The default ViewModel factory is routed
 * through Hilt.
 */
package com.taltevan.lovelywholesale.newversion.payment.orders;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of ReturnOrderListFragment in the form Hilt generates for an @AndroidEntryPoint fragment: injects it when it
 * is attached and hands its views a context that reaches the fragment's component.
 */
public abstract class Hilt_ReturnOrderListFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Made on the first attach and kept for the fragment's lifetime; getContext returns it instead
   * of the raw host.
   */
  private ContextWrapper componentContext;

  /**
   * volatile so the unlocked read in componentManager() sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads can run during one attach, and this flag limits injection to the first
   * of them.
   */
  private boolean injected = false;

  Hilt_ReturnOrderListFragment() {
    super();
  }

  Hilt_ReturnOrderListFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper comes first, then injection; both steps do nothing when repeated from the
    // Activity overload.
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects attaching to a different activity, since the kept wrapper would still point at the
    // first one.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Uses super.getContext to avoid recursing into the overridden getContext below.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Detached: no context, as the fragment itself would answer.
    if (super.getContext() == null) {
      return null;
    }
    // Builds the wrapper lazily when the host is already set but onAttach has not yet created it.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater anew, so views inflated through it get a context tied to this
    // fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while no manager exists yet, and the manager
    // is created at most once.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set before the injector call, so a re-entrant inject() during injection does nothing.
      injected = true;
      // Safe: the only subclass is ReturnOrderListFragment.
      ((ReturnOrderListFragment_GeneratedInjector) this.generatedComponent()).injectReturnOrderListFragment(UnsafeCasts.<ReturnOrderListFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The fragment's standard factory is passed as the delegate for the factory Hilt builds here.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
