/*
 * Exposes the recycler view and the SmartLayout refresh wrapper of the balance-point layout. It
 * also provides the static entry points that inflate R.layout.activity_balance_point or bind an
 * existing view of it. Each short overload fills in DataBindingUtil's default component and calls
 * its deprecated counterpart, which does the work through inflateInternal or ViewDataBinding.bind.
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
import com.taltevan.lovelywholesale.newversion.widget.SmartLayout;

public abstract class ActivityBalancePointBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartLayout refreshLayout;

  /**
   * Subclasses pass the located views in this order: the recycler view first and the refresh
   * layout second.
   */
  protected ActivityBalancePointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SmartLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityBalancePointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated hierarchy is
    // returned detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBalancePointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBalancePointBinding>inflateInternal(inflater, R.layout.activity_balance_point, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBalancePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBalancePointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attachment, the views come back without parent layout parameters.
    return ViewDataBinding.<ActivityBalancePointBinding>inflateInternal(inflater, R.layout.activity_balance_point, null, false, component);
  }

  public static ActivityBalancePointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBalancePointBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding created for the view under the activity_balance_point layout id.
    return (ActivityBalancePointBinding)bind(component, view, R.layout.activity_balance_point);
  }
}
