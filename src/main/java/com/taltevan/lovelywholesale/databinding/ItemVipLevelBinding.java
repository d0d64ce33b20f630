/*
 * Binds the image and text view of the item_vip_level layout. Callers get it by inflating the
 * layout through one of the inflate overloads or by wrapping an existing root with bind. Each path
 * ends in ViewDataBinding with R.layout.item_vip_level. Overloads without a component use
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;

public abstract class ItemVipLevelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  /**
   * Arguments arrive in the order icon, text. Both fields are final, so they cannot be changed
   * after construction.
   */
  protected ItemVipLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.text = text;
  }

  @NonNull
  public static ItemVipLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the given parent and attach flag unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVipLevelBinding>inflateInternal(inflater, R.layout.item_vip_level, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is not attached to any parent, so the caller adds it where it is needed.
    return ViewDataBinding.<ItemVipLevelBinding>inflateInternal(inflater, R.layout.item_vip_level, null, false, component);
  }

  public static ItemVipLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from item_vip_level with data binding, or the result will
    // not be this binding.
    return (ItemVipLevelBinding)bind(component, view, R.layout.item_vip_level);
  }
}
