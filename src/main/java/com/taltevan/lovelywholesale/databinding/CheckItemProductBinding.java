/*
 * Holds the views of the check_item_product layout: a description ConstraintLayout and two
 * ImageViews. The static inflate methods build the tree from R.layout.check_item_product through
 * ViewDataBinding.inflateInternal. The bind methods attach to a view that was inflated elsewhere.
 * Component-less overloads fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated component-taking forms, so those two forms do the real work.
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

/**
 * Abstract; a concrete subclass supplies the resolved views, which this class exposes as final
 * public fields.
 */
public abstract class CheckItemProductBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clProDescription;

  @NonNull
  public final ImageView proBack;

  @NonNull
  public final ImageView proIv;

  protected CheckItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clProDescription, ImageView proBack, ImageView proIv) {
    // Only stores the given views; it does no lookup, so the order of the arguments must match the
    // field order expected by the caller.
    super(_bindingComponent, _root, _localFieldCount);
    this.clProDescription = clProDescription;
    this.proBack = proBack;
    this.proIv = proIv;
  }

  @NonNull
  public static CheckItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the parent is used for inflation, and it is attached
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckItemProductBinding>inflateInternal(inflater, R.layout.check_item_product, root, attachToRoot, component);
  }

  @NonNull
  public static CheckItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root view is returned on its own.
    return ViewDataBinding.<CheckItemProductBinding>inflateInternal(inflater, R.layout.check_item_product, null, false, component);
  }

  public static CheckItemProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckItemProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the superclass result, which throws ClassCastException when that binding is of a
    // different type.
    return (CheckItemProductBinding)bind(component, view, R.layout.check_item_product);
  }
}
