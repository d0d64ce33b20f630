/*
 * Exposes the fragment_region_tree_selection layout's close ImageView, title TextView, Material
 * TabLayout and ViewPager2 as final fields. Static factories inflate the layout or bind an
 * existing view of it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants, which call ViewDataBinding
 * with this layout's resource id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.taltevan.lovelywholesale.R;

public abstract class FragmentRegionTreeSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TabLayout theTabLayout;

  @NonNull
  public final ViewPager2 theViewPager;

  /**
   * The four views are supplied by the subclass that maps the layout, and each is assigned once.
   */
  protected FragmentRegionTreeSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeButton, TextView pageTitle, TabLayout theTabLayout,
      ViewPager2 theViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.pageTitle = pageTitle;
    this.theTabLayout = theTabLayout;
    this.theViewPager = theViewPager;
  }

  @NonNull
  public static FragmentRegionTreeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent gives layout parameters and receives the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegionTreeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is handed to ViewDataBinding with this layout's id and the given component.
    return ViewDataBinding.<FragmentRegionTreeSelectionBinding>inflateInternal(inflater, R.layout.fragment_region_tree_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegionTreeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegionTreeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching mean the root starts detached from any hierarchy.
    return ViewDataBinding.<FragmentRegionTreeSelectionBinding>inflateInternal(inflater, R.layout.fragment_region_tree_selection, null, false, component);
  }

  public static FragmentRegionTreeSelectionBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_region_tree_selection.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegionTreeSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The shared bind call is given this layout's id and its result is cast to this binding type.
    return (FragmentRegionTreeSelectionBinding)bind(component, view, R.layout.fragment_region_tree_selection);
  }
}
