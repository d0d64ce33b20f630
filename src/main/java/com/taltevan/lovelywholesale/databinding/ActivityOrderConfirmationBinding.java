/*
 * Declares the typed handle for the order-confirmation layout. Seven fields hold bindings of
 * included layouts, and two hold TextViews, paymentTips and textCheckout. The protected
 * constructor only stores what the subclass passes in. The static inflate and bind overloads
 * create or attach instances for R.layout.activity_order_confirmation, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class ActivityOrderConfirmationBinding extends ViewDataBinding {
  /**
   * Each include* field is a child binding, not a view. The subclass registers each one as
   * contained, so their changes reach this binding.
   */
  @NonNull
  public final CheckItemAddressBinding includeAddress;

  @NonNull
  public final ItemBillingAddressBinding includeBillingAddress;

  @NonNull
  public final CheckItemCouponBinding includeCoupons;

  @NonNull
  public final CheckItemPaymentBinding includePay;

  @NonNull
  public final CheckItemProductBinding includeProduct;

  @NonNull
  public final CheckItemShipBinding includeShip;

  @NonNull
  public final CheckItemSummaryBinding includeSummary;

  @NonNull
  public final TextView paymentTips;

  @NonNull
  public final TextView textCheckout;

  /**
   * Parameters arrive in alphabetical field order, not layout order. The subclass maps each one to
   * its array slot; for example, includeCoupons comes from slot 7 though it is the third parameter
   * here.
   */
  protected ActivityOrderConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckItemAddressBinding includeAddress,
      ItemBillingAddressBinding includeBillingAddress,
      CheckItemCouponBinding includeCoupons,
      CheckItemPaymentBinding includePay,
      CheckItemProductBinding includeProduct,
      CheckItemShipBinding includeShip,
      CheckItemSummaryBinding includeSummary,
      TextView paymentTips,
      TextView textCheckout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeAddress = includeAddress;
    this.includeBillingAddress = includeBillingAddress;
    this.includeCoupons = includeCoupons;
    this.includePay = includePay;
    this.includeProduct = includeProduct;
    this.includeShip = includeShip;
    this.includeSummary = includeSummary;
    this.paymentTips = paymentTips;
    this.textCheckout = textCheckout;
  }

  @NonNull
  public static ActivityOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, so the same code path serves
    // both.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root; in both
    // cases the returned binding wraps the inflated layout.
    return ViewDataBinding.<ActivityOrderConfirmationBinding>inflateInternal(inflater, R.layout.activity_order_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view for the caller to attach.
    return ViewDataBinding.<ActivityOrderConfirmationBinding>inflateInternal(inflater, R.layout.activity_order_confirmation, null, false, component);
  }

  public static ActivityOrderConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating one; the cast holds only for a
    // view from activity_order_confirmation.
    return (ActivityOrderConfirmationBinding)bind(component, view, R.layout.activity_order_confirmation);
  }
}
