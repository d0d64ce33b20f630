/*
 * Holds the four views of the fragment_coupon_system_upgrading layout as non-null fields and
 * provides static factories that inflate that layout or attach to a view already inflated from it.
 * Every overload without a component argument fetches DataBindingUtil.getDefaultComponent() and
 * forwards to the overload that takes one, so the inflate and bind paths each end in a single
 * ViewDataBinding call keyed by the layout id.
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

import com.taltevan.lovelywholesale.R;

public abstract class FragmentCouponSystemUpgradingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final ImageView upgradeIcon;

  /**
   * Subclasses pass in the views they looked up; each is assigned once, so the fields point at the
   * same views for the binding's whole life, and _localFieldCount goes to the base class
   * unchanged.
   */
  protected FragmentCouponSystemUpgradingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bg, View divider, TextView okButton, ImageView upgradeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.divider = divider;
    this.okButton = okButton;
    this.upgradeIcon = upgradeIcon;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, a non-null root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentCouponSystemUpgradingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponSystemUpgradingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponSystemUpgradingBinding>inflateInternal(inflater, R.layout.fragment_coupon_system_upgrading, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponSystemUpgradingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
   * view to a container itself.
   */
  @NonNull
  @Deprecated
  public static FragmentCouponSystemUpgradingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponSystemUpgradingBinding>inflateInternal(inflater, R.layout.fragment_coupon_system_upgrading, null, false, component);
  }

  /**
   * Expects the root view of a layout inflated from fragment_coupon_system_upgrading, since the
   * lookup in the next overload is keyed by that layout id.
   */
  public static FragmentCouponSystemUpgradingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponSystemUpgradingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCouponSystemUpgradingBinding)bind(component, view, R.layout.fragment_coupon_system_upgrading);
  }
}
