/*
 * Exposes the views of the preparing_photo_search layout as typed fields and offers static ways to
 * inflate that layout or bind a view that already holds it. Each inflate or bind overload without
 * a component argument fetches DataBindingUtil's default component and hands off to the matching
 * deprecated overload, which passes the layout id to the ViewDataBinding helpers. Subclasses
 * create instances by passing the located views to the protected constructor.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;

public abstract class PreparingPhotoSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTips;

  @NonNull
  public final AppCompatButton leftButton;

  @NonNull
  public final AppCompatButton rightButton;

  /**
   * This field holds the binding of an included layout rather than a single view, so it carries
   * its own fields and its own pending bindings.
   */
  @NonNull
  public final SearchingLoadingBinding searchLoading;

  @NonNull
  public final TextView selectPhotoTips;

  /**
   * The view arguments must arrive in this exact order. _localFieldCount tells the base class how
   * many local fields it tracks for change notification.
   */
  protected PreparingPhotoSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentTips, AppCompatButton leftButton, AppCompatButton rightButton,
      SearchingLoadingBinding searchLoading, TextView selectPhotoTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTips = contentTips;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.searchLoading = searchLoading;
    this.selectPhotoTips = selectPhotoTips;
  }

  @NonNull
  public static PreparingPhotoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(layoutInflater, R.layout.preparing_photo_search, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PreparingPhotoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding. With attachToRoot
    // false, root only supplies layout parameters and the new tree is not added to it.
    return ViewDataBinding.<PreparingPhotoSearchBinding>inflateInternal(inflater, R.layout.preparing_photo_search, root, attachToRoot, component);
  }

  @NonNull
  public static PreparingPhotoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(layoutInflater, R.layout.preparing_photo_search, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PreparingPhotoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is a detached view tree.
    return ViewDataBinding.<PreparingPhotoSearchBinding>inflateInternal(inflater, R.layout.preparing_photo_search, null, false, component);
  }

  public static PreparingPhotoSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PreparingPhotoSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, hence the cast. The view is expected to be the root
    // of an inflated preparing_photo_search layout.
    return (PreparingPhotoSearchBinding)bind(component, view, R.layout.preparing_photo_search);
  }
}
