/*
 * Binds two image views and a text view from the lw_view_afterpay_messaging layout. Callers reach
 * it either by inflating that layout, which goes through ViewDataBinding.inflateInternal, or by
 * wrapping an existing root with bind, which goes through ViewDataBinding.bind. Each overload
 * without a component uses DataBindingUtil.getDefaultComponent(). The three fields are final and
 * assigned only in the constructor.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;

public abstract class LwViewAfterpayMessagingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView afterpayLogo;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView question;

  /**
   * The two ImageView parameters surround the TextView. Swapping the two images would still
   * compile, so their order here decides which image the caller gets as each field.
   */
  protected LwViewAfterpayMessagingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView afterpayLogo, TextView content, ImageView question) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afterpayLogo = afterpayLogo;
    this.content = content;
    this.question = question;
  }

  @NonNull
  public static LwViewAfterpayMessagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component and leaves the parent and
    // attach flag unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LwViewAfterpayMessagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no effect and the inflated root is returned on its own.
    return ViewDataBinding.<LwViewAfterpayMessagingBinding>inflateInternal(inflater, R.layout.lw_view_afterpay_messaging, root, attachToRoot, component);
  }

  @NonNull
  public static LwViewAfterpayMessagingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LwViewAfterpayMessagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller is responsible for adding the root to a view
    // hierarchy.
    return ViewDataBinding.<LwViewAfterpayMessagingBinding>inflateInternal(inflater, R.layout.lw_view_afterpay_messaging, null, false, component);
  }

  public static LwViewAfterpayMessagingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LwViewAfterpayMessagingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a root view inflated from lw_view_afterpay_messaging with data
    // binding.
    return (LwViewAfterpayMessagingBinding)bind(component, view, R.layout.lw_view_afterpay_messaging);
  }
}
