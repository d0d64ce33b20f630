/*
 * Holds the four views of the shopping_cart_empty layout as final fields: an image, a tip text, a
 * button and the LinearLayout root. It also provides inflate and bind factories tied to that
 * layout id. The overloads without a component add DataBindingUtil.getDefaultComponent() and
 * forward to the component overloads, which call inflateInternal or the base bind.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;

public abstract class ShoppingCartEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final Button shopNow;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvTipEmpty;

  /**
   * The view parameters come in alphabetical field order, not layout order, and a subclass must
   * pass them in the same order.
   */
  protected ShoppingCartEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgEmpty, Button shopNow, LinearLayout topLayout, TextView tvTipEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEmpty = imgEmpty;
    this.shopNow = shopNow;
    this.topLayout = topLayout;
    this.tvTipEmpty = tvTipEmpty;
  }

  /**
   * root and attachToRoot are passed through unchanged. When attachToRoot is false, the result is
   * not added to root.
   */
  @NonNull
  public static ShoppingCartEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingCartEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShoppingCartEmptyBinding>inflateInternal(inflater, R.layout.shopping_cart_empty, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root LinearLayout keeps the layout parameters it gets without
   * a container.
   */
  @NonNull
  public static ShoppingCartEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingCartEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShoppingCartEmptyBinding>inflateInternal(inflater, R.layout.shopping_cart_empty, null, false, component);
  }

  /**
   * Binds an existing view with the default component.
   */
  public static ShoppingCartEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShoppingCartEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of shopping_cart_empty.
    return (ShoppingCartEmptyBinding)bind(component, view, R.layout.shopping_cart_empty);
  }
}
