/*
 * Exposes six views of the fragment_coupons_list layout, including a RecyclerView and a
 * ConstraintLayout Group, through non-null fields, with static factories that either inflate the
 * layout or bind an existing view tree. Overloads that take no component resolve
 * DataBindingUtil.getDefaultComponent() and delegate, so every inflate call reaches
 * ViewDataBinding.inflateInternal and every bind call reaches ViewDataBinding.bind with
 * R.layout.fragment_coupons_list.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevan.lovelywholesale.R;

public abstract class FragmentCouponsListBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomTips;

  @NonNull
  public final TextView emptyTips;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final ImageView mark;

  @NonNull
  public final RecyclerView theRecyclerView;

  /**
   * A ConstraintLayout Group does not draw anything itself; visibility set on it is applied to
   * each view it references in the layout.
   */
  @NonNull
  public final Group tipsGroup;

  /**
   * The parameter order must match the field order used by the subclass that calls it; emptyTips
   * and bottomTips share a type, so swapping them would still compile but wire the wrong views.
   */
  protected FragmentCouponsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomTips, TextView emptyTips, ImageView emptyView, ImageView mark,
      RecyclerView theRecyclerView, Group tipsGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTips = bottomTips;
    this.emptyTips = emptyTips;
    this.emptyView = emptyView;
    this.mark = mark;
    this.theRecyclerView = theRecyclerView;
    this.tipsGroup = tipsGroup;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false leaves it detached and uses root, when
   * present, only for layout parameters.
   */
  @NonNull
  public static FragmentCouponsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponsListBinding>inflateInternal(inflater, R.layout.fragment_coupons_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, leaving the returned root unattached and without
   * parent-derived layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentCouponsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponsListBinding>inflateInternal(inflater, R.layout.fragment_coupons_list, null, false, component);
  }

  /**
   * The view passed in is expected to be the root of a fragment_coupons_list inflation, because
   * the lookup is done by that layout id.
   */
  public static FragmentCouponsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCouponsListBinding)bind(component, view, R.layout.fragment_coupons_list);
  }
}
