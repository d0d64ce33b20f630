/*
 * Gives typed handles to the content, divider and yesButton views of the item_currency layout.
 * Each public entry point ends in ViewDataBinding: inflate builds a new view tree from the layout,
 * and bind wraps one that already exists. The overloads without a component argument first fetch
 * DataBindingUtil's default component and pass it on.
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

/**
 * Abstract, so no instance is made here directly; the static factories below return a concrete
 * subclass picked by the binding library.
 */
public abstract class ItemCurrencyBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView yesButton;

  /**
   * Each view is stored once in a final field, so the binding stays tied to the tree it was built
   * from.
   */
  protected ItemCurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, View divider, ImageView yesButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.divider = divider;
    this.yesButton = yesButton;
  }

  @NonNull
  public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null, attachToRoot has no effect, since LayoutInflater only attaches to a
    // non-null parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCurrencyBinding>inflateInternal(inflater, R.layout.item_currency, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCurrencyBinding>inflateInternal(inflater, R.layout.item_currency, null, false, component);
  }

  @NonNull
  public static ItemCurrencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCurrencyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCurrencyBinding)bind(component, view, R.layout.item_currency);
  }
}
