/*
 * Exposes the tab strip and page container of the fragment_wish_list layout as final fields, and
 * provides static entry points that either inflate that layout or wrap a view already inflated
 * from it. Every overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_wish_list, so callers get back the concrete binding for that layout and then
 * read the two fields.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.taltevan.lovelywholesale.R;

public abstract class FragmentWishListBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout theTabLayout;

  @NonNull
  public final ViewPager2 theViewPager;

  /**
   * Both views are found in the inflated tree before this runs and are stored as given.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected FragmentWishListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout theTabLayout, ViewPager2 theViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.theTabLayout = theTabLayout;
    this.theViewPager = theViewPager;
  }

  /**
   * Passes the default binding component. With attachToRoot true the inflated view is added to
   * root; with false, root only supplies layout parameters and may be null.
   */
  @NonNull
  public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWishListBinding>inflateInternal(inflater, R.layout.fragment_wish_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view has no layout parameters until the caller
   * attaches it.
   */
  @NonNull
  public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWishListBinding>inflateInternal(inflater, R.layout.fragment_wish_list, null, false, component);
  }

  /**
   * Expects the root of a view tree inflated from fragment_wish_list; the result of the base bind
   * call is cast to this type.
   */
  public static FragmentWishListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWishListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWishListBinding)bind(component, view, R.layout.fragment_wish_list);
  }
}
