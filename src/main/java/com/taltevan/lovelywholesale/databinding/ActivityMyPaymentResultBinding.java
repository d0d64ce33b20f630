/*
 * Exposes the three included layouts of activity_my_payment_result as their own binding objects
 * and provides typed inflate and bind entry points. By type, includeReview is a
 * ViewPaymentFailedBinding and includeFailed is a FragmentPaymentFailedBinding. Overloads without
 * a component use DataBindingUtil's default component. They forward to the variant that hands
 * R.layout.activity_my_payment_result to inflateInternal or to the base class bind.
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

public abstract class ActivityMyPaymentResultBinding extends ViewDataBinding {
  @NonNull
  public final FragmentPaymentFailedBinding includeFailed;

  @NonNull
  public final ViewPaymentFailedBinding includeReview;

  @NonNull
  public final ViewPaymentSuccessBinding includeSuccess;

  /**
   * Stores the child bindings found while mapping the tree. The subclass then passes invalidation,
   * pending checks, execution and lifecycle owner changes down to each of them.
   */
  protected ActivityMyPaymentResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentPaymentFailedBinding includeFailed,
      ViewPaymentFailedBinding includeReview,
      ViewPaymentSuccessBinding includeSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeFailed = includeFailed;
    this.includeReview = includeReview;
    this.includeSuccess = includeSuccess;
  }

  @NonNull
  public static ActivityMyPaymentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPaymentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPaymentResultBinding>inflateInternal(inflater, R.layout.activity_my_payment_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyPaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPaymentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached for the caller to attach.
    return ViewDataBinding.<ActivityMyPaymentResultBinding>inflateInternal(inflater, R.layout.activity_my_payment_result, null, false, component);
  }

  public static ActivityMyPaymentResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyPaymentResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping this layout id to a subclass of this type.
    return (ActivityMyPaymentResultBinding)bind(component, view, R.layout.activity_my_payment_result);
  }
}
