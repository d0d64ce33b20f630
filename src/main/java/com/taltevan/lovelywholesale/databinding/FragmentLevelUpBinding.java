/*
 * Gives typed access to a layout with two image views, a close button and a main image. The
 * inflate overloads create the tree from the fragment_level_up layout. The bind overloads attach a
 * binding to a tree that already exists. Overloads without a component pass the default one to the
 * library.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;

public abstract class FragmentLevelUpBinding extends ViewDataBinding {
  /**
   * The image view with id closeButton.
   */
  @NonNull
  public final ImageView closeButton;

  /**
   * The main image view.
   */
  @NonNull
  public final ImageView image;

  /**
   * Stores the two views found in the inflated tree, along with the root and local field count.
   */
  protected FragmentLevelUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.image = image;
  }

  @NonNull
  public static FragmentLevelUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. Passing attachToRoot as true adds the inflated tree to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLevelUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the level-up layout and returns the binding made for it, cast to this type.
    return ViewDataBinding.<FragmentLevelUpBinding>inflateInternal(inflater, R.layout.fragment_level_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLevelUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLevelUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned tree is detached, so the caller must
    // add it to a parent.
    return ViewDataBinding.<FragmentLevelUpBinding>inflateInternal(inflater, R.layout.fragment_level_up, null, false, component);
  }

  public static FragmentLevelUpBinding bind(@NonNull View view) {
    // Binds an already-inflated level-up tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentLevelUpBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for a view inflated from the level-up layout, cast to this
    // type.
    return (FragmentLevelUpBinding)bind(component, view, R.layout.fragment_level_up);
  }
}
