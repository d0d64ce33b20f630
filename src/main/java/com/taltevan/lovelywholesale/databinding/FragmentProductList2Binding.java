/*
 * Gives typed access to the fragment_product_list_2 layout without exposing any views as fields.
 * The inflate overloads create the tree through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an existing tree through the base bind, each keyed by
 * R.layout.fragment_product_list_2. Callers reach the views only through the root view.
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

public abstract class FragmentProductList2Binding extends ViewDataBinding {
  /**
   * A subclass supplies the component, the root and the observed field count; this class adds
   * nothing more.
   */
  protected FragmentProductList2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentProductList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component and delegates to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments decide the parent and whether the inflated tree is
    // attached to it.
    return ViewDataBinding.<FragmentProductList2Binding>inflateInternal(inflater, R.layout.fragment_product_list_2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach flag return a detached root without parent layout params.
    return ViewDataBinding.<FragmentProductList2Binding>inflateInternal(inflater, R.layout.fragment_product_list_2, null, false, component);
  }

  public static FragmentProductList2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductList2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by the layout id, and its result is cast to this type.
    return (FragmentProductList2Binding)bind(component, view, R.layout.fragment_product_list_2);
  }
}
