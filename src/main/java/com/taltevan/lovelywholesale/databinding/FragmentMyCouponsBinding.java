/*
 * Exposes the five views that have ids in the fragment_my_coupons layout as final fields, and
 * offers inflate and bind factories for that layout. The protected constructor receives views a
 * subclass has already looked up, so the fields stay fixed for the life of the binding. Every
 * static overload ends in ViewDataBinding.inflateInternal or the base bind, keyed by
 * R.layout.fragment_my_coupons.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taltevan.lovelywholesale.R;

public abstract class FragmentMyCouponsBinding extends ViewDataBinding {
  @NonNull
  public final TextView applyButton;

  @NonNull
  public final EditText inputCoupon;

  @NonNull
  public final TabLayout theTabLayout;

  @NonNull
  public final ViewPager theViewPager;

  @NonNull
  public final TextView tips;

  /**
   * The parameter order is applyButton, inputCoupon, theTabLayout, theViewPager, tips, and a
   * subclass must keep it when it passes views out of its mapped array.
   */
  protected FragmentMyCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView applyButton,
      EditText inputCoupon,
      TabLayout theTabLayout,
      ViewPager theViewPager,
      TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.inputCoupon = inputCoupon;
    this.theTabLayout = theTabLayout;
    this.theViewPager = theViewPager;
    this.tips = tips;
  }

  @NonNull
  public static FragmentMyCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component and delegates to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Per LayoutInflater, root supplies layout params and attachToRoot decides whether the new
    // tree is added to root.
    return ViewDataBinding.<FragmentMyCouponsBinding>inflateInternal(inflater, R.layout.fragment_my_coupons, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and must be added
    // to a container by the caller.
    return ViewDataBinding.<FragmentMyCouponsBinding>inflateInternal(inflater, R.layout.fragment_my_coupons, null, false, component);
  }

  public static FragmentMyCouponsBinding bind(@NonNull View view) {
    // For a view that is already inflated; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyCouponsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyCouponsBinding)bind(component, view, R.layout.fragment_my_coupons);
  }
}
