/*
 * Provides typed fields for the six views of the fragment_vip_reward layout: a title text flanked
 * by two icons, a close image, a description text and a RecyclerView named levelList. An instance
 * is made by inflating the layout with an inflate overload or by wrapping an existing root view
 * with bind. In both cases ViewDataBinding finds the views and calls a concrete subclass
 * constructor that assigns the final fields. Overloads that omit the component use
 * DataBindingUtil's default component.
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

import com.taltevan.lovelywholesale.R;

public abstract class FragmentVipRewardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView descText;

  @NonNull
  public final RecyclerView levelList;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleLeftIcon;

  @NonNull
  public final ImageView titleRightIcon;

  /**
   * Assigns each view once; the subclass must pass them in exactly this parameter order.
   */
  protected FragmentVipRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, TextView descText, RecyclerView levelList, TextView title,
      ImageView titleLeftIcon, ImageView titleRightIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.descText = descText;
    this.levelList = levelList;
    this.title = title;
    this.titleLeftIcon = titleLeftIcon;
    this.titleRightIcon = titleRightIcon;
  }

  @NonNull
  public static FragmentVipRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentVipRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the views to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentVipRewardBinding>inflateInternal(inflater, R.layout.fragment_vip_reward, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVipRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentVipRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent, so the caller must add the returned root view to a container.
    return ViewDataBinding.<FragmentVipRewardBinding>inflateInternal(inflater, R.layout.fragment_vip_reward, null, false, component);
  }

  public static FragmentVipRewardBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentVipRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs view to be the root of fragment_vip_reward.
    return (FragmentVipRewardBinding)bind(component, view, R.layout.fragment_vip_reward);
  }
}
