/*
 * Gives typed access to the app bar, toolbar, toolbar title, back button, right-hand toolbar image
 * and a FrameLayout container of the activity_all_coupons layout. Static inflate and bind
 * factories build the binding through ViewDataBinding with R.layout.activity_all_coupons.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). A subclass supplies the
 * located views to the protected constructor, and callers then read them from public final fields.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.taltevan.lovelywholesale.R;

public abstract class ActivityAllCouponsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final MaterialToolbar toolBar;

  @NonNull
  public final TextView toolBarTitle;

  @NonNull
  public final ImageView toolbarTextRight;

  /**
   * Parameters are alphabetical and filled by position. backButton and toolbarTextRight are both
   * ImageView, so swapping them would still compile but bind each field to the other view.
   */
  protected ActivityAllCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView backButton, FrameLayout container, MaterialToolbar toolBar,
      TextView toolBarTitle, ImageView toolbarTextRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backButton = backButton;
    this.container = container;
    this.toolBar = toolBar;
    this.toolBarTitle = toolBarTitle;
    this.toolbarTextRight = toolbarTextRight;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root, which otherwise only supplies
   * layout params.
   */
  public static ActivityAllCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllCouponsBinding>inflateInternal(inflater, R.layout.activity_all_coupons, root, attachToRoot, component);
  }

  public static ActivityAllCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument inflate but with an explicit DataBindingComponent.
   */
  @Deprecated
  public static ActivityAllCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAllCouponsBinding>inflateInternal(inflater, R.layout.activity_all_coupons, null, false, component);
  }

  /**
   * Expects the root view of an activity_all_coupons layout and casts the looked-up binding to
   * this type.
   */
  public static ActivityAllCouponsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllCouponsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAllCouponsBinding)bind(component, view, R.layout.activity_all_coupons);
  }
}
