/*
 * Gives typed access to the views of the check_item_payment layout: an address container with its
 * name text and check image, a divider and a RecyclerView. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Each bind overload wraps an already
 * inflated view through ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevan.lovelywholesale.R;

/**
 * Abstract, so instances come from the superclass factories called below; each view field is final
 * and is assigned exactly once, in the constructor.
 */
public abstract class CheckItemPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addressCl;

  @NonNull
  public final TextView addressNameTv;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  protected CheckItemPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addressCl, TextView addressNameTv, ImageView checkBox, View divider,
      RecyclerView recyclerView) {
    // _localFieldCount goes straight to ViewDataBinding; the view arguments must already be
    // resolved from the inflated tree, since they are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressCl = addressCl;
    this.addressNameTv = addressNameTv;
    this.checkBox = checkBox;
    this.divider = divider;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static CheckItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, so the layout id appears only in the two
    // inflateInternal calls.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckItemPaymentBinding>inflateInternal(inflater, R.layout.check_item_payment, root, attachToRoot, component);
  }

  @NonNull
  public static CheckItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root stays unattached and the
    // caller must add it to a hierarchy itself.
    return ViewDataBinding.<CheckItemPaymentBinding>inflateInternal(inflater, R.layout.check_item_payment, null, false, component);
  }

  public static CheckItemPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckItemPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is unchecked at compile time; if the superclass returns a binding of another type
    // it fails with ClassCastException.
    return (CheckItemPaymentBinding)bind(component, view, R.layout.check_item_payment);
  }
}
