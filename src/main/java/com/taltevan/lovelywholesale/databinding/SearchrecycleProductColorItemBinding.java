/*
 * Gives typed access to the two views of the searchrecycle_product_color_item layout, iconIv and
 * skuItemParent, and builds the binding by inflating that layout or by binding an existing view.
 * The overloads without a component forward DataBindingUtil's default component to deprecated
 * overloads. Those call the ViewDataBinding helpers with
 * R.layout.searchrecycle_product_color_item.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;

public abstract class SearchrecycleProductColorItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and declared non-null.
   */
  @NonNull
  public final ImageView iconIv;

  /**
   * Exposed as a ConstraintLayout, so callers can use its layout-specific methods without casting.
   */
  @NonNull
  public final ConstraintLayout skuItemParent;

  /**
   * Parameter order is alphabetical by field name. The two views have different types, so a
   * subclass that passed them swapped would fail to compile.
   */
  protected SearchrecycleProductColorItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconIv, ConstraintLayout skuItemParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconIv = iconIv;
    this.skuItemParent = skuItemParent;
  }

  @NonNull
  public static SearchrecycleProductColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchrecycleProductColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses whether the inflated view is added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<SearchrecycleProductColorItemBinding>inflateInternal(inflater, R.layout.searchrecycle_product_color_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchrecycleProductColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchrecycleProductColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the result.
    return ViewDataBinding.<SearchrecycleProductColorItemBinding>inflateInternal(inflater, R.layout.searchrecycle_product_color_item, null, false, component);
  }

  @NonNull
  public static SearchrecycleProductColorItemBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchrecycleProductColorItemBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // view must be the root of a searchrecycle_product_color_item layout; the generic result is
    // cast to this type.
    return (SearchrecycleProductColorItemBinding)bind(component, view, R.layout.searchrecycle_product_color_item);
  }
}
