/*
 * Typed access to activity_ship_order, exposing a RecyclerView and two TextViews, text1 and text2,
 * as final fields set once by the constructor. The concrete subclass locates these views by id and
 * passes them in alphabetical order of field name. The static inflate and bind overloads target
 * R.layout.activity_ship_order, and the shorter ones pass DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.taltevan.lovelywholesale.R;

public abstract class ActivityShipOrderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView text1;

  /**
   * text1 and text2 share a type, so their order in the subclass's super call is the only thing
   * keeping them apart.
   */
  @NonNull
  public final TextView text2;

  /**
   * The order is recyclerView, text1, text2, matching the subclass's slot 3, then slot 1, then
   * slot 2.
   */
  protected ActivityShipOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      TextView text1,
      TextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.text1 = text1;
    this.text2 = text2;
  }

  @NonNull
  public static ActivityShipOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShipOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root contributes only layout params.
    return ViewDataBinding.<ActivityShipOrderBinding>inflateInternal(inflater, R.layout.activity_ship_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShipOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShipOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent drops the root element's layout attributes during inflation.
    return ViewDataBinding.<ActivityShipOrderBinding>inflateInternal(inflater, R.layout.activity_ship_order, null, false, component);
  }

  public static ActivityShipOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShipOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_ship_order.
    return (ActivityShipOrderBinding)bind(component, view, R.layout.activity_ship_order);
  }
}
