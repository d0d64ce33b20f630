/*
 * Gives typed access to the RecyclerView list and the TextView orderNumber of the
 * orders_to_be_review layout. An inflate overload inflates R.layout.orders_to_be_review with or
 * without a parent, and bind attaches to a view already inflated from it. Both references are
 * final and set once in the constructor. The overloads without a component use DataBindingUtil's
 * default component.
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

public abstract class OrdersToBeReviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView orderNumber;

  /**
   * A subclass supplies both views already found, and they cannot be replaced afterwards.
   */
  protected OrdersToBeReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, TextView orderNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.orderNumber = orderNumber;
  }

  @NonNull
  public static OrdersToBeReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrdersToBeReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrdersToBeReviewBinding>inflateInternal(inflater, R.layout.orders_to_be_review, root, attachToRoot, component);
  }

  @NonNull
  public static OrdersToBeReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrdersToBeReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must place the returned root itself.
    return ViewDataBinding.<OrdersToBeReviewBinding>inflateInternal(inflater, R.layout.orders_to_be_review, null, false, component);
  }

  public static OrdersToBeReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrdersToBeReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from R.layout.orders_to_be_review.
    return (OrdersToBeReviewBinding)bind(component, view, R.layout.orders_to_be_review);
  }
}
