/*
 * Exposes the single RecyclerView of the shopping_cart_list_out_of_stock layout through
 * shoppingItemList. It provides static inflate and bind factories that always use that layout id,
 * and the overloads without a component forward with DataBindingUtil.getDefaultComponent().
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevan.lovelywholesale.R;

public abstract class ShoppingCartListOutOfStockBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView shoppingItemList;

  /**
   * Stores the one view a subclass has located. Unlike the multi-view bindings, this leaves no
   * parameter order to get wrong.
   */
  protected ShoppingCartListOutOfStockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView shoppingItemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shoppingItemList = shoppingItemList;
  }

  /**
   * root and attachToRoot go unchanged to inflateInternal, together with the default component.
   */
  @NonNull
  public static ShoppingCartListOutOfStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingCartListOutOfStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShoppingCartListOutOfStockBinding>inflateInternal(inflater, R.layout.shopping_cart_list_out_of_stock, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent by passing null and false.
   */
  @NonNull
  public static ShoppingCartListOutOfStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingCartListOutOfStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShoppingCartListOutOfStockBinding>inflateInternal(inflater, R.layout.shopping_cart_list_out_of_stock, null, false, component);
  }

  /**
   * Binds an existing view with the default component.
   */
  public static ShoppingCartListOutOfStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShoppingCartListOutOfStockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of shopping_cart_list_out_of_stock.
    return (ShoppingCartListOutOfStockBinding)bind(component, view, R.layout.shopping_cart_list_out_of_stock);
  }
}
