/*
 * Wraps the single theImage ImageView of the item_product_banner_image layout. inflate creates the
 * view tree and bind attaches to an existing one. The short overloads add DataBindingUtil's
 * default component and call the deprecated overloads, which alone reach ViewDataBinding with the
 * layout id.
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
 * Same single field as ItemProductBannerImageSoloBinding, but tied to a different layout, so the
 * two are separate types and neither can be cast to the other.
 */
public abstract class ItemProductBannerImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView theImage;

  protected ItemProductBannerImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView theImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.theImage = theImage;
  }

  @NonNull
  public static ItemProductBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null the attach flag is ignored, as LayoutInflater attaches only to a non-null
    // parent.
    return ViewDataBinding.<ItemProductBannerImageBinding>inflateInternal(inflater, R.layout.item_product_banner_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent means the root view's layout_ attributes give no LayoutParams until the caller
    // adds it.
    return ViewDataBinding.<ItemProductBannerImageBinding>inflateInternal(inflater, R.layout.item_product_banner_image, null, false, component);
  }

  @NonNull
  public static ItemProductBannerImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductBannerImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProductBannerImageBinding)bind(component, view, R.layout.item_product_banner_image);
  }
}
