/*
 * Exposes the views of the check_item_ship layout: an address block, a shipping CheckBox,
 * insurance price and tip texts, two question-mark icons, a dashed line, a divider and a
 * RecyclerView. It also exposes the binding of an included delay-tips layout. Inflate and bind
 * overloads all resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.check_item_ship. When no component is given, DataBindingUtil.getDefaultComponent() is
 * used. The concrete subclass shown next fills the fields and keeps the included binding in step
 * with this one.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevan.lovelywholesale.R;

public abstract class CheckItemShipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addressCl;

  @NonNull
  public final TextView addressNameTv;

  /**
   * Despite its name this field is an ImageView; the actual CheckBox widget is checkShip.
   */
  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final CheckBox checkShip;

  @NonNull
  public final ImageView dashLine;

  @NonNull
  public final View divider;

  /**
   * This field is a nested binding, not a view; CheckItemShipBindingImpl registers it as a
   * contained binding, so invalidation, lifecycle owner and pending rebinds are passed through to
   * it.
   */
  @NonNull
  public final ViewShippingDelayTipsBinding includeDelayTips;

  @NonNull
  public final TextView insuranceTipsDesc;

  @NonNull
  public final TextView insuranceTipsTv;

  @NonNull
  public final TextView priceInsurance;

  /**
   * Both question-mark icons are AppCompatImageView, while the other image fields are plain
   * ImageView.
   */
  @NonNull
  public final AppCompatImageView questionMask;

  @NonNull
  public final AppCompatImageView questionMask2;

  @NonNull
  public final RecyclerView recyclerView;

  protected CheckItemShipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addressCl, TextView addressNameTv, ImageView checkBox, CheckBox checkShip,
      ImageView dashLine, View divider, ViewShippingDelayTipsBinding includeDelayTips,
      TextView insuranceTipsDesc, TextView insuranceTipsTv, TextView priceInsurance,
      AppCompatImageView questionMask, AppCompatImageView questionMask2,
      RecyclerView recyclerView) {
    // Assigns the thirteen fields in declaration order; each argument is stored as passed, with no
    // null check despite the NonNull markers.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressCl = addressCl;
    this.addressNameTv = addressNameTv;
    this.checkBox = checkBox;
    this.checkShip = checkShip;
    this.dashLine = dashLine;
    this.divider = divider;
    this.includeDelayTips = includeDelayTips;
    this.insuranceTipsDesc = insuranceTipsDesc;
    this.insuranceTipsTv = insuranceTipsTv;
    this.priceInsurance = priceInsurance;
    this.questionMask = questionMask;
    this.questionMask2 = questionMask2;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static CheckItemShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking variant with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckItemShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckItemShipBinding>inflateInternal(inflater, R.layout.check_item_ship, root, attachToRoot, component);
  }

  @NonNull
  public static CheckItemShipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckItemShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the root detached.
    return ViewDataBinding.<CheckItemShipBinding>inflateInternal(inflater, R.layout.check_item_ship, null, false, component);
  }

  public static CheckItemShipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckItemShipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the superclass hands back a binding for another
    // layout.
    return (CheckItemShipBinding)bind(component, view, R.layout.check_item_ship);
  }
}
