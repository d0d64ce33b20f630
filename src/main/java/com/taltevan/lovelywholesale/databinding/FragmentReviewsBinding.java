/*
 * Abstract binding for the reviews layout. It exposes the TabLayout, ViewPager2 and top ImageView
 * as final fields, and its static factories either inflate R.layout.fragment_reviews or bind an
 * existing view of it. Each factory overload without a component argument uses DataBindingUtil's
 * default component and hands off to the deprecated overload that does the work.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.taltevan.lovelywholesale.R;

public abstract class FragmentReviewsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout theTabLayout;

  @NonNull
  public final ViewPager2 theViewPager;

  @NonNull
  public final ImageView topImage;

  /**
   * The views are assigned once from the array that the concrete subclass mapped and are never
   * replaced.
   */
  protected FragmentReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout theTabLayout, ViewPager2 theViewPager, ImageView topImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.theTabLayout = theTabLayout;
    this.theViewPager = theViewPager;
    this.topImage = topImage;
  }

  @NonNull
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // the layout parameters.
    return (FragmentReviewsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reviews, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view.
    return (FragmentReviewsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reviews, null, false, component);
  }

  public static FragmentReviewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReviewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for view, using the reviews layout id to pick the binding
    // class.
    return (FragmentReviewsBinding)bind(component, view, R.layout.fragment_reviews);
  }
}
