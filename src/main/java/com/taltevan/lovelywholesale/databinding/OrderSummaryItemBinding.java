/*
 * Wraps the two TextViews of the order_summary_item layout, keyText and valueText, in a binding
 * whose references are final. A caller gets one by inflating R.layout.order_summary_item through
 * an inflate overload or by binding a view already inflated from it. The overloads without a
 * component use DataBindingUtil's default component.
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

public abstract class OrderSummaryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView keyText;

  @NonNull
  public final TextView valueText;

  /**
   * keyText and valueText are stored once and never reassigned.
   */
  protected OrderSummaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView keyText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyText = keyText;
    this.valueText = valueText;
  }

  @NonNull
  public static OrderSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged along with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderSummaryItemBinding>inflateInternal(inflater, R.layout.order_summary_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrderSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is returned detached, and the caller adds getRoot() itself.
    return ViewDataBinding.<OrderSummaryItemBinding>inflateInternal(inflater, R.layout.order_summary_item, null, false, component);
  }

  public static OrderSummaryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderSummaryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from R.layout.order_summary_item.
    return (OrderSummaryItemBinding)bind(component, view, R.layout.order_summary_item);
  }
}
