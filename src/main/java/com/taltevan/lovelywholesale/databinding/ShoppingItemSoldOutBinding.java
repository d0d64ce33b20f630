/*
 * Gives typed, final references to the eight views of the shopping_item_sold_out layout: product
 * image, a mask view, name, attributes and price, plus delete and favorite controls inside a
 * ConstraintLayout root. Callers get an instance from inflate or bind; the overloads without a
 * component supply DataBindingUtil's default one and delegate to those taking it as an Object.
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

public abstract class ShoppingItemSoldOutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteButton;

  /**
   * Typed as ImageView, not a CheckBox, so this view holds no checked state of its own.
   */
  @NonNull
  public final ImageView favoriteCheckBox;

  /**
   * Typed as a plain View, so only generic View calls such as visibility or background work
   * without a cast.
   */
  @NonNull
  public final View imageMask;

  @NonNull
  public final TextView productAttrs;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final ConstraintLayout rootMotionLayout;

  /**
   * Arguments run in alphabetical field order; three are ImageViews and three TextViews, so
   * swapping same-typed ones compiles but wires the wrong view.
   */
  protected ShoppingItemSoldOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteButton, ImageView favoriteCheckBox, View imageMask, TextView productAttrs,
      ImageView productImage, TextView productName, TextView productPrice,
      ConstraintLayout rootMotionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.favoriteCheckBox = favoriteCheckBox;
    this.imageMask = imageMask;
    this.productAttrs = productAttrs;
    this.productImage = productImage;
    this.productName = productName;
    this.productPrice = productPrice;
    this.rootMotionLayout = rootMotionLayout;
  }

  @NonNull
  public static ShoppingItemSoldOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, null unless the app has set one on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static ShoppingItemSoldOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates shopping_item_sold_out into root; with attachToRoot false the root only supplies
    // layout params.
    return ViewDataBinding.<ShoppingItemSoldOutBinding>inflateInternal(inflater, R.layout.shopping_item_sold_out, root, attachToRoot, component);
  }

  @NonNull
  public static ShoppingItemSoldOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static ShoppingItemSoldOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached until the caller adds it.
    return ViewDataBinding.<ShoppingItemSoldOutBinding>inflateInternal(inflater, R.layout.shopping_item_sold_out, null, false, component);
  }

  public static ShoppingItemSoldOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind
   */
  @Deprecated
  public static ShoppingItemSoldOutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from shopping_item_sold_out, since bind resolves by
    // that layout id.
    return (ShoppingItemSoldOutBinding)bind(component, view, R.layout.shopping_item_sold_out);
  }
}
