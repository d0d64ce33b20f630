/*
 * Gives typed access to the order-list screen's tab bar, pager, tips panel and close button, and
 * builds that layout. Each inflate or bind overload that takes no component passes
 * DataBindingUtil's default component to the overload that does. That overload then calls
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_order_list and casts the result
 * to this type.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taltevan.lovelywholesale.R;

public abstract class ActivityOrderListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tipsContent;

  @NonNull
  public final ConstraintLayout tipsLayer;

  @NonNull
  public final TextView tipsTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount is passed up unchanged to size the observed-field slots. The six views are
   * stored once in final fields.
   */
  protected ActivityOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton,
      TabLayout tabLayout,
      TextView tipsContent,
      ConstraintLayout tipsLayer,
      TextView tipsTitle,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.tabLayout = tabLayout;
    this.tipsContent = tipsContent;
    this.tipsLayer = tipsLayer;
    this.tipsTitle = tipsTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated view is added to root, and
    // root also supplies layout parameters when it is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, null, false, component);
  }

  public static ActivityOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from activity_order_list. The cast assumes that the
    // binding found for the view has this type.
    return (ActivityOrderListBinding)bind(component, view, R.layout.activity_order_list);
  }
}
