/*
 * Gives typed access to the views of the item_region layout. It either inflates that layout or
 * attaches to a root that was already inflated. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_region, and every bind overload ends in
 * ViewDataBinding.bind. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The four view fields are final and are set once in the
 * constructor, so a binding stays tied to the one view tree it was built from.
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

public abstract class ItemRegionBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView yesButton;

  /**
   * A subclass passes the views it found in the layout. They must come in the order content,
   * divider, icon, yesButton, because they are assigned by position.
   */
  protected ItemRegionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, View divider, ImageView icon, ImageView yesButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.divider = divider;
    this.icon = icon;
    this.yesButton = yesButton;
  }

  @NonNull
  public static ItemRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the deprecated overload only to supply the default component, so callers do not
    // pick one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRegionBinding>inflateInternal(inflater, R.layout.item_region, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and no parent supplies layout
    // parameters for it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRegionBinding>inflateInternal(inflater, R.layout.item_region, null, false, component);
  }

  public static ItemRegionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRegionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_region layout inflated with data binding, because the
    // cast relies on the result being this type.
    return (ItemRegionBinding)bind(component, view, R.layout.item_region);
  }
}
