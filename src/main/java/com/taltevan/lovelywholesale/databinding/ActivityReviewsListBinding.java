/*
 * Typed access to activity_reviews_list, a layout with no id-bearing children and no variables, so
 * the class holds no fields. It offers only a constructor and static factories. The overloads
 * without a component fill in DataBindingUtil's default. The inflate variants go through
 * ViewDataBinding.inflateInternal and the bind variants through bind, all keyed by
 * R.layout.activity_reviews_list.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;

public abstract class ActivityReviewsListBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields. The concrete subclass passes 0.
   */
  protected ActivityReviewsListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityReviewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root only provides layout params here unless attachToRoot is true, in which case the
    // inflated view is also added to it.
    return ViewDataBinding.<ActivityReviewsListBinding>inflateInternal(inflater, R.layout.activity_reviews_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReviewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root element's layout attributes are ignored by the inflater.
    return ViewDataBinding.<ActivityReviewsListBinding>inflateInternal(inflater, R.layout.activity_reviews_list, null, false, component);
  }

  public static ActivityReviewsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReviewsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_reviews_list inflation.
    return (ActivityReviewsListBinding)bind(component, view, R.layout.activity_reviews_list);
  }
}
