/*
 * Gives typed access to the single ImageView of the camera_upload_item layout, and to the static
 * ways of getting a binding for it: inflating the layout fresh or binding a view that is already
 * inflated. Each overload without a component passes DataBindingUtil's default component. Each
 * path ends in the library's inflateInternal or bind with R.layout.camera_upload_item, which
 * supply the concrete binding for that layout.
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

public abstract class CameraUploadItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView camera;

  /**
   * The subclass passes the view it found for the camera slot, along with its count of observed
   * fields.
   */
  protected CameraUploadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView camera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
  }

  @NonNull
  public static CameraUploadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated view is added to root. Even when it is false, root
    // still supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CameraUploadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CameraUploadItemBinding>inflateInternal(inflater, R.layout.camera_upload_item, root, attachToRoot, component);
  }

  @NonNull
  public static CameraUploadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CameraUploadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<CameraUploadItemBinding>inflateInternal(inflater, R.layout.camera_upload_item, null, false, component);
  }

  public static CameraUploadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraUploadItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns the base ViewDataBinding type.
    return (CameraUploadItemBinding)bind(component, view, R.layout.camera_upload_item);
  }
}
