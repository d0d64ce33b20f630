/*
 * Declares the binding type for the item_billing_address layout, exposing a TextView
 * addressContent and an ImageView editIv as final fields, plus static factories to inflate or bind
 * it. The protected constructor only stores the two views given by the subclass for this layout.
 * Overloads without a component fetch DataBindingUtil's default component. They forward to the
 * overloads that pass R.layout.item_billing_address to ViewDataBinding.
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

public abstract class ItemBillingAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressContent;

  @NonNull
  public final ImageView editIv;

  /**
   * Views arrive in the order addressContent then editIv, matching slots 1 and 2 in the subclass.
   */
  protected ItemBillingAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressContent,
      ImageView editIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressContent = addressContent;
    this.editIv = editIv;
  }

  @NonNull
  public static ItemBillingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBillingAddressBinding>inflateInternal(inflater, R.layout.item_billing_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBillingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root comes back detached and without parent layout params.
    return ViewDataBinding.<ItemBillingAddressBinding>inflateInternal(inflater, R.layout.item_billing_address, null, false, component);
  }

  public static ItemBillingAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBillingAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBillingAddressBinding)bind(component, view, R.layout.item_billing_address);
  }
}
