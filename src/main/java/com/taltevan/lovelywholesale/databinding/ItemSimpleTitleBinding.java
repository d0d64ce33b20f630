/*
 * Declares the binding type for the item_simple_title layout and the static factories that create
 * it. Each inflate overload ends in inflateInternal with R.layout.item_simple_title, and each bind
 * overload ends in the base bind with the same layout id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). No view fields are declared, so callers
 * reach the layout through getRoot.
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

public abstract class ItemSimpleTitleBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ItemSimpleTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSimpleTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimpleTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSimpleTitleBinding>inflateInternal(inflater, R.layout.item_simple_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSimpleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToRoot false mean the inflated root gets no layout params from a
    // container and is not attached; the caller must add it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimpleTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSimpleTitleBinding>inflateInternal(inflater, R.layout.item_simple_title, null, false, component);
  }

  public static ItemSimpleTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSimpleTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from item_simple_title.
    return (ItemSimpleTitleBinding)bind(component, view, R.layout.item_simple_title);
  }
}
