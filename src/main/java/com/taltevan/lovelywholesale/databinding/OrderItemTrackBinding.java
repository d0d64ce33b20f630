/*
 * Gives typed access to two views of the order_item_track layout, the ConstraintLayout
 * clProDescription and the ImageView proBack, each set once in the constructor. The inflate
 * overloads inflate R.layout.order_item_track with or without a parent, and bind attaches to a
 * view already inflated from it. The overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;

public abstract class OrderItemTrackBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clProDescription;

  @NonNull
  public final ImageView proBack;

  /**
   * Both views are stored in final fields, so a subclass must find them before calling this
   * constructor.
   */
  protected OrderItemTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clProDescription, ImageView proBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProDescription = clProDescription;
    this.proBack = proBack;
  }

  @NonNull
  public static OrderItemTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderItemTrackBinding>inflateInternal(inflater, R.layout.order_item_track, root, attachToRoot, component);
  }

  @NonNull
  public static OrderItemTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned tree is detached and the caller must add
    // it.
    return ViewDataBinding.<OrderItemTrackBinding>inflateInternal(inflater, R.layout.order_item_track, null, false, component);
  }

  public static OrderItemTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderItemTrackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having come from R.layout.order_item_track.
    return (OrderItemTrackBinding)bind(component, view, R.layout.order_item_track);
  }
}
