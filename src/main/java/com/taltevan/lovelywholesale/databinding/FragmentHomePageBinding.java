/*
 * Gives typed access to the home page layout's two views: a HomeLinearLayout and the
 * NestedScrollView3 that contains it as root. Every inflate and bind overload routes to the
 * data-binding library with this layout's resource id. When no component is given, the overloads
 * pass the default component, and the library returns the concrete binding for that layout.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;
import com.taltevan.lovelywholesale.newversion.home.widget.HomeLinearLayout;
import com.taltevan.lovelywholesale.newversion.widget.NestedScrollView3;

public abstract class FragmentHomePageBinding extends ViewDataBinding {
  /**
   * The view with id rootLinearLayout, set once in the constructor.
   */
  @NonNull
  public final HomeLinearLayout rootLinearLayout;

  /**
   * The root view of the layout, set once in the constructor.
   */
  @NonNull
  public final NestedScrollView3 rootScrollView;

  /**
   * Both views must already be found in the inflated tree; the constructor only stores them.
   */
  protected FragmentHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeLinearLayout rootLinearLayout, NestedScrollView3 rootScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLinearLayout = rootLinearLayout;
    this.rootScrollView = rootScrollView;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. Passing attachToRoot as true adds the inflated tree to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the home page layout and returns the binding built for it, cast to this type.
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned tree is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is created detached. The caller must add
    // the returned root view itself.
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, null, false, component);
  }

  public static FragmentHomePageBinding bind(@NonNull View view) {
    // Binds an already-inflated view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for a view inflated from the home page layout. The result is
    // cast to this abstract type.
    return (FragmentHomePageBinding)bind(component, view, R.layout.fragment_home_page);
  }
}
