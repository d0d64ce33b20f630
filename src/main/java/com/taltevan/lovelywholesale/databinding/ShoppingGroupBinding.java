/*
 * Exposes the views of the shopping_group layout as final fields: two ImageViews, a
 * ConstraintLayout Layer, a TextView and a RecyclerView. It offers static inflate and bind
 * factories that always use that layout id. The overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to the component overloads, which call
 * inflateInternal or the base bind.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevan.lovelywholesale.R;

public abstract class ShoppingGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activityIcon;

  @NonNull
  public final Layer activityLayer;

  @NonNull
  public final ImageView activityRightIcon;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final RecyclerView itemList;

  /**
   * A subclass must pass the views in this order. activityIcon and activityRightIcon are both
   * ImageViews, so swapping them would compile but bind the wrong view.
   */
  protected ShoppingGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activityIcon, Layer activityLayer, ImageView activityRightIcon,
      TextView activityTitle, RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityIcon = activityIcon;
    this.activityLayer = activityLayer;
    this.activityRightIcon = activityRightIcon;
    this.activityTitle = activityTitle;
    this.itemList = itemList;
  }

  /**
   * Passes root and attachToRoot unchanged, together with the default component.
   */
  @NonNull
  public static ShoppingGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShoppingGroupBinding>inflateInternal(inflater, R.layout.shopping_group, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, passing null and false.
   */
  @NonNull
  public static ShoppingGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShoppingGroupBinding>inflateInternal(inflater, R.layout.shopping_group, null, false, component);
  }

  /**
   * Binds an existing view with the default component.
   */
  public static ShoppingGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShoppingGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of shopping_group.
    return (ShoppingGroupBinding)bind(component, view, R.layout.shopping_group);
  }
}
