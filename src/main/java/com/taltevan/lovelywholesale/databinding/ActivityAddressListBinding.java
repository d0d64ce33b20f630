/*
 * Exposes the add-address button and the RecyclerView of the activity_address_list layout as
 * public final fields. It also offers static inflate and bind factories that build the binding
 * through ViewDataBinding with R.layout.activity_address_list, defaulting the component to
 * DataBindingUtil.getDefaultComponent(). A subclass passes the located views to the protected
 * constructor.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevan.lovelywholesale.R;

public abstract class ActivityAddressListBinding extends ViewDataBinding {
  @NonNull
  public final Button addAddressBtn;

  @NonNull
  public final RecyclerView theRecyclerView;

  /**
   * Both views are stored as given. The button comes before the list because the parameters are
   * alphabetical and the subclass passes them by position.
   */
  protected ActivityAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addAddressBtn, RecyclerView theRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddressBtn = addAddressBtn;
    this.theRecyclerView = theRecyclerView;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root.
   */
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressListBinding>inflateInternal(inflater, R.layout.activity_address_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach.
   */
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressListBinding>inflateInternal(inflater, R.layout.activity_address_list, null, false, component);
  }

  /**
   * Expects the root view of an activity_address_list layout, and casts the looked-up binding to
   * this type.
   */
  public static ActivityAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddressListBinding)bind(component, view, R.layout.activity_address_list);
  }
}
