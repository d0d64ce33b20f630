/*
 * Declares the binding type for the fragment_vip_right layout, which exposes that layout's
 * RecyclerView as list, along with static factories that build it. The inflate overloads inflate
 * that layout through ViewDataBinding.inflateInternal, and bind wraps a view that is already
 * inflated. Overloads without a component forward to the others with
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the view through the protected
 * constructor.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevan.lovelywholesale.R;

public abstract class FragmentVipRightBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  protected FragmentVipRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    // _localFieldCount is the number of observable fields ViewDataBinding tracks for this binding.
    // FragmentVipRightBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @NonNull
  public static FragmentVipRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVipRightBinding>inflateInternal(inflater, R.layout.fragment_vip_right, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVipRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the new view is not added to any container, so the
    // caller must attach it.
    return ViewDataBinding.<FragmentVipRightBinding>inflateInternal(inflater, R.layout.fragment_vip_right, null, false, component);
  }

  public static FragmentVipRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipRightBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated fragment_vip_right layout. The result is cast
    // to this type.
    return (FragmentVipRightBinding)bind(component, view, R.layout.fragment_vip_right);
  }
}
