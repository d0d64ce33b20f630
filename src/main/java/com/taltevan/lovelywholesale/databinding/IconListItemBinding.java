/*
 * Declares the binding type for the icon_list_item layout, which exposes no view fields, and the
 * static entry points that create it. Each convenience overload fills in the default component
 * from DataBindingUtil. It then forwards to a component-taking overload, which inflates or binds
 * against R.layout.icon_list_item, while the concrete subclass does the view lookup.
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

public abstract class IconListItemBinding extends ViewDataBinding {
  protected IconListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IconListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IconListItemBinding>inflateInternal(inflater, R.layout.icon_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static IconListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root is returned unattached. Callers that need layout params
    // from a parent should use the overload taking a ViewGroup.
    return ViewDataBinding.<IconListItemBinding>inflateInternal(inflater, R.layout.icon_list_item, null, false, component);
  }

  public static IconListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IconListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (IconListItemBinding)bind(component, view, R.layout.icon_list_item);
  }
}
