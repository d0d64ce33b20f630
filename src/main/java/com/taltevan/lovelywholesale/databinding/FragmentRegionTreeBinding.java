/*
 * Exposes six views of the fragment_region_tree layout as final fields: a FrameLayout container,
 * three TextViews named for first, secondary and third levels, and two ImageView arrows. Static
 * factories inflate this layout or bind an existing view of it. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated variants, and those
 * hand the layout id to ViewDataBinding.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;

public abstract class FragmentRegionTreeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView firstArrow;

  @NonNull
  public final TextView firstLevel;

  @NonNull
  public final ImageView secondaryArrow;

  @NonNull
  public final TextView secondaryLevel;

  @NonNull
  public final TextView thirdLevel;

  /**
   * All six views are passed in by the subclass after it maps the layout; they are assigned once
   * and cannot be replaced.
   */
  protected FragmentRegionTreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView firstArrow, TextView firstLevel, ImageView secondaryArrow,
      TextView secondaryLevel, TextView thirdLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.firstArrow = firstArrow;
    this.firstLevel = firstLevel;
    this.secondaryArrow = secondaryArrow;
    this.secondaryLevel = secondaryLevel;
    this.thirdLevel = thirdLevel;
  }

  @NonNull
  public static FragmentRegionTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only provides layout parameters and the caller must add
    // the root later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegionTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding with this layout's id and the given component.
    return ViewDataBinding.<FragmentRegionTreeBinding>inflateInternal(inflater, R.layout.fragment_region_tree, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegionTreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the views without any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegionTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching leave the new root detached.
    return ViewDataBinding.<FragmentRegionTreeBinding>inflateInternal(inflater, R.layout.fragment_region_tree, null, false, component);
  }

  public static FragmentRegionTreeBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from fragment_region_tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegionTreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind call is given the layout id and its result is cast to this binding type.
    return (FragmentRegionTreeBinding)bind(component, view, R.layout.fragment_region_tree);
  }
}
