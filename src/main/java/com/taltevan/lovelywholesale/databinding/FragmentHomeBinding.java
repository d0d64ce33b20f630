/*
 * Gives typed access to the twelve named views of the home screen layout: the app bar and toolbar,
 * a tab layout with its nested view pager, a control area and several image buttons, including the
 * slider ad and its close icon. The protected constructor only stores views that a subclass has
 * already looked up. The static inflate and bind overloads all resolve to R.layout.fragment_home
 * through ViewDataBinding, with or without an explicit binding component.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.taltevan.lovelywholesale.R;
import com.taltevan.lovelywholesale.newversion.widget.NestedViewPager;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TabLayout basicTabLayout;

  @NonNull
  public final NestedViewPager basicViewPager;

  @NonNull
  public final ConstraintLayout controlLayout;

  @NonNull
  public final ImageView customerService;

  @NonNull
  public final ImageView favoriteButton;

  @NonNull
  public final ImageView scrollToTop;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final ImageView sliderAd;

  @NonNull
  public final ImageView sliderAdClose;

  @NonNull
  public final MaterialToolbar toolBar;

  @NonNull
  public final ImageView topLogo;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar,
      TabLayout basicTabLayout,
      NestedViewPager basicViewPager,
      ConstraintLayout controlLayout,
      ImageView customerService,
      ImageView favoriteButton,
      ImageView scrollToTop,
      ImageView searchButton,
      ImageView sliderAd,
      ImageView sliderAdClose,
      MaterialToolbar toolBar,
      ImageView topLogo) {
    // _localFieldCount tells ViewDataBinding how many observable fields the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.basicTabLayout = basicTabLayout;
    this.basicViewPager = basicViewPager;
    this.controlLayout = controlLayout;
    this.customerService = customerService;
    this.favoriteButton = favoriteButton;
    this.scrollToTop = scrollToTop;
    this.searchButton = searchButton;
    this.sliderAd = sliderAd;
    this.sliderAdClose = sliderAdClose;
    this.toolBar = toolBar;
    this.topLogo = topLogo;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout is added to root; otherwise root only shapes
    // its layout params.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means layout params from the XML root cannot be resolved against a container.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Attaches to an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_home for this cast to hold.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
