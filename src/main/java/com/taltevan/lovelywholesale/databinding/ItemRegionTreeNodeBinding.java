/*
 * Binds the three views of the item_region_tree_node layout: a text, a divider and an image. The
 * inflate overloads run through ViewDataBinding.inflateInternal with that layout id, and the bind
 * overloads run through ViewDataBinding.bind. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() as the component. Unlike the item_region binding, it has
 * no icon field.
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

public abstract class ItemRegionTreeNodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView yesButton;

  /**
   * The last three arguments are taken by position as content, divider and yesButton. A subclass
   * that swaps two views of the same type would compile but bind the wrong view.
   */
  protected ItemRegionTreeNodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, View divider, ImageView yesButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.divider = divider;
    this.yesButton = yesButton;
  }

  @NonNull
  public static ItemRegionTreeNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. When root is null, LayoutInflater ignores attachToRoot
    // and returns the detached root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegionTreeNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRegionTreeNodeBinding>inflateInternal(inflater, R.layout.item_region_tree_node, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRegionTreeNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegionTreeNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must add the returned root to a
    // parent itself.
    return ViewDataBinding.<ItemRegionTreeNodeBinding>inflateInternal(inflater, R.layout.item_region_tree_node, null, false, component);
  }

  public static ItemRegionTreeNodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRegionTreeNodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view whose tag marks it as the root of item_region_tree_node. Another view
    // would not yield this binding type.
    return (ItemRegionTreeNodeBinding)bind(component, view, R.layout.item_region_tree_node);
  }
}
