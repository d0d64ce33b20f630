/*
 * Gives typed access to six views of the order_item_product layout: the ConstraintLayout
 * addressCl, an ImageView, two TextViews, a divider and a RecyclerView. An instance comes from an
 * inflate overload, which inflates R.layout.order_item_product, or from bind, which attaches to a
 * view already inflated from that layout. Each reference is final and set once in the constructor,
 * so callers read the fields directly after inflation.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevan.lovelywholesale.R;

public abstract class OrderItemProductBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addressCl;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView returnRecord;

  @NonNull
  public final TextView textTitle;

  /**
   * A subclass must pass the views in this exact order; _localFieldCount goes to ViewDataBinding
   * unchanged, and the six views are copied into final fields that cannot change afterwards.
   */
  protected OrderItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addressCl, View divider, ImageView image, RecyclerView recyclerView,
      TextView returnRecord, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressCl = addressCl;
    this.divider = divider;
    this.image = image;
    this.recyclerView = recyclerView;
    this.returnRecord = returnRecord;
    this.textTitle = textTitle;
  }

  @NonNull
  public static OrderItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged and supplies DataBindingUtil's default component,
    // so most callers never pass a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderItemProductBinding>inflateInternal(inflater, R.layout.order_item_product, root, attachToRoot, component);
  }

  @NonNull
  public static OrderItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned tree is detached, and the caller must
    // add getRoot() to a parent itself.
    return ViewDataBinding.<OrderItemProductBinding>inflateInternal(inflater, R.layout.order_item_product, null, false, component);
  }

  public static OrderItemProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderItemProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from R.layout.order_item_product.
    return (OrderItemProductBinding)bind(component, view, R.layout.order_item_product);
  }
}
