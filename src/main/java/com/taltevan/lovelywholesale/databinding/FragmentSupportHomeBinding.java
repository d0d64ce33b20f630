/*
 * Inflates or binds the fragment_support_home layout and exposes three of its views as final
 * fields: a TextView, a RecyclerView and an appcompat SearchView. A subclass fills them through
 * the protected constructor. Callers get an instance from the inflate overloads, which build a new
 * view tree, or from bind, which wraps an existing one. The one- and three-argument forms supply
 * DataBindingUtil's default component, which may be null.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevan.lovelywholesale.R;

public abstract class FragmentSupportHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView companyPolicy;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  protected FragmentSupportHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView companyPolicy, RecyclerView recyclerView, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyPolicy = companyPolicy;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
  }

  @NonNull
  public static FragmentSupportHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the typed binding. When attachToRoot is
    // true, the new root is added to root.
    return ViewDataBinding.<FragmentSupportHomeBinding>inflateInternal(inflater, R.layout.fragment_support_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupportHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root, which the caller adds to a
    // container.
    return ViewDataBinding.<FragmentSupportHomeBinding>inflateInternal(inflater, R.layout.fragment_support_home, null, false, component);
  }

  public static FragmentSupportHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupportHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of fragment_support_home.
    return (FragmentSupportHomeBinding)bind(component, view, R.layout.fragment_support_home);
  }
}
