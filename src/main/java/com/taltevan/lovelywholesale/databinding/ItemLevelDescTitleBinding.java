/*
 * Binds leftText and rightText, the two TextViews of the item_level_desc_title layout. New trees
 * come from inflate and existing ones are wrapped by bind. Each overload without a component
 * argument fetches DataBindingUtil's default component and forwards to the deprecated overload
 * that takes one, which passes the item_level_desc_title id to ViewDataBinding.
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

/**
 * Same field names and types as ItemLevelDescBinding, yet a separate type tied to its own layout;
 * code that handles both must treat them as distinct classes.
 */
public abstract class ItemLevelDescTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  protected ItemLevelDescTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView leftText, TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftText = leftText;
    this.rightText = rightText;
  }

  @NonNull
  public static ItemLevelDescTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLevelDescTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLevelDescTitleBinding>inflateInternal(inflater, R.layout.item_level_desc_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLevelDescTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLevelDescTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root view gets no LayoutParams from its XML until it is
    // added to a parent.
    return ViewDataBinding.<ItemLevelDescTitleBinding>inflateInternal(inflater, R.layout.item_level_desc_title, null, false, component);
  }

  @NonNull
  public static ItemLevelDescTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLevelDescTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view.
    return (ItemLevelDescTitleBinding)bind(component, view, R.layout.item_level_desc_title);
  }
}
