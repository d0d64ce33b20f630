/*
 * Exposes the views of the shopping_cart_list layout as final fields. These include a RecyclerView
 * named shoppingItemList, and the class offers static inflate and bind factories tied to that
 * layout id. Several field names match ShoppingCartEmptyBinding, but the two classes share no type
 * beyond ViewDataBinding, so one cannot stand in for the other. The overloads without a component
 * forward to the component overloads with the default component, and those reach inflateInternal
 * or the base bind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.taltevan.lovelywholesale.R;

public abstract class ShoppingCartListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final Button shopNow;

  @NonNull
  public final RecyclerView shoppingItemList;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvTipEmpty;

  /**
   * The view parameters come in alphabetical field order, and a subclass must pass them in the
   * same order.
   */
  protected ShoppingCartListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgEmpty, Button shopNow, RecyclerView shoppingItemList, LinearLayout topLayout,
      TextView tvTipEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEmpty = imgEmpty;
    this.shopNow = shopNow;
    this.shoppingItemList = shoppingItemList;
    this.topLayout = topLayout;
    this.tvTipEmpty = tvTipEmpty;
  }

  /**
   * Passes root and attachToRoot unchanged, together with the default component.
   */
  @NonNull
  public static ShoppingCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShoppingCartListBinding>inflateInternal(inflater, R.layout.shopping_cart_list, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false.
   */
  @NonNull
  public static ShoppingCartListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShoppingCartListBinding>inflateInternal(inflater, R.layout.shopping_cart_list, null, false, component);
  }

  /**
   * Binds an existing view rather than inflating a new one.
   */
  public static ShoppingCartListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShoppingCartListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of shopping_cart_list.
    return (ShoppingCartListBinding)bind(component, view, R.layout.shopping_cart_list);
  }
}
