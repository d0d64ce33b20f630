/*
 * Binds the two TextViews, leftText and rightText, of the item_level_desc layout. The inflate
 * overloads create a new tree and the bind overloads wrap a view already inflated from that
 * layout. Overloads lacking a component argument pass DataBindingUtil's default one to their
 * deprecated counterparts, which call into ViewDataBinding with the layout id.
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
 * Shares its field names with ItemLevelDescTitleBinding but is bound to a different layout, so one
 * class cannot stand in for the other.
 */
public abstract class ItemLevelDescBinding extends ViewDataBinding {
  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  protected ItemLevelDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView leftText, TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftText = leftText;
    this.rightText = rightText;
  }

  @NonNull
  public static ItemLevelDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, the parent only supplies layout parameters and the caller adds
    // getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLevelDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLevelDescBinding>inflateInternal(inflater, R.layout.item_level_desc, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLevelDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLevelDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLevelDescBinding>inflateInternal(inflater, R.layout.item_level_desc, null, false, component);
  }

  @NonNull
  public static ItemLevelDescBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from item_level_desc.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLevelDescBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLevelDescBinding)bind(component, view, R.layout.item_level_desc);
  }
}
