/*
 * Exposes the checkButton, name and theImage views of the item_interesting_category layout as
 * final fields. Instances come from the static factories: the inflate overloads create the view
 * tree and the bind overloads wrap an existing root. Every overload without a component argument
 * delegates to the one with it, supplying DataBindingUtil's default component.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;

public abstract class ItemInterestingCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkButton;

  @NonNull
  public final TextView name;

  /**
   * Typed as AppCompatImageView rather than plain ImageView, so callers get the AppCompat subclass
   * without casting.
   */
  @NonNull
  public final AppCompatImageView theImage;

  protected ItemInterestingCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView checkButton, TextView name, AppCompatImageView theImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkButton = checkButton;
    this.name = name;
    this.theImage = theImage;
  }

  @NonNull
  public static ItemInterestingCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, yet the three-argument inflate forwards here; the layout id, root and
   * attach flag go unchanged to ViewDataBinding.
   */
  @Deprecated
  @NonNull
  public static ItemInterestingCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInterestingCategoryBinding>inflateInternal(inflater, R.layout.item_interesting_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInterestingCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInterestingCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the root view's layout_ attributes get no
    // LayoutParams until the caller adds it to a parent.
    return ViewDataBinding.<ItemInterestingCategoryBinding>inflateInternal(inflater, R.layout.item_interesting_category, null, false, component);
  }

  @NonNull
  public static ItemInterestingCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInterestingCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInterestingCategoryBinding)bind(component, view, R.layout.item_interesting_category);
  }
}
