/*
 * Holds typed references to the three views of the review_list_empty layout and offers static ways
 * to get a binding, either by inflating that layout or by attaching to a view already inflated
 * from it. Each overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. That twin then calls the ViewDataBinding helpers with
 * R.layout.review_list_empty.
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

public abstract class ReviewListEmptyBinding extends ViewDataBinding {
  /**
   * Fields are set once in the constructor from views a subclass has already located, and are
   * declared non-null.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView theButton;

  @NonNull
  public final TextView tips;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is handed
   * straight to ViewDataBinding.
   */
  protected ReviewListEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView theButton, TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.theButton = theButton;
    this.tips = tips;
  }

  @NonNull
  public static ReviewListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ReviewListEmptyBinding>inflateInternal(inflater, R.layout.review_list_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ReviewListEmptyBinding>inflateInternal(inflater, R.layout.review_list_empty, null, false, component);
  }

  @NonNull
  public static ReviewListEmptyBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewListEmptyBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // view must be the root of a review_list_empty layout that is already inflated; the generic
    // result is cast to this type.
    return (ReviewListEmptyBinding)bind(component, view, R.layout.review_list_empty);
  }
}
