/*
 * Gives typed access to the title TextView of the shipping-title layout, and builds or wraps that
 * layout. The overloads that take no component pass DataBindingUtil's default component on. The
 * component overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_order_ship_title and cast the result.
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

public abstract class ActivityOrderShipTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * _localFieldCount goes up unchanged. The title view is kept in a final field.
   */
  protected ActivityOrderShipTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ActivityOrderShipTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the view is added to root. Otherwise root, when not null, only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderShipTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderShipTitleBinding>inflateInternal(inflater, R.layout.activity_order_ship_title, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderShipTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderShipTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so adding the view is left to the caller.
    return ViewDataBinding.<ActivityOrderShipTitleBinding>inflateInternal(inflater, R.layout.activity_order_ship_title, null, false, component);
  }

  public static ActivityOrderShipTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderShipTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from this layout. The cast assumes that the returned
    // binding has this type.
    return (ActivityOrderShipTitleBinding)bind(component, view, R.layout.activity_order_ship_title);
  }
}
