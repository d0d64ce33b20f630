/*
 * Inflates or binds the fragment_tab layout and exposes three views from it as final fields: a
 * NestedScrollView, a RecyclerView and the app's SmartLayout. A subclass sets them once through
 * the protected constructor. The inflate overloads build a new view tree, and bind wraps one
 * already inflated from this layout. The shorter forms pass DataBindingUtil's default component on
 * to the deprecated overloads that take a component.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevan.lovelywholesale.R;
import com.taltevan.lovelywholesale.newversion.widget.SmartLayout;

public abstract class FragmentTabBinding extends ViewDataBinding {
  /**
   * Despite its name, this field holds a NestedScrollView, and FragmentTabBindingImpl fills it
   * with the layout root.
   */
  @NonNull
  public final NestedScrollView constraintLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartLayout refreshLayout;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the three views are
   * stored as given.
   */
  protected FragmentTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView constraintLayout, RecyclerView recyclerView, SmartLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root; otherwise root only supplies
    // layout params, if it is not null.
    return ViewDataBinding.<FragmentTabBinding>inflateInternal(inflater, R.layout.fragment_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root, which the caller adds to a
    // container.
    return ViewDataBinding.<FragmentTabBinding>inflateInternal(inflater, R.layout.fragment_tab, null, false, component);
  }

  public static FragmentTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of fragment_tab.
    return (FragmentTabBinding)bind(component, view, R.layout.fragment_tab);
  }
}
