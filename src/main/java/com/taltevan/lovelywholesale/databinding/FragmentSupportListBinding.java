/*
 * Inflates or binds the fragment_support_list layout. It exposes seven views and a nested
 * PublicRecyclerRefreshBinding for an included layout as final fields. A subclass must pass them
 * to the protected constructor in a fixed order. The static inflate and bind overloads find the
 * layout by id through ViewDataBinding, using DataBindingUtil's default component unless one is
 * given.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;

public abstract class FragmentSupportListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cslNormal;

  @NonNull
  public final ImageView imageType;

  /**
   * This field is a binding, not a view, and the included layout's own views are reached through
   * it. In FragmentSupportListBindingImpl its bindings run inside this binding's executeBindings.
   */
  @NonNull
  public final PublicRecyclerRefreshBinding include;

  @NonNull
  public final LinearLayout llSearchRoot;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView textSearchNumber;

  @NonNull
  public final TextView textType;

  /**
   * Three arguments are TextViews, so swapping textNumber, textSearchNumber and textType would
   * still compile but would put the wrong view in each field. The subclass's argument order must
   * match this one.
   */
  protected FragmentSupportListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cslNormal, ImageView imageType, PublicRecyclerRefreshBinding include,
      LinearLayout llSearchRoot, SearchView searchView, TextView textNumber,
      TextView textSearchNumber, TextView textType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cslNormal = cslNormal;
    this.imageType = imageType;
    this.include = include;
    this.llSearchRoot = llSearchRoot;
    this.searchView = searchView;
    this.textNumber = textNumber;
    this.textSearchNumber = textSearchNumber;
    this.textType = textType;
  }

  @NonNull
  public static FragmentSupportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root; otherwise root only supplies
    // layout params, if it is not null.
    return ViewDataBinding.<FragmentSupportListBinding>inflateInternal(inflater, R.layout.fragment_support_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root, which the caller adds to a
    // container.
    return ViewDataBinding.<FragmentSupportListBinding>inflateInternal(inflater, R.layout.fragment_support_list, null, false, component);
  }

  public static FragmentSupportListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupportListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of fragment_support_list.
    return (FragmentSupportListBinding)bind(component, view, R.layout.fragment_support_list);
  }
}
