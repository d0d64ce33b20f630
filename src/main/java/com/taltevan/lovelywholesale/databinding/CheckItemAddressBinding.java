/*
 * Exposes the nine views of the check_item_address layout as final fields that are set once by the
 * constructor and never reassigned. It also offers static entry points to inflate the layout or
 * bind an existing view. The overloads without a component delegate to the ones that take
 * DataBindingUtil's default component. Those resolve the layout through the library's
 * inflateInternal or bind with R.layout.check_item_address.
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

public abstract class CheckItemAddressBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addressCl;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView bottomDivider;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView locationIv;

  @NonNull
  public final ImageView modifyImage;

  /**
   * Typed only as View, so no widget-specific calls are available on it without a cast.
   */
  @NonNull
  public final View redPoint;

  @NonNull
  public final TextView textType;

  /**
   * The subclass must pass the views in exactly this parameter order. Two views of the same type,
   * such as the ImageViews, would be swapped silently if that order changed.
   */
  protected CheckItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addressCl, TextView addressTv, ImageView bottomDivider, TextView fullName,
      ImageView imageView3, ImageView locationIv, ImageView modifyImage, View redPoint,
      TextView textType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressCl = addressCl;
    this.addressTv = addressTv;
    this.bottomDivider = bottomDivider;
    this.fullName = fullName;
    this.imageView3 = imageView3;
    this.locationIv = locationIv;
    this.modifyImage = modifyImage;
    this.redPoint = redPoint;
    this.textType = textType;
  }

  @NonNull
  public static CheckItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated card to root. When it is false, root only supplies the
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckItemAddressBinding>inflateInternal(inflater, R.layout.check_item_address, root, attachToRoot, component);
  }

  @NonNull
  public static CheckItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is left detached with no parent, so the caller must attach its root view.
    return ViewDataBinding.<CheckItemAddressBinding>inflateInternal(inflater, R.layout.check_item_address, null, false, component);
  }

  public static CheckItemAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckItemAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // This cast works only if the view was inflated from check_item_address, because the library
    // picks the binding class from the layout.
    return (CheckItemAddressBinding)bind(component, view, R.layout.check_item_address);
  }
}
