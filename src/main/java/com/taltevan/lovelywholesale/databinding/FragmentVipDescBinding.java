/*
 * Exposes the views of the fragment_vip_desc layout, including a nested ItemLevelDescTitleBinding
 * for an included sub-layout that sits above a RecyclerView of levels. The other fields are plain
 * views: a title text with left and right icons, a close image, a description text and a bottom
 * text. Inflate overloads build the layout and bind overloads wrap an existing root view, and both
 * route through ViewDataBinding into a concrete subclass constructor that assigns the fields.
 * Overloads without a component use DataBindingUtil's default.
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

public abstract class FragmentVipDescBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomText;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ItemLevelDescTitleBinding includeListTitle;

  @NonNull
  public final RecyclerView levelList;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleLeftIcon;

  @NonNull
  public final ImageView titleRightIcon;

  /**
   * includeListTitle is itself a binding, not a view, so its own fields and pending-binding state
   * belong to that object.
   */
  protected FragmentVipDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomText, ImageView closeButton, TextView descText,
      ItemLevelDescTitleBinding includeListTitle, RecyclerView levelList, TextView title,
      ImageView titleLeftIcon, ImageView titleRightIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomText = bottomText;
    this.closeButton = closeButton;
    this.descText = descText;
    this.includeListTitle = includeListTitle;
    this.levelList = levelList;
    this.title = title;
    this.titleLeftIcon = titleLeftIcon;
    this.titleRightIcon = titleRightIcon;
  }

  @NonNull
  public static FragmentVipDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands the default component to the four-argument overload, where inflation happens.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentVipDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // result.
    return ViewDataBinding.<FragmentVipDescBinding>inflateInternal(inflater, R.layout.fragment_vip_desc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVipDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentVipDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree stands alone until added to a container.
    return ViewDataBinding.<FragmentVipDescBinding>inflateInternal(inflater, R.layout.fragment_vip_desc, null, false, component);
  }

  public static FragmentVipDescBinding bind(@NonNull View view) {
    // Uses the default component when wrapping an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentVipDescBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only when view is the root of fragment_vip_desc; otherwise the cast cannot hold.
    return (FragmentVipDescBinding)bind(component, view, R.layout.fragment_vip_desc);
  }
}
