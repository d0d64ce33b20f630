/*
 * Abstract binding for the shopping cart layout. It exposes sixteen views as final fields: the
 * checkout and PayPal buttons, the coupon alert, the freight Layer and strategy text, the price
 * area, the total check box and price, and the RecyclerView of shopping groups. Its static
 * factories either inflate R.layout.fragment_shopping_cart or bind an existing view of it. The
 * overloads without a component fall back to DataBindingUtil's default component and hand off to
 * the deprecated overloads that do the inflating and binding. The fields are set once in the
 * constructor, so callers can read them directly after inflate or bind returns.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevan.lovelywholesale.R;

public abstract class FragmentShoppingCartBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkoutButton;

  @NonNull
  public final ImageView couponAlertIcon;

  @NonNull
  public final TextView couponAlertTips;

  @NonNull
  public final View divider;

  @NonNull
  public final Layer freightLayout;

  @NonNull
  public final TextView freightStrategy;

  @NonNull
  public final TextView nextStepTips;

  @NonNull
  public final TextView paypalButton;

  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final AppCompatImageView questionMask;

  @NonNull
  public final ImageView readPlaneImg;

  @NonNull
  public final TextView selectTips;

  @NonNull
  public final RecyclerView shoppingGroupsList;

  @NonNull
  public final AppCompatCheckBox totalCheckBox;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView totalTips;

  /**
   * The subclass passes the views in the order of these parameters. Reordering them here without
   * changing the subclass would put views into the wrong fields, and the compiler catches the
   * mix-up only where the two types differ.
   */
  protected FragmentShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkoutButton, ImageView couponAlertIcon, TextView couponAlertTips, View divider,
      Layer freightLayout, TextView freightStrategy, TextView nextStepTips,
      TextView paypalButton, ConstraintLayout priceLayout, AppCompatImageView questionMask,
      ImageView readPlaneImg, TextView selectTips, RecyclerView shoppingGroupsList,
      AppCompatCheckBox totalCheckBox, TextView totalPrice, TextView totalTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkoutButton = checkoutButton;
    this.couponAlertIcon = couponAlertIcon;
    this.couponAlertTips = couponAlertTips;
    // divider is held as a plain View, so only View methods are available without a cast.
    this.divider = divider;
    // freightLayout is a ConstraintLayout helper that groups the views it references, not a
    // container that holds them.
    this.freightLayout = freightLayout;
    this.freightStrategy = freightStrategy;
    this.nextStepTips = nextStepTips;
    this.paypalButton = paypalButton;
    this.priceLayout = priceLayout;
    this.questionMask = questionMask;
    this.readPlaneImg = readPlaneImg;
    this.selectTips = selectTips;
    this.shoppingGroupsList = shoppingGroupsList;
    this.totalCheckBox = totalCheckBox;
    this.totalPrice = totalPrice;
    this.totalTips = totalTips;
  }

  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // the layout parameters.
    return (FragmentShoppingCartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shopping_cart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (FragmentShoppingCartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shopping_cart, null, false, component);
  }

  public static FragmentShoppingCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShoppingCartBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for view, using the shopping cart layout id to pick the
    // binding class.
    return (FragmentShoppingCartBinding)bind(component, view, R.layout.fragment_shopping_cart);
  }
}
