/*
 * Binds the homerecycle_item_three_advertising layout, which has three image views and a
 * ConstraintLayout guideline. Static inflate and bind overloads return the concrete binding for
 * that layout. Callers load pictures into bannerLeft, bannerRight and bannerTop through the
 * fields.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;

public abstract class HomerecycleItemThreeAdvertisingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerLeft;

  @NonNull
  public final ImageView bannerRight;

  @NonNull
  public final ImageView bannerTop;

  /**
   * A Guideline is never drawn; it only gives other views a line to constrain to. Moving it
   * through its layout params shifts every view anchored to it.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * The four views arrive already located and are stored as given. The three ImageViews share a
   * type, so swapping their order in a call would compile and still put pictures in the wrong
   * slots.
   */
  protected HomerecycleItemThreeAdvertisingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bannerLeft, ImageView bannerRight, ImageView bannerTop,
      Guideline guideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLeft = bannerLeft;
    this.bannerRight = bannerRight;
    this.bannerTop = bannerTop;
    this.guideline = guideline;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters, as
   * a RecyclerView adapter needs when it creates an item view.
   */
  @NonNull
  public static HomerecycleItemThreeAdvertisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomerecycleItemThreeAdvertisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomerecycleItemThreeAdvertisingBinding>inflateInternal(inflater, R.layout.homerecycle_item_three_advertising, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result has no layout parameters from a container.
   */
  @NonNull
  public static HomerecycleItemThreeAdvertisingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomerecycleItemThreeAdvertisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomerecycleItemThreeAdvertisingBinding>inflateInternal(inflater, R.layout.homerecycle_item_three_advertising, null, false, component);
  }

  /**
   * Wraps an existing view inflated from homerecycle_item_three_advertising, casting the base bind
   * result to this type.
   */
  public static HomerecycleItemThreeAdvertisingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomerecycleItemThreeAdvertisingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HomerecycleItemThreeAdvertisingBinding)bind(component, view, R.layout.homerecycle_item_three_advertising);
  }
}
