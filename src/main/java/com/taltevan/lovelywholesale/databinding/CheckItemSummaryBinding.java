/*
 * Gives typed access to the check_item_summary layout: a product image block, a divider, a summary
 * RecyclerView, a grand-total text, and a reward-points row with its start, middle and end texts
 * plus a tips icon. The inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.check_item_summary. The bind overloads go through ViewDataBinding.bind on an existing
 * view. A missing component argument is replaced with DataBindingUtil.getDefaultComponent().
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevan.lovelywholesale.R;

/**
 * Abstract; CheckItemSummaryBindingImpl resolves the views and passes them up to this constructor.
 */
public abstract class CheckItemSummaryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clProDescription;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView proBack;

  @NonNull
  public final ImageView proIv;

  @NonNull
  public final TextView rewardPointsEnd;

  /**
   * Container for rewardPointsStart, textPointsDes, rewardPointsEnd and rewardTips, judged by the
   * order their slots are filled in the Impl; hiding it is a single call on this field.
   */
  @NonNull
  public final RelativeLayout rewardPointsLayout;

  @NonNull
  public final TextView rewardPointsStart;

  @NonNull
  public final ImageView rewardTips;

  /**
   * The list of summary lines; the binding only holds the reference, and an adapter must be set by
   * the caller.
   */
  @NonNull
  public final RecyclerView summaryList;

  @NonNull
  public final TextView textGrandTotal;

  @NonNull
  public final TextView textPointsDes;

  protected CheckItemSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clProDescription, View divider, ImageView proBack, ImageView proIv,
      TextView rewardPointsEnd, RelativeLayout rewardPointsLayout, TextView rewardPointsStart,
      ImageView rewardTips, RecyclerView summaryList, TextView textGrandTotal,
      TextView textPointsDes) {
    // Stores the eleven views unchanged; argument order must match the parameter list, because the
    // Impl passes them by position.
    super(_bindingComponent, _root, _localFieldCount);
    this.clProDescription = clProDescription;
    this.divider = divider;
    this.proBack = proBack;
    this.proIv = proIv;
    this.rewardPointsEnd = rewardPointsEnd;
    this.rewardPointsLayout = rewardPointsLayout;
    this.rewardPointsStart = rewardPointsStart;
    this.rewardTips = rewardTips;
    this.summaryList = summaryList;
    this.textGrandTotal = textGrandTotal;
    this.textPointsDes = textPointsDes;
  }

  @NonNull
  public static CheckItemSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so inflation runs through the deprecated overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckItemSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is attached to the parent only when attachToRoot is true; otherwise the parent only
    // takes part in inflation.
    return ViewDataBinding.<CheckItemSummaryBinding>inflateInternal(inflater, R.layout.check_item_summary, root, attachToRoot, component);
  }

  @NonNull
  public static CheckItemSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckItemSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller places the returned root.
    return ViewDataBinding.<CheckItemSummaryBinding>inflateInternal(inflater, R.layout.check_item_summary, null, false, component);
  }

  public static CheckItemSummaryBinding bind(@NonNull View view) {
    // Reuses an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckItemSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the superclass returns a binding of another type.
    return (CheckItemSummaryBinding)bind(component, view, R.layout.check_item_summary);
  }
}
