/*
 * Declares the typed handle for the order-confirm-product layout, whose only exposed member is the
 * included refresh-list binding. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_order_confirm_product. When no
 * component is given, they use DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityOrderConfirmProductBinding extends ViewDataBinding {
  @NonNull
  public final PublicRecyclerRefreshBinding include;

  protected ActivityOrderConfirmProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PublicRecyclerRefreshBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
  }

  @NonNull
  public static ActivityOrderConfirmProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; root may be null, in which case there is no parent to
    // attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderConfirmProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderConfirmProductBinding>inflateInternal(inflater, R.layout.activity_order_confirm_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderConfirmProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderConfirmProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root detached for the caller to
    // place.
    return ViewDataBinding.<ActivityOrderConfirmProductBinding>inflateInternal(inflater, R.layout.activity_order_confirm_product, null, false, component);
  }

  public static ActivityOrderConfirmProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderConfirmProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view instead of inflating; the cast holds only for a view from
    // activity_order_confirm_product.
    return (ActivityOrderConfirmProductBinding)bind(component, view, R.layout.activity_order_confirm_product);
  }
}
