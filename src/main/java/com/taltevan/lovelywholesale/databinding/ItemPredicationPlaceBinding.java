/*
 * Exposes address, divider, fullAddress and icon from the item_predication_place layout as final
 * fields. A binding comes either from inflate, which builds the view tree, or from bind, which
 * wraps an existing root. Overloads without a component argument supply DataBindingUtil's default
 * component and forward to the deprecated ones, which call ViewDataBinding with the layout id.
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

public abstract class ItemPredicationPlaceBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  /**
   * Plain View type, so only View-level properties can be set without casting.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView fullAddress;

  @NonNull
  public final ImageView icon;

  /**
   * address and fullAddress are both TextViews, so argument order alone keeps them apart.
   */
  protected ItemPredicationPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, View divider, TextView fullAddress, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.divider = divider;
    this.fullAddress = fullAddress;
    this.icon = icon;
  }

  @NonNull
  public static ItemPredicationPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, adding getRoot() to root is left to the caller; root still
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPredicationPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPredicationPlaceBinding>inflateInternal(inflater, R.layout.item_predication_place, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPredicationPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPredicationPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPredicationPlaceBinding>inflateInternal(inflater, R.layout.item_predication_place, null, false, component);
  }

  @NonNull
  public static ItemPredicationPlaceBinding bind(@NonNull View view) {
    // Needs the root of an item_predication_place tree, as that layout id is passed down.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPredicationPlaceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPredicationPlaceBinding)bind(component, view, R.layout.item_predication_place);
  }
}
