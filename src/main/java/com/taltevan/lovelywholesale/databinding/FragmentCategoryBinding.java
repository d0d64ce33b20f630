/*
 * Declares the binding type for the fragment_category layout, exposing its tab strip, a nested
 * binding for the included search title bar, and a ViewPager2. The subclass sets these three final
 * fields once, through the protected constructor. The static inflate and bind methods create or
 * attach an instance for R.layout.fragment_category. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variant that takes one.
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

public abstract class FragmentCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout basicTabLayout;

  /**
   * A full binding object for the included layout rather than a View, with its own views and dirty
   * flags.
   */
  @NonNull
  public final CommonTitleBarSearchLayoutBinding includeSearchLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * The subclass passes a local field count of 1, which is how the nested search binding is
   * observed.
   */
  protected FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout basicTabLayout,
      CommonTitleBarSearchLayoutBinding includeSearchLayout,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basicTabLayout = basicTabLayout;
    this.includeSearchLayout = includeSearchLayout;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false give back an unattached root.
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, null, false, component);
  }

  public static FragmentCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCategoryBinding)bind(component, view, R.layout.fragment_category);
  }
}
