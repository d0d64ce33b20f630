/*
 * Abstract binding type for the view_to_rate_lw layout, exposing its two TextViews as final fields
 * that the constructor sets once. The static inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;

public abstract class ViewToRateLwBinding extends ViewDataBinding {
  @NonNull
  public final TextView neverAsk;

  @NonNull
  public final TextView toRatingButton;

  /**
   * Subclasses pass neverAsk first, then toRatingButton. Both are TextViews, so swapping them
   * still compiles but binds each field to the other view.
   */
  protected ViewToRateLwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView neverAsk,
      TextView toRatingButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.neverAsk = neverAsk;
    this.toRatingButton = toRatingButton;
  }

  @NonNull
  public static ViewToRateLwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewToRateLwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root is only used to
    // build the layout params.
    return ViewDataBinding.<ViewToRateLwBinding>inflateInternal(inflater, R.layout.view_to_rate_lw, root, attachToRoot, component);
  }

  @NonNull
  public static ViewToRateLwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewToRateLwBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewToRateLwBinding>inflateInternal(inflater, R.layout.view_to_rate_lw, null, false, component);
  }

  public static ViewToRateLwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewToRateLwBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewToRateLwBinding)bind(component, view, R.layout.view_to_rate_lw);
  }
}
