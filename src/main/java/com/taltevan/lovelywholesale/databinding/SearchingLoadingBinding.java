/*
 * Gives typed access to the close button, loading view and tips views of the searching_loading
 * layout, and builds the binding by inflating that layout or by binding an existing view.
 * Overloads without a component forward DataBindingUtil's default component to deprecated
 * overloads. Those call the ViewDataBinding helpers with R.layout.searching_loading.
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

import com.taltevan.lovelywholesale.R;

public abstract class SearchingLoadingBinding extends ViewDataBinding {
  /**
   * Fields are declared non-null and are set once by the constructor from views a subclass
   * supplies.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView loadingView;

  @NonNull
  public final TextView tips;

  /**
   * Parameters are in alphabetical order of the field names. closeButton and loadingView are both
   * ImageViews, so swapping them still compiles.
   */
  protected SearchingLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, ImageView loadingView, TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.loadingView = loadingView;
    this.tips = tips;
  }

  @NonNull
  public static SearchingLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchingLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the view.
    return ViewDataBinding.<SearchingLoadingBinding>inflateInternal(inflater, R.layout.searching_loading, root, attachToRoot, component);
  }

  @NonNull
  public static SearchingLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchingLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root carries no parent layout parameters.
    return ViewDataBinding.<SearchingLoadingBinding>inflateInternal(inflater, R.layout.searching_loading, null, false, component);
  }

  @NonNull
  public static SearchingLoadingBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchingLoadingBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // view must be the root of a searching_loading layout; the generic result is cast to this
    // type.
    return (SearchingLoadingBinding)bind(component, view, R.layout.searching_loading);
  }
}
