/*
 * Wraps the inflated shopping_image_label layout and keeps a typed handle to its single ImageView.
 * The inflate and bind overloads without a component fetch DataBindingUtil's default component and
 * delegate to the overloads that take it as an Object, which hand the layout id to ViewDataBinding
 * to inflate or attach.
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

public abstract class ShoppingImageLabelBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it is the same view for the life of the binding and
   * can be read without a null check.
   */
  @NonNull
  public final ImageView icon;

  protected ShoppingImageLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  @NonNull
  public static ShoppingImageLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless the app has set one on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static ShoppingImageLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates shopping_image_label into root; with attachToRoot false the parent only supplies
    // layout params.
    return ViewDataBinding.<ShoppingImageLabelBinding>inflateInternal(inflater, R.layout.shopping_image_label, root, attachToRoot, component);
  }

  @NonNull
  public static ShoppingImageLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static ShoppingImageLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached and without parent layout params until the
    // caller adds it.
    return ViewDataBinding.<ShoppingImageLabelBinding>inflateInternal(inflater, R.layout.shopping_image_label, null, false, component);
  }

  public static ShoppingImageLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind
   */
  @Deprecated
  public static ShoppingImageLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from shopping_image_label, since bind resolves the
    // binding by that layout id.
    return (ShoppingImageLabelBinding)bind(component, view, R.layout.shopping_image_label);
  }
}
