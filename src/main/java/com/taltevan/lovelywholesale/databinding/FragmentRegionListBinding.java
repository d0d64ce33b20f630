/*
 * Exposes the fragment_region_list layout's IndexableLayout and SearchView as final fields. Static
 * factories inflate the layout or bind an existing view of it. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated variants, and those
 * call ViewDataBinding with this layout's id.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;

import me.sanchez.indieslayout.IndexableLayout;

public abstract class FragmentRegionListBinding extends ViewDataBinding {
  @NonNull
  public final IndexableLayout indexLayout;

  @NonNull
  public final SearchView searchView;

  /**
   * The subclass resolves both views from the layout and hands them in here, and they never change
   * afterwards.
   */
  protected FragmentRegionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndexableLayout indexLayout, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexLayout = indexLayout;
    this.searchView = searchView;
  }

  @NonNull
  public static FragmentRegionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to the given parent or only takes
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegionListBinding>inflateInternal(inflater, R.layout.fragment_region_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent together with false means the view is created detached.
    return ViewDataBinding.<FragmentRegionListBinding>inflateInternal(inflater, R.layout.fragment_region_list, null, false, component);
  }

  public static FragmentRegionListBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from fragment_region_list instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the shared bind call is cast to this type for the caller.
    return (FragmentRegionListBinding)bind(component, view, R.layout.fragment_region_list);
  }
}
