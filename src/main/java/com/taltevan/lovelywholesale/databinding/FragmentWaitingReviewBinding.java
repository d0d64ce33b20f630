/*
 * Gives typed access to the fragment_waiting_review layout: a tips text, a RecyclerView list, and
 * a nested ReviewListEmptyBinding for an included empty-state sub-layout. Callers create an
 * instance by inflating the layout or by wrapping an inflated root view with bind. Both routes
 * pass through ViewDataBinding into a concrete subclass constructor. Overloads without a component
 * use DataBindingUtil's default component.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevan.lovelywholesale.R;

public abstract class FragmentWaitingReviewBinding extends ViewDataBinding {
  @NonNull
  public final ReviewListEmptyBinding includeEmptyView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView reviewsTips;

  /**
   * includeEmptyView is a binding object, so its own views are reached through its fields, not
   * here.
   */
  protected FragmentWaitingReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ReviewListEmptyBinding includeEmptyView, RecyclerView list, TextView reviewsTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeEmptyView = includeEmptyView;
    this.list = list;
    this.reviewsTips = reviewsTips;
  }

  @NonNull
  public static FragmentWaitingReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentWaitingReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentWaitingReviewBinding>inflateInternal(inflater, R.layout.fragment_waiting_review, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWaitingReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentWaitingReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller attaches the returned view.
    return ViewDataBinding.<FragmentWaitingReviewBinding>inflateInternal(inflater, R.layout.fragment_waiting_review, null, false, component);
  }

  public static FragmentWaitingReviewBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentWaitingReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root view of fragment_waiting_review.
    return (FragmentWaitingReviewBinding)bind(component, view, R.layout.fragment_waiting_review);
  }
}
