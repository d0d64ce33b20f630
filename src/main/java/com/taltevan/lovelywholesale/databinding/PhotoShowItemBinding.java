/*
 * Gives typed access to four views of the photo_show_item layout: two ImageViews, closeButton and
 * photo, and two ConstraintLayout Guidelines, rightGuideline and topGuideline. A caller obtains
 * one by inflating R.layout.photo_show_item through an inflate overload or by binding a view
 * already inflated from it. Every reference is final and set once in the constructor. The
 * overloads without a component use DataBindingUtil's default component.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;

public abstract class PhotoShowItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  /**
   * A subclass must pass the two ImageViews first and the two Guidelines after them, in this
   * order.
   */
  protected PhotoShowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, ImageView photo, Guideline rightGuideline, Guideline topGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.photo = photo;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
  }

  @NonNull
  public static PhotoShowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged and supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoShowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhotoShowItemBinding>inflateInternal(inflater, R.layout.photo_show_item, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoShowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoShowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated tree is returned detached for the caller to place.
    return ViewDataBinding.<PhotoShowItemBinding>inflateInternal(inflater, R.layout.photo_show_item, null, false, component);
  }

  public static PhotoShowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoShowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from R.layout.photo_show_item.
    return (PhotoShowItemBinding)bind(component, view, R.layout.photo_show_item);
  }
}
