/*
 * Abstract binding for the reviewed-list layout. It holds the binding of the included empty-state
 * layout and the RecyclerView, and its static factories either inflate
 * R.layout.fragment_reviewed_list or bind a view that is already inflated, returning the binding
 * for it.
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

public abstract class FragmentReviewedListBinding extends ViewDataBinding {
  @NonNull
  public final ReviewListEmptyBinding includeEmptyView;

  @NonNull
  public final RecyclerView list;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. Both views are
   * assigned once here and are final.
   */
  protected FragmentReviewedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ReviewListEmptyBinding includeEmptyView, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeEmptyView = includeEmptyView;
    this.list = list;
  }

  @NonNull
  public static FragmentReviewedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component and hand off to
    // the deprecated overload that does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // the layout parameters.
    return (FragmentReviewedListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reviewed_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReviewedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (FragmentReviewedListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reviewed_list, null, false, component);
  }

  public static FragmentReviewedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReviewedListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for view, using the reviewed-list layout id to pick the
    // binding class.
    return (FragmentReviewedListBinding)bind(component, view, R.layout.fragment_reviewed_list);
  }
}
