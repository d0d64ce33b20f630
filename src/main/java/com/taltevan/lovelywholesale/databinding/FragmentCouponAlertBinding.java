/*
 * Gives typed access to the three views of the coupon alert layout: a close image, a RecyclerView
 * and a tips text. It also provides static factories that either inflate that layout or attach to
 * a view that was already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_coupon_alert, and every bind overload
 * ends in ViewDataBinding.bind with the same layout id.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevan.lovelywholesale.R;

public abstract class FragmentCouponAlertBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView nextStepTips;

  /**
   * Receives views that a subclass has already looked up, and stores them as-is. _localFieldCount
   * goes to ViewDataBinding; the implementing class passes 0 because the layout observes nothing.
   */
  protected FragmentCouponAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton,
      RecyclerView list,
      TextView nextStepTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.list = list;
    this.nextStepTips = nextStepTips;
  }

  @NonNull
  public static FragmentCouponAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Without a component argument, the process-wide default from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and root is non-null, root only supplies layout params. The
    // binding's root is then the inflated layout, not the parent.
    return ViewDataBinding.<FragmentCouponAlertBinding>inflateInternal(inflater, R.layout.fragment_coupon_alert, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<FragmentCouponAlertBinding>inflateInternal(inflater, R.layout.fragment_coupon_alert, null, false, component);
  }

  public static FragmentCouponAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_coupon_alert inflation for the cast to this type to
    // hold.
    return (FragmentCouponAlertBinding)bind(component, view, R.layout.fragment_coupon_alert);
  }
}
