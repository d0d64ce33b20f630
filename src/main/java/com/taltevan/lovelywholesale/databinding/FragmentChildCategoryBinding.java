/*
 * Declares the binding type for fragment_child_category, which exposes two RecyclerViews: a
 * navigation list and a content list. The protected constructor fixes both views as final fields.
 * The static inflate and bind methods build or attach an instance for
 * R.layout.fragment_child_category. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() before forwarding.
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

public abstract class FragmentChildCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contentRightRecycler;

  @NonNull
  public final RecyclerView navRecycler;

  /**
   * The content list comes first and the navigation list second; the subclass must pass its mapped
   * views in this order even though their ids are mapped the other way round.
   */
  protected FragmentChildCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contentRightRecycler,
      RecyclerView navRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRightRecycler = contentRightRecycler;
    this.navRecycler = navRecycler;
  }

  @NonNull
  public static FragmentChildCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChildCategoryBinding>inflateInternal(inflater, R.layout.fragment_child_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChildCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // container itself.
    return ViewDataBinding.<FragmentChildCategoryBinding>inflateInternal(inflater, R.layout.fragment_child_category, null, false, component);
  }

  public static FragmentChildCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChildCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against fragment_child_category and casts the result to this type.
    return (FragmentChildCategoryBinding)bind(component, view, R.layout.fragment_child_category);
  }
}
