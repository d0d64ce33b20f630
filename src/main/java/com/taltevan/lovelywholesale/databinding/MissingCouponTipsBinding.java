/*
 * Binds the single text view of the missing_coupon_tips layout. Inflation goes through
 * ViewDataBinding.inflateInternal and binding an existing root goes through ViewDataBinding.bind,
 * both with R.layout.missing_coupon_tips. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;

public abstract class MissingCouponTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  /**
   * The only view argument becomes content. The zero or more local fields counted by the caller
   * are handled by the superclass.
   */
  protected MissingCouponTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static MissingCouponTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the given parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MissingCouponTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MissingCouponTipsBinding>inflateInternal(inflater, R.layout.missing_coupon_tips, root, attachToRoot, component);
  }

  @NonNull
  public static MissingCouponTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MissingCouponTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root, since no parent is given and attachToRoot is false.
    return ViewDataBinding.<MissingCouponTipsBinding>inflateInternal(inflater, R.layout.missing_coupon_tips, null, false, component);
  }

  public static MissingCouponTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MissingCouponTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The passed view must be the root of missing_coupon_tips inflated with data binding, or the
    // cast will not hold.
    return (MissingCouponTipsBinding)bind(component, view, R.layout.missing_coupon_tips);
  }
}
