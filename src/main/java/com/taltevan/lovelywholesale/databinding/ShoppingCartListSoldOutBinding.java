/*
 * Exposes the views of the shopping_cart_list_sold_out layout, a RecyclerView and a TextView, as
 * final fields. It offers static inflate and bind factories tied to that layout id. The overloads
 * without a component forward with DataBindingUtil.getDefaultComponent() to the component
 * overloads, which call inflateInternal or the base bind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.taltevan.lovelywholesale.R;

public abstract class ShoppingCartListSoldOutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView shoppingItemList;

  @NonNull
  public final TextView viewMoreTips;

  /**
   * A subclass passes the RecyclerView first and the TextView second. Because the two types
   * differ, swapping them would not compile.
   */
  protected ShoppingCartListSoldOutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView shoppingItemList, TextView viewMoreTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shoppingItemList = shoppingItemList;
    this.viewMoreTips = viewMoreTips;
  }

  /**
   * Uses the default component and passes root and attachToRoot through unchanged.
   */
  @NonNull
  public static ShoppingCartListSoldOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingCartListSoldOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShoppingCartListSoldOutBinding>inflateInternal(inflater, R.layout.shopping_cart_list_sold_out, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false.
   */
  @NonNull
  public static ShoppingCartListSoldOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingCartListSoldOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShoppingCartListSoldOutBinding>inflateInternal(inflater, R.layout.shopping_cart_list_sold_out, null, false, component);
  }

  /**
   * Binds an already inflated view rather than creating one.
   */
  public static ShoppingCartListSoldOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShoppingCartListSoldOutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of shopping_cart_list_sold_out.
    return (ShoppingCartListSoldOutBinding)bind(component, view, R.layout.shopping_cart_list_sold_out);
  }
}
