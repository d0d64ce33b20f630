/*
 * Holds the views of the framgnet_post_review_success layout, including a nested binding for an
 * included rating section, and offers static inflate and bind overloads. Each overload resolves
 * R.layout.framgnet_post_review_success and returns the concrete binding, whose fields callers
 * then use to set the icon, tip text and button.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;

public abstract class FramgnetPostReviewSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  /**
   * A full binding object, not a plain view. Its own views are reached through its fields, and its
   * lifecycle and rebinds are driven from this binding's subclass.
   */
  @NonNull
  public final ViewToRateLwBinding ratingLayout;

  @NonNull
  public final ConstraintLayout ratingSuccessLayout;

  @NonNull
  public final TextView theButton;

  @NonNull
  public final TextView tips;

  /**
   * The included binding is passed in already built, and every argument is stored as given.
   * _localFieldCount covers the nested binding, which the base class tracks as an observable
   * field.
   */
  protected FramgnetPostReviewSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, ViewToRateLwBinding ratingLayout,
      ConstraintLayout ratingSuccessLayout, TextView theButton, TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.ratingLayout = ratingLayout;
    this.ratingSuccessLayout = ratingSuccessLayout;
    this.theButton = theButton;
    this.tips = tips;
  }

  /**
   * Uses the default component. attachToRoot decides whether the result is added to root or root
   * only lends layout parameters.
   */
  @NonNull
  public static FramgnetPostReviewSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FramgnetPostReviewSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FramgnetPostReviewSuccessBinding>inflateInternal(inflater, R.layout.framgnet_post_review_success, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller attaches the returned root.
   */
  @NonNull
  public static FramgnetPostReviewSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FramgnetPostReviewSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FramgnetPostReviewSuccessBinding>inflateInternal(inflater, R.layout.framgnet_post_review_success, null, false, component);
  }

  /**
   * The view must come from framgnet_post_review_success; the base result is cast to this type.
   */
  public static FramgnetPostReviewSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FramgnetPostReviewSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FramgnetPostReviewSuccessBinding)bind(component, view, R.layout.framgnet_post_review_success);
  }
}
