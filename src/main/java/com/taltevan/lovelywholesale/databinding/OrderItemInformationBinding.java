/*
 * Declares the eleven view references of the order_item_information layout and the static ways to
 * obtain them. The inflate overloads inflate that layout through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap a view already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;

public abstract class OrderItemInformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView copyButton;

  @NonNull
  public final LinearLayout paymentDateLayout;

  @NonNull
  public final TextView receivedDate;

  @NonNull
  public final LinearLayout receivedDateLayout;

  @NonNull
  public final LinearLayout shippingDateLayout;

  @NonNull
  public final TextView textFlat;

  @NonNull
  public final TextView textMethod;

  @NonNull
  public final TextView textOrderDate;

  @NonNull
  public final TextView textOrderNumber;

  @NonNull
  public final TextView textPaymentDate;

  @NonNull
  public final TextView textShippingDate;

  /**
   * _localFieldCount goes to ViewDataBinding. Each view argument is stored in its same-named final
   * field, so it stays fixed for the life of this binding.
   */
  protected OrderItemInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView copyButton,
      LinearLayout paymentDateLayout,
      TextView receivedDate,
      LinearLayout receivedDateLayout,
      LinearLayout shippingDateLayout,
      TextView textFlat,
      TextView textMethod,
      TextView textOrderDate,
      TextView textOrderNumber,
      TextView textPaymentDate,
      TextView textShippingDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyButton = copyButton;
    this.paymentDateLayout = paymentDateLayout;
    this.receivedDate = receivedDate;
    this.receivedDateLayout = receivedDateLayout;
    this.shippingDateLayout = shippingDateLayout;
    this.textFlat = textFlat;
    this.textMethod = textMethod;
    this.textOrderDate = textOrderDate;
    this.textOrderNumber = textOrderNumber;
    this.textPaymentDate = textPaymentDate;
    this.textShippingDate = textShippingDate;
  }

  @NonNull
  public static OrderItemInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true the inflated tree is added to
    // root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderItemInformationBinding>inflateInternal(inflater, R.layout.order_item_information, root, attachToRoot, component);
  }

  @NonNull
  public static OrderItemInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root stays detached until the
    // caller adds it to a hierarchy.
    return ViewDataBinding.<OrderItemInformationBinding>inflateInternal(inflater, R.layout.order_item_information, null, false, component);
  }

  public static OrderItemInformationBinding bind(@NonNull View view) {
    // The view should come from order_item_information, since the result is cast to
    // OrderItemInformationBinding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderItemInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns a general binding type, hence the cast to this
    // class.
    return (OrderItemInformationBinding)bind(component, view, R.layout.order_item_information);
  }
}
