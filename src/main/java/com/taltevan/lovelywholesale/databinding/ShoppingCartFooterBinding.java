/*
 * Exposes the views of the shopping_cart_footer layout as final fields of an abstract
 * ViewDataBinding: two LinearLayouts, two RecyclerViews and a TextView. It offers static inflate
 * and bind factories tied to that layout id. The overloads without a component forward to the
 * component overloads with DataBindingUtil.getDefaultComponent(), and those call inflateInternal
 * or the base bind. The fields are set once in the constructor and never reassigned.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevan.lovelywholesale.R;

public abstract class ShoppingCartFooterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView recommendationRecyclerView;

  @NonNull
  public final TextView viewMoreTips;

  @NonNull
  public final LinearLayout wishListLayout;

  @NonNull
  public final RecyclerView wishListRecyclerView;

  /**
   * A subclass must pass the views in this order. The two LinearLayouts and the two RecyclerViews
   * share types, so swapping either pair would compile but bind the wrong view.
   */
  protected ShoppingCartFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, RecyclerView recommendationRecyclerView, TextView viewMoreTips,
      LinearLayout wishListLayout, RecyclerView wishListRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.recommendationRecyclerView = recommendationRecyclerView;
    this.viewMoreTips = viewMoreTips;
    this.wishListLayout = wishListLayout;
    this.wishListRecyclerView = wishListRecyclerView;
  }

  /**
   * Uses the default component. root and attachToRoot go unchanged to inflateInternal.
   */
  @NonNull
  public static ShoppingCartFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingCartFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShoppingCartFooterBinding>inflateInternal(inflater, R.layout.shopping_cart_footer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, passing null and false.
   */
  @NonNull
  public static ShoppingCartFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingCartFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShoppingCartFooterBinding>inflateInternal(inflater, R.layout.shopping_cart_footer, null, false, component);
  }

  /**
   * Binds an existing view with the default component instead of inflating one.
   */
  public static ShoppingCartFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShoppingCartFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of shopping_cart_footer.
    return (ShoppingCartFooterBinding)bind(component, view, R.layout.shopping_cart_footer);
  }
}
