/*
 * Exposes the views of the common_title_bar_search_layout: a left icon, a search hint text and a
 * camera icon inside the commonSearchBar container. The inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.common_title_bar_search_layout. The bind overloads
 * call ViewDataBinding.bind on a view inflated elsewhere. Forms without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;

/**
 * Abstract; CommonTitleBarSearchLayoutBindingImpl supplies the views, and commonSearchBar is the
 * layout's root.
 */
public abstract class CommonTitleBarSearchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView camera;

  /**
   * Holds the root of the bar, taken from slot 0 in the Impl, so it is the view to add to a parent
   * or to hide as a whole.
   */
  @NonNull
  public final ConstraintLayout commonSearchBar;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView searchHint;

  protected CommonTitleBarSearchLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView camera, ConstraintLayout commonSearchBar,
      ImageView leftIcon, TextView searchHint) {
    // Stores the four views as passed; the Impl passes them in the order camera, root, leftIcon,
    // searchHint.
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.commonSearchBar = commonSearchBar;
    this.leftIcon = leftIcon;
    this.searchHint = searchHint;
  }

  @NonNull
  public static CommonTitleBarSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonTitleBarSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to the parent only when attachToRoot is true.
    return ViewDataBinding.<CommonTitleBarSearchLayoutBinding>inflateInternal(inflater, R.layout.common_title_bar_search_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommonTitleBarSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonTitleBarSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is returned detached.
    return ViewDataBinding.<CommonTitleBarSearchLayoutBinding>inflateInternal(inflater, R.layout.common_title_bar_search_layout, null, false, component);
  }

  public static CommonTitleBarSearchLayoutBinding bind(@NonNull View view) {
    // Binds to an existing view instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonTitleBarSearchLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the superclass returns a binding of a different type.
    return (CommonTitleBarSearchLayoutBinding)bind(component, view, R.layout.common_title_bar_search_layout);
  }
}
