/*
 * Declares the typed handle for the order-detail layout. It holds direct references to buttons,
 * text views, containers and a RecyclerView, together with six bindings of included layouts. The
 * protected constructor stores each reference the subclass supplies. The static inflate overloads
 * inflate R.layout.activity_order_detail, and the bind overloads attach to an existing view. All
 * of them use DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevan.lovelywholesale.R;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addressCl;

  @NonNull
  public final TextView addressContent;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout cancelTimeLayout;

  @NonNull
  public final TextView confirmReceiptTips;

  @NonNull
  public final RecyclerView countDownRecyclerView;

  /**
   * This and the other Order*Binding fields are child bindings, not views, so the views inside
   * them are reached through those objects.
   */
  @NonNull
  public final OrderItemAddressBinding includeAddress;

  @NonNull
  public final OrderItemInformationBinding includeInformation;

  @NonNull
  public final OrderItemHeadBinding includeOrderHead;

  @NonNull
  public final OrderItemProductBinding includeProduct;

  @NonNull
  public final OrderItemSummaryBinding includeSummary;

  @NonNull
  public final LinearLayout llNotPay;

  /**
   * Typed as ActivityOrderShipTitleBinding, so this field holds an included layout's binding
   * rather than a LinearLayout.
   */
  @NonNull
  public final ActivityOrderShipTitleBinding llShipTitle;

  @NonNull
  public final LinearLayout llShips;

  @NonNull
  public final TextView payNowBtn;

  @NonNull
  public final TextView returnButton;

  /**
   * Parameters follow alphabetical field order. The subclass must pass each view in exactly this
   * position, because several share a type, and a swap of two TextViews, say btnCancel and
   * payNowBtn, would still compile.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addressCl,
      TextView addressContent,
      TextView btnCancel,
      LinearLayout cancelTimeLayout,
      TextView confirmReceiptTips,
      RecyclerView countDownRecyclerView,
      OrderItemAddressBinding includeAddress,
      OrderItemInformationBinding includeInformation,
      OrderItemHeadBinding includeOrderHead,
      OrderItemProductBinding includeProduct,
      OrderItemSummaryBinding includeSummary,
      LinearLayout llNotPay,
      ActivityOrderShipTitleBinding llShipTitle,
      LinearLayout llShips,
      TextView payNowBtn,
      TextView returnButton) {
    // _localFieldCount is forwarded unchanged; it is the number of observed fields the subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressCl = addressCl;
    this.addressContent = addressContent;
    this.btnCancel = btnCancel;
    this.cancelTimeLayout = cancelTimeLayout;
    this.confirmReceiptTips = confirmReceiptTips;
    this.countDownRecyclerView = countDownRecyclerView;
    this.includeAddress = includeAddress;
    this.includeInformation = includeInformation;
    this.includeOrderHead = includeOrderHead;
    this.includeProduct = includeProduct;
    this.includeSummary = includeSummary;
    this.llNotPay = llNotPay;
    this.llShipTitle = llShipTitle;
    this.llShips = llShips;
    this.payNowBtn = payNowBtn;
    this.returnButton = returnButton;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, so the deprecated overload does the inflation for both.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root when attachToRoot is true; the returned binding wraps the layout's root
    // view.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false inflate the layout detached, and the caller attaches
    // it, for example by setContentView on binding.getRoot().
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that is already inflated instead of inflating one; the cast holds only
    // for a view from activity_order_detail.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
