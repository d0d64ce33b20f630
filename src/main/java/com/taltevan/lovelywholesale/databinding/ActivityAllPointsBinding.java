/*
 * Holds typed references to the fifteen widgets of the activity_all_points layout: toolbar parts,
 * several TextViews, images and the points detail RecyclerView. Static inflate and bind factories
 * create the binding through ViewDataBinding with R.layout.activity_all_points. Overloads lacking
 * a component pass DataBindingUtil.getDefaultComponent(). A subclass finds the views and passes
 * them to the protected constructor, after which the public final fields serve them without any
 * further lookup.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.taltevan.lovelywholesale.R;

public abstract class ActivityAllPointsBinding extends ViewDataBinding {
  @NonNull
  public final TextView allPoints;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView detailTitle;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView pointsDesc;

  @NonNull
  public final RecyclerView pointsDetailList;

  @NonNull
  public final TextView pointsUnit;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final MaterialToolbar toolBar;

  @NonNull
  public final TextView toolBarTitle;

  @NonNull
  public final ImageView toolbarTextRight;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final TextView warming;

  /**
   * Parameters are alphabetical and the subclass fills them by position. Eight are TextView and
   * four are ImageView, so a reordering would still compile but swap widgets, for example
   * leftButton and rightButton.
   */
  protected ActivityAllPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allPoints, AppBarLayout appBar, ImageView backButton, TextView detailTitle,
      TextView leftButton, ImageView logo, TextView pointsDesc, RecyclerView pointsDetailList,
      TextView pointsUnit, TextView rightButton, MaterialToolbar toolBar, TextView toolBarTitle,
      ImageView toolbarTextRight, ImageView topBg, TextView warming) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allPoints = allPoints;
    this.appBar = appBar;
    this.backButton = backButton;
    this.detailTitle = detailTitle;
    this.leftButton = leftButton;
    this.logo = logo;
    this.pointsDesc = pointsDesc;
    this.pointsDetailList = pointsDetailList;
    this.pointsUnit = pointsUnit;
    this.rightButton = rightButton;
    this.toolBar = toolBar;
    this.toolBarTitle = toolBarTitle;
    this.toolbarTextRight = toolbarTextRight;
    this.topBg = topBg;
    this.warming = warming;
  }

  /**
   * With attachToRoot false, root only supplies layout params during inflation.
   */
  public static ActivityAllPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllPointsBinding>inflateInternal(inflater, R.layout.activity_all_points, root, attachToRoot, component);
  }

  public static ActivityAllPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, using the given component.
   */
  @Deprecated
  public static ActivityAllPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAllPointsBinding>inflateInternal(inflater, R.layout.activity_all_points, null, false, component);
  }

  public static ActivityAllPointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of an activity_all_points layout. The cast is needed because bind
   * returns a ViewDataBinding.
   */
  @Deprecated
  public static ActivityAllPointsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAllPointsBinding)bind(component, view, R.layout.activity_all_points);
  }
}
