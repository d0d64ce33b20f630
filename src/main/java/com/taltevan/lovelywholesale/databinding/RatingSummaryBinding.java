/*
 * Abstract binding for the rating_summary layout. It holds 15 views: two ConstraintLayout
 * Barriers, an icon, a points text, a RatingBar, a total reviews text, and three parallel sets of
 * progress bar, hint text and percentage text numbered 1 to 3. The protected constructor stores
 * each view once in a public final field. The static inflate and bind methods create the binding
 * from R.layout.rating_summary, and the overloads without a component use DataBindingUtil's
 * default.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;

public abstract class RatingSummaryBinding extends ViewDataBinding {
  /**
   * A Barrier positions constrained views against its referenced views; it is stored here like any
   * other view.
   */
  @NonNull
  public final Barrier hintBarrier;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Barrier percentageBarrier;

  @NonNull
  public final TextView points;

  /**
   * progressBar1, progressHint1 and ratingPercentage1 share index 1, and the sets for indexes 2
   * and 3 follow the same naming.
   */
  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final TextView progressHint1;

  @NonNull
  public final TextView progressHint2;

  @NonNull
  public final TextView progressHint3;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratingPercentage1;

  @NonNull
  public final TextView ratingPercentage2;

  @NonNull
  public final TextView ratingPercentage3;

  @NonNull
  public final TextView totalReviews;

  /**
   * Views are assigned by position. The three ProgressBars and many TextViews share types, so an
   * argument out of order still compiles but binds the wrong view.
   */
  protected RatingSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier hintBarrier, ImageView icon, Barrier percentageBarrier, TextView points,
      ProgressBar progressBar1, ProgressBar progressBar2, ProgressBar progressBar3,
      TextView progressHint1, TextView progressHint2, TextView progressHint3, RatingBar ratingBar,
      TextView ratingPercentage1, TextView ratingPercentage2, TextView ratingPercentage3,
      TextView totalReviews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintBarrier = hintBarrier;
    this.icon = icon;
    this.percentageBarrier = percentageBarrier;
    this.points = points;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.progressHint1 = progressHint1;
    this.progressHint2 = progressHint2;
    this.progressHint3 = progressHint3;
    this.ratingBar = ratingBar;
    this.ratingPercentage1 = ratingPercentage1;
    this.ratingPercentage2 = ratingPercentage2;
    this.ratingPercentage3 = ratingPercentage3;
    this.totalReviews = totalReviews;
  }

  @NonNull
  public static RatingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root gives layout parameters and attachToRoot decides
    // whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RatingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RatingSummaryBinding>inflateInternal(inflater, R.layout.rating_summary, root, attachToRoot, component);
  }

  @NonNull
  public static RatingSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RatingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attach is false, so the returned view is detached.
    return ViewDataBinding.<RatingSummaryBinding>inflateInternal(inflater, R.layout.rating_summary, null, false, component);
  }

  public static RatingSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RatingSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to bind an existing rating_summary view without inflating it again.
    return (RatingSummaryBinding)bind(component, view, R.layout.rating_summary);
  }
}
