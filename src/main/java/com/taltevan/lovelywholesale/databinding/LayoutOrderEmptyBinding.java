/*
 * Binds the three views of the layout_order_empty layout: an image, a ConstraintLayout and a text.
 * The inflate overloads pass R.layout.layout_order_empty to ViewDataBinding.inflateInternal, and
 * the bind overloads pass it to ViewDataBinding.bind. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). Views are assigned once in the constructor and kept in
 * final fields.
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

public abstract class LayoutOrderEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgEmpty;

  /**
   * Typed as ConstraintLayout rather than View, so callers can use its container methods without a
   * cast.
   */
  @NonNull
  public final ConstraintLayout llProgressBar;

  @NonNull
  public final TextView tvTipEmpty;

  /**
   * Views are assigned by position: the image, then the ConstraintLayout, then the text. Passing
   * them in another order would fail at the call site, because the three types differ.
   */
  protected LayoutOrderEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgEmpty, ConstraintLayout llProgressBar, TextView tvTipEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEmpty = imgEmpty;
    this.llProgressBar = llProgressBar;
    this.tvTipEmpty = tvTipEmpty;
  }

  @NonNull
  public static LayoutOrderEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component and keeps the parent and attach flag the caller gave.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOrderEmptyBinding>inflateInternal(inflater, R.layout.layout_order_empty, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOrderEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root is returned unattached, and attachToRoot is fixed at false.
    return ViewDataBinding.<LayoutOrderEmptyBinding>inflateInternal(inflater, R.layout.layout_order_empty, null, false, component);
  }

  public static LayoutOrderEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the view being the root of layout_order_empty inflated with data binding for the
    // cast to hold.
    return (LayoutOrderEmptyBinding)bind(component, view, R.layout.layout_order_empty);
  }
}
