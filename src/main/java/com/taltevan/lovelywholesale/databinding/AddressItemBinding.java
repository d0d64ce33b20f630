/*
 * Declares the view fields of one address list item, plus the static factories for address_item.
 * The fields cover the name, phone, address, default mark, error tip, delete text and arrow icon.
 * The inflate overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which call inflateInternal. bind wraps a view that is already inflated. A
 * subclass builds the instance and supplies every view through the protected constructor.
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

public abstract class AddressItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView defaultTv;

  @NonNull
  public final TextView deleteTv2;

  @NonNull
  public final TextView errorTips;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final ImageView rightArrow;

  /**
   * Six of the seven parameters are TextViews, so only their order, which is alphabetical by field
   * name, keeps each field on the right view.
   */
  protected AddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTv,
      TextView defaultTv,
      TextView deleteTv2,
      TextView errorTips,
      TextView fullName,
      TextView phoneTv,
      ImageView rightArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.defaultTv = defaultTv;
    this.deleteTv2 = deleteTv2;
    this.errorTips = errorTips;
    this.fullName = fullName;
    this.phoneTv = phoneTv;
    this.rightArrow = rightArrow;
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding tied to the newly inflated address_item tree. When root is given, it
    // supplies layout parameters for that tree.
    return ViewDataBinding.<AddressItemBinding>inflateInternal(inflater, R.layout.address_item, root, attachToRoot, component);
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AddressItemBinding>inflateInternal(inflater, R.layout.address_item, null, false, component);
  }

  /**
   * Gets the binding for an address_item view that is already inflated, using the default
   * component.
   */
  public static AddressItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddressItemBinding)bind(component, view, R.layout.address_item);
  }
}
