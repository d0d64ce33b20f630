/*
 * Gives typed access to changeTime, desc, icon and points in the item_points_detail layout.
 * Creation runs through inflate for new view trees or bind for existing ones. Every overload
 * lacking a component argument looks up DataBindingUtil's default component and delegates to the
 * deprecated overload that takes it, which calls ViewDataBinding with the layout id.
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

public abstract class ItemPointsDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeTime;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView points;

  /**
   * Three of the four views are TextViews (changeTime, desc, points), so the constructor relies on
   * argument order to put each in its field.
   */
  protected ItemPointsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changeTime, TextView desc, ImageView icon, TextView points) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeTime = changeTime;
    this.desc = desc;
    this.icon = icon;
    this.points = points;
  }

  @NonNull
  public static ItemPointsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPointsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root makes attachToRoot irrelevant, since LayoutInflater attaches only to a non-null
    // parent.
    return ViewDataBinding.<ItemPointsDetailBinding>inflateInternal(inflater, R.layout.item_points_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPointsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPointsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view's layout_ attributes yield no LayoutParams yet.
    return ViewDataBinding.<ItemPointsDetailBinding>inflateInternal(inflater, R.layout.item_points_detail, null, false, component);
  }

  @NonNull
  public static ItemPointsDetailBinding bind(@NonNull View view) {
    // view must be the root of an item_points_detail tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPointsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPointsDetailBinding)bind(component, view, R.layout.item_points_detail);
  }
}
