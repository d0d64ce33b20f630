/*
 * Declares the binding type for the order_item_head layout, which exposes ten child views as
 * public final fields, and the static factories that create it. The subclass looks the views up,
 * casts them and passes them to the protected constructor, which stores each one under the field
 * of the same name. Each inflate overload ends in inflateInternal with R.layout.order_item_head,
 * and each bind overload ends in the base bind with that id. The overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevan.lovelywholesale.R;

public abstract class OrderItemHeadBinding extends ViewDataBinding {
  /**
   * Typed as a RecyclerView, so the view with this id in the layout must be a RecyclerView.
   */
  @NonNull
  public final RecyclerView countDownView;

  @NonNull
  public final ImageView customerServiceIv;

  /**
   * Typed as a LinearLayout, not a plain View, so callers can use LinearLayout methods on it
   * directly.
   */
  @NonNull
  public final LinearLayout headerBg;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final TextView textCopy;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textOrderId;

  @NonNull
  public final TextView textType;

  @NonNull
  public final ImageView whiteClock;

  /**
   * Parameter order is part of the contract with the subclass, which must pass the ten views in
   * exactly this order; two views of the same class passed in swapped order would still compile
   * but would bind to the wrong fields.
   */
  protected OrderItemHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView countDownView,
      ImageView customerServiceIv,
      LinearLayout headerBg,
      ImageView imgBack,
      ImageView leftImage,
      TextView textCopy,
      TextView textDes,
      TextView textOrderId,
      TextView textType,
      ImageView whiteClock) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.countDownView = countDownView;
    this.customerServiceIv = customerServiceIv;
    this.headerBg = headerBg;
    this.imgBack = imgBack;
    this.leftImage = leftImage;
    this.textCopy = textCopy;
    this.textDes = textDes;
    this.textOrderId = textOrderId;
    this.textType = textType;
    this.whiteClock = whiteClock;
  }

  @NonNull
  public static OrderItemHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; the binding is returned
    // either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderItemHeadBinding>inflateInternal(inflater, R.layout.order_item_head, root, attachToRoot, component);
  }

  @NonNull
  public static OrderItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToRoot false mean that no parent layout params are applied and the
    // view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OrderItemHeadBinding>inflateInternal(inflater, R.layout.order_item_head, null, false, component);
  }

  public static OrderItemHeadBinding bind(@NonNull View view) {
    // Uses the default component, in the same way as the non-deprecated inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderItemHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from order_item_head.
    return (OrderItemHeadBinding)bind(component, view, R.layout.order_item_head);
  }
}
