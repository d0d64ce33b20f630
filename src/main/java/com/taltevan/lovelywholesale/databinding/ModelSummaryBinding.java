/*
 * Binds the views of the model_summary layout. It holds a Barrier, two image views and fourteen
 * text views. Six text fields named with a the prefix each share a suffix with a model-prefixed
 * field: Bust, Height, Hips, Waist, Wear and Weight. modelName, modelPhoto, itemTitle and icon
 * have no such partner. The inflate overloads run through ViewDataBinding.inflateInternal with
 * R.layout.model_summary, and the bind overloads run through ViewDataBinding.bind. Overloads
 * without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;

public abstract class ModelSummaryBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier is a layout helper that positions views relative to a group of
   * other views; it is not a content view.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView modelBust;

  @NonNull
  public final TextView modelHeight;

  @NonNull
  public final TextView modelHips;

  @NonNull
  public final TextView modelName;

  /**
   * One of the two ImageView fields, along with icon. Every other field except barrier is a
   * TextView.
   */
  @NonNull
  public final ImageView modelPhoto;

  @NonNull
  public final TextView modelWaist;

  @NonNull
  public final TextView modelWear;

  @NonNull
  public final TextView modelWeight;

  @NonNull
  public final TextView theBust;

  @NonNull
  public final TextView theHeight;

  @NonNull
  public final TextView theHips;

  @NonNull
  public final TextView theWaist;

  @NonNull
  public final TextView theWear;

  @NonNull
  public final TextView theWeight;

  /**
   * Seventeen views are assigned strictly by position. The order is barrier, icon, itemTitle, the
   * seven model fields in alphabetical order, then the six the fields in the same order. Most
   * parameters are TextViews, so a shifted argument would still compile but bind the wrong view.
   */
  protected ModelSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ImageView icon, TextView itemTitle, TextView modelBust, TextView modelHeight,
      TextView modelHips, TextView modelName, ImageView modelPhoto, TextView modelWaist,
      TextView modelWear, TextView modelWeight, TextView theBust, TextView theHeight,
      TextView theHips, TextView theWaist, TextView theWear, TextView theWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.icon = icon;
    this.itemTitle = itemTitle;
    this.modelBust = modelBust;
    this.modelHeight = modelHeight;
    this.modelHips = modelHips;
    this.modelName = modelName;
    this.modelPhoto = modelPhoto;
    this.modelWaist = modelWaist;
    this.modelWear = modelWear;
    this.modelWeight = modelWeight;
    this.theBust = theBust;
    this.theHeight = theHeight;
    this.theHips = theHips;
    this.theWaist = theWaist;
    this.theWear = theWear;
    this.theWeight = theWeight;
  }

  @NonNull
  public static ModelSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModelSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModelSummaryBinding>inflateInternal(inflater, R.layout.model_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ModelSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModelSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<ModelSummaryBinding>inflateInternal(inflater, R.layout.model_summary, null, false, component);
  }

  public static ModelSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModelSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of model_summary inflated with data binding.
    return (ModelSummaryBinding)bind(component, view, R.layout.model_summary);
  }
}
