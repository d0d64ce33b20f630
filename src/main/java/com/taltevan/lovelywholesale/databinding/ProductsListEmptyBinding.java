/*
 * Abstract binding for the products_list_empty layout. It exposes an image, a ConstraintLayout
 * held as llProgressBar and a tip text, all set once in the protected constructor. The static
 * inflate overloads either take a parent and an attach flag or inflate detached. The bind
 * overloads wrap an already inflated view, and every overload without a component falls back to
 * DataBindingUtil's default one.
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

import com.taltevan.lovelywholesale.R;

public abstract class ProductsListEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final ConstraintLayout llProgressBar;

  @NonNull
  public final TextView tvTipEmpty;

  /**
   * The views are assigned positionally, so a subclass must pass the image, the layout and the
   * text in that order.
   */
  protected ProductsListEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgEmpty, ConstraintLayout llProgressBar, TextView tvTipEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEmpty = imgEmpty;
    this.llProgressBar = llProgressBar;
    this.tvTipEmpty = tvTipEmpty;
  }

  @NonNull
  public static ProductsListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductsListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate route ends here or in the detached variant below, both keyed on
    // R.layout.products_list_empty.
    return ViewDataBinding.<ProductsListEmptyBinding>inflateInternal(inflater, R.layout.products_list_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ProductsListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductsListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag give a view that the caller adds to a container itself.
    return ViewDataBinding.<ProductsListEmptyBinding>inflateInternal(inflater, R.layout.products_list_empty, null, false, component);
  }

  public static ProductsListEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductsListEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from products_list_empty.
    return (ProductsListEmptyBinding)bind(component, view, R.layout.products_list_empty);
  }
}
