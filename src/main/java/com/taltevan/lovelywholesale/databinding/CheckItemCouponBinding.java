/*
 * Exposes the eighteen views of the check_item_coupon layout as final fields, set once by the
 * constructor. Among them are a text input field, two Layer helpers and the tip, icon and arrow
 * views for the coupon and points rows. Static entry points inflate the layout or bind an existing
 * view. The overloads without a component pass DataBindingUtil's default component and reach the
 * library's inflateInternal or bind with R.layout.check_item_coupon.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;

public abstract class CheckItemCouponBinding extends ViewDataBinding {
  @NonNull
  public final TextView applyBalanceButton;

  @NonNull
  public final TextView availableCoupons;

  @NonNull
  public final TextView availablePoints;

  /**
   * The only text input among these views; its content is read and written directly, since no
   * binding expression is attached.
   */
  @NonNull
  public final EditText balanceInput;

  @NonNull
  public final TextView balanceTips;

  @NonNull
  public final ConstraintLayout clProDescription;

  @NonNull
  public final ImageView couponIcon;

  @NonNull
  public final ImageView couponRight;

  @NonNull
  public final TextView couponTips;

  /**
   * divider1 and divider2 are typed as plain View, so no widget-specific calls are available on
   * them.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * A Layer is a ConstraintLayout helper that applies its transforms to the views it references,
   * so moving or hiding a group works through this object.
   */
  @NonNull
  public final Layer group1;

  @NonNull
  public final Layer group2;

  @NonNull
  public final ImageView newGuide1;

  @NonNull
  public final ImageView newGuide2;

  @NonNull
  public final ImageView pointsIcon;

  @NonNull
  public final ImageView pointsRight;

  @NonNull
  public final TextView pointsTips;

  /**
   * The subclass must supply the views in exactly this order. Many parameters share a type
   * (ImageView, TextView), so a change in order would swap views silently rather than fail.
   */
  protected CheckItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView applyBalanceButton, TextView availableCoupons, TextView availablePoints,
      EditText balanceInput, TextView balanceTips, ConstraintLayout clProDescription,
      ImageView couponIcon, ImageView couponRight, TextView couponTips, View divider1, View divider2,
      Layer group1, Layer group2, ImageView newGuide1, ImageView newGuide2, ImageView pointsIcon,
      ImageView pointsRight, TextView pointsTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyBalanceButton = applyBalanceButton;
    this.availableCoupons = availableCoupons;
    this.availablePoints = availablePoints;
    this.balanceInput = balanceInput;
    this.balanceTips = balanceTips;
    this.clProDescription = clProDescription;
    this.couponIcon = couponIcon;
    this.couponRight = couponRight;
    this.couponTips = couponTips;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.group1 = group1;
    this.group2 = group2;
    this.newGuide1 = newGuide1;
    this.newGuide2 = newGuide2;
    this.pointsIcon = pointsIcon;
    this.pointsRight = pointsRight;
    this.pointsTips = pointsTips;
  }

  @NonNull
  public static CheckItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the card to root. When it is false, root only supplies the layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckItemCouponBinding>inflateInternal(inflater, R.layout.check_item_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static CheckItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<CheckItemCouponBinding>inflateInternal(inflater, R.layout.check_item_coupon, null, false, component);
  }

  public static CheckItemCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckItemCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // This succeeds only for a view inflated from check_item_coupon, because the library chooses
    // the binding class from the layout.
    return (CheckItemCouponBinding)bind(component, view, R.layout.check_item_coupon);
  }
}
