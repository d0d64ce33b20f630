/*
 * Holds typed references to the fragment_product_review_list layout: a divider view, the list, and
 * two included layouts exposed as their own binding objects. The constructor only stores what a
 * subclass has located. The static inflate and bind overloads route to inflateInternal or bind
 * with R.layout.fragment_product_review_list, and they use DataBindingUtil's default component
 * when none is given.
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

public abstract class FragmentProductReviewListBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  /**
   * The empty-state and rating-summary includes are bindings, so their inner views are reached
   * through these objects rather than through this class.
   */
  @NonNull
  public final ReviewListEmptyBinding includeEmptyView;

  @NonNull
  public final RatingSummaryBinding includeRatingSummary;

  @NonNull
  public final RecyclerView list;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected FragmentProductReviewListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider,
      ReviewListEmptyBinding includeEmptyView,
      RatingSummaryBinding includeRatingSummary,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.includeEmptyView = includeEmptyView;
    this.includeRatingSummary = includeRatingSummary;
    this.list = list;
  }

  @NonNull
  public static FragmentProductReviewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductReviewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductReviewListBinding>inflateInternal(inflater, R.layout.fragment_product_review_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller adds the returned root to a
   * container itself.
   */
  @NonNull
  public static FragmentProductReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductReviewListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductReviewListBinding>inflateInternal(inflater, R.layout.fragment_product_review_list, null, false, component);
  }

  public static FragmentProductReviewListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from the review-list layout.
   */
  @Deprecated
  public static FragmentProductReviewListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProductReviewListBinding)bind(component, view, R.layout.fragment_product_review_list);
  }
}
