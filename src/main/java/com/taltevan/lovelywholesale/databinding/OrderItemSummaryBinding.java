/*
 * Holds typed references to the sixteen views of the order_item_summary layout: the root
 * ConstraintLayout clProDescription, two ImageViews, a divider, three RelativeLayout groups and
 * nine TextViews. Instances come from the inflate overloads, which inflate
 * R.layout.order_item_summary through ViewDataBinding.inflateInternal, or from bind on a view
 * already inflated from that layout. Every reference is final and set once in the constructor, so
 * code reads the fields directly and never looks views up by id.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;

public abstract class OrderItemSummaryBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout balanceGroupLayout;

  @NonNull
  public final ConstraintLayout clProDescription;

  @NonNull
  public final RelativeLayout couponsGroupLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout pointsGroupLayout;

  @NonNull
  public final ImageView proBack;

  @NonNull
  public final ImageView proIv;

  @NonNull
  public final TextView textBalance;

  @NonNull
  public final TextView textCoupons;

  @NonNull
  public final TextView textGrandTotal;

  @NonNull
  public final TextView textInsurance;

  @NonNull
  public final TextView textLwPoint;

  @NonNull
  public final TextView textMechandiseTotal;

  @NonNull
  public final TextView textPointRight;

  @NonNull
  public final TextView textPoints;

  @NonNull
  public final TextView textShippingFree;

  /**
   * Parameters follow alphabetical field order, not layout order, so a subclass must pass each
   * view in exactly this position. For example, proBack comes before proIv, and textPointRight
   * comes before textPoints.
   */
  protected OrderItemSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout balanceGroupLayout, ConstraintLayout clProDescription,
      RelativeLayout couponsGroupLayout, View divider, RelativeLayout pointsGroupLayout,
      ImageView proBack, ImageView proIv, TextView textBalance, TextView textCoupons,
      TextView textGrandTotal, TextView textInsurance, TextView textLwPoint,
      TextView textMechandiseTotal, TextView textPointRight, TextView textPoints,
      TextView textShippingFree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceGroupLayout = balanceGroupLayout;
    this.clProDescription = clProDescription;
    this.couponsGroupLayout = couponsGroupLayout;
    this.divider = divider;
    this.pointsGroupLayout = pointsGroupLayout;
    this.proBack = proBack;
    this.proIv = proIv;
    this.textBalance = textBalance;
    this.textCoupons = textCoupons;
    this.textGrandTotal = textGrandTotal;
    this.textInsurance = textInsurance;
    this.textLwPoint = textLwPoint;
    this.textMechandiseTotal = textMechandiseTotal;
    this.textPointRight = textPointRight;
    this.textPoints = textPoints;
    this.textShippingFree = textShippingFree;
  }

  @NonNull
  public static OrderItemSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged and fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderItemSummaryBinding>inflateInternal(inflater, R.layout.order_item_summary, root, attachToRoot, component);
  }

  @NonNull
  public static OrderItemSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false give a detached tree. Its root layout params are not
    // resolved against any parent, so the caller adds getRoot() where it is needed.
    return ViewDataBinding.<OrderItemSummaryBinding>inflateInternal(inflater, R.layout.order_item_summary, null, false, component);
  }

  public static OrderItemSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderItemSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from R.layout.order_item_summary.
    return (OrderItemSummaryBinding)bind(component, view, R.layout.order_item_summary);
  }
}
