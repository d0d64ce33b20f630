/*
 * Declares the binding type for the order_item_address layout, which gives public access to its
 * three TextViews, and the static factories that create it. Each inflate overload ends in
 * inflateInternal with R.layout.order_item_address, and each bind overload ends in the base bind
 * with that same id. The overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent().
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;

public abstract class OrderItemAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstNameTv;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textTel;

  /**
   * The three views arrive already looked up and cast by the subclass, and they are stored in
   * parameter order: first name, address, then telephone.
   */
  protected OrderItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstNameTv,
      TextView textAddress,
      TextView textTel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstNameTv = firstNameTv;
    this.textAddress = textAddress;
    this.textTel = textTel;
  }

  @NonNull
  public static OrderItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; the binding is returned
    // either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderItemAddressBinding>inflateInternal(inflater, R.layout.order_item_address, root, attachToRoot, component);
  }

  @NonNull
  public static OrderItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToRoot false mean that no parent layout params are applied and the
    // view is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OrderItemAddressBinding>inflateInternal(inflater, R.layout.order_item_address, null, false, component);
  }

  public static OrderItemAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderItemAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from order_item_address.
    return (OrderItemAddressBinding)bind(component, view, R.layout.order_item_address);
  }
}
