/*
 * Builds or wraps the payment-result layout. The layout exposes no views with ids, so the class
 * adds no fields of its own. Each overload without a component uses DataBindingUtil's default
 * component. The component overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_payment_result.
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

public abstract class ActivityPaymentResultBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, because there are no views to store.
   */
  protected ActivityPaymentResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root. With false, root only provides layout
    // parameters, if it is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentResultBinding>inflateInternal(inflater, R.layout.activity_payment_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityPaymentResultBinding>inflateInternal(inflater, R.layout.activity_payment_result, null, false, component);
  }

  public static ActivityPaymentResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from this layout and casts the result to this type.
    return (ActivityPaymentResultBinding)bind(component, view, R.layout.activity_payment_result);
  }
}
