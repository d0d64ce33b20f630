/*
 * Holds the productImage, redPoint, statusDesc and viewDetails views of the
 * item_order_notification_status layout. A binding is made by inflating that layout through the
 * inflate overloads or by wrapping an existing root with bind. The overloads without a component
 * argument fill in DataBindingUtil's default component and call the deprecated ones, which hand
 * the layout id to ViewDataBinding.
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

public abstract class ItemOrderNotificationStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView productImage;

  /**
   * Typed as plain View, so only View-level calls such as visibility or background changes are
   * available without a cast.
   */
  @NonNull
  public final View redPoint;

  @NonNull
  public final TextView statusDesc;

  @NonNull
  public final TextView viewDetails;

  /**
   * Four views are taken in the order productImage, redPoint, statusDesc, viewDetails and assigned
   * to final fields; swapping the two TextView arguments would compile but bind the wrong views.
   */
  protected ItemOrderNotificationStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView productImage, View redPoint, TextView statusDesc,
      TextView viewDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.redPoint = redPoint;
    this.statusDesc = statusDesc;
    this.viewDetails = viewDetails;
  }

  @NonNull
  public static ItemOrderNotificationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderNotificationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderNotificationStatusBinding>inflateInternal(inflater, R.layout.item_order_notification_status, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderNotificationStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderNotificationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned getRoot() is detached and has no
    // parent-derived LayoutParams.
    return ViewDataBinding.<ItemOrderNotificationStatusBinding>inflateInternal(inflater, R.layout.item_order_notification_status, null, false, component);
  }

  @NonNull
  public static ItemOrderNotificationStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderNotificationStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemOrderNotificationStatusBinding)bind(component, view, R.layout.item_order_notification_status);
  }
}
