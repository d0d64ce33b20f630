/*
 * Wraps the header_review_tips layout, which exposes one text view, and supplies static inflate
 * and bind overloads. Each overload resolves R.layout.header_review_tips and returns the concrete
 * binding, whose reviewsTips field callers set directly.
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

import com.taltevan.lovelywholesale.R;

public abstract class HeaderReviewTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView reviewsTips;

  /**
   * The text view is located before construction and stored as given. _localFieldCount is the
   * number of observable fields the base class should track.
   */
  protected HeaderReviewTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView reviewsTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reviewsTips = reviewsTips;
  }

  /**
   * Takes the default component. With attachToRoot false, root only provides layout parameters and
   * the caller adds the view later.
   */
  @NonNull
  public static HeaderReviewTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderReviewTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderReviewTipsBinding>inflateInternal(inflater, R.layout.header_review_tips, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root has no layout parameters until it is attached.
   */
  @NonNull
  public static HeaderReviewTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderReviewTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderReviewTipsBinding>inflateInternal(inflater, R.layout.header_review_tips, null, false, component);
  }

  /**
   * Expects a view inflated from header_review_tips; the base bind result is cast to this type.
   */
  public static HeaderReviewTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderReviewTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderReviewTipsBinding)bind(component, view, R.layout.header_review_tips);
  }
}
