/*
 * Typed access to activity_support_center, exposing the flContainer FrameLayout and the binding of
 * an included SupportContactUsBinding layout as final fields, both assigned once by the
 * constructor. The static inflate and bind overloads target R.layout.activity_support_center, and
 * the shorter ones supply DataBindingUtil's default component. The include field gives callers the
 * included layout's own views and rebind control through its binding object.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;

public abstract class ActivitySupportCenterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  /**
   * Typed as the included layout's binding, so its views are reached through it and its pending
   * work is part of this layout's rebinding.
   */
  @NonNull
  public final SupportContactUsBinding include;

  /**
   * Arguments come in alphabetical order, flContainer before include, and the subclass must pass
   * them that way.
   */
  protected ActivitySupportCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer,
      SupportContactUsBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.include = include;
  }

  @NonNull
  public static ActivitySupportCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupportCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params to the inflated view.
    return ViewDataBinding.<ActivitySupportCenterBinding>inflateInternal(inflater, R.layout.activity_support_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySupportCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupportCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root element's layout attributes are not applied.
    return ViewDataBinding.<ActivitySupportCenterBinding>inflateInternal(inflater, R.layout.activity_support_center, null, false, component);
  }

  public static ActivitySupportCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupportCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_support_center.
    return (ActivitySupportCenterBinding)bind(component, view, R.layout.activity_support_center);
  }
}
