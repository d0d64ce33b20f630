/*
 * Holds the one theImage ImageView of the item_product_banner_image_solo layout. Callers inflate a
 * new tree or bind an existing root. Each overload without a component argument looks up
 * DataBindingUtil's default component and forwards to the deprecated overload, which passes the
 * layout id to ViewDataBinding.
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

/**
 * Mirrors ItemProductBannerImageBinding field for field, yet is a separate type for its own
 * layout, so the two are not interchangeable.
 */
public abstract class ItemProductBannerImageSoloBinding extends ViewDataBinding {
  @NonNull
  public final ImageView theImage;

  /**
   * theImage is stored once in a final field; _localFieldCount is passed to the superclass
   * unchanged.
   */
  protected ItemProductBannerImageSoloBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView theImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.theImage = theImage;
  }

  @NonNull
  public static ItemProductBannerImageSoloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only contributes layout parameters and the caller adds
    // getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductBannerImageSoloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductBannerImageSoloBinding>inflateInternal(inflater, R.layout.item_product_banner_image_solo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductBannerImageSoloBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductBannerImageSoloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductBannerImageSoloBinding>inflateInternal(inflater, R.layout.item_product_banner_image_solo, null, false, component);
  }

  @NonNull
  public static ItemProductBannerImageSoloBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductBannerImageSoloBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The solo layout id decides which binding the library builds for view.
    return (ItemProductBannerImageSoloBinding)bind(component, view, R.layout.item_product_banner_image_solo);
  }
}
