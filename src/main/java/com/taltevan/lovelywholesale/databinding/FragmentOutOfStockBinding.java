/*
 * Exposes the fragment_out_of_stock layout's two TextView buttons, its PageIndicator, its
 * RecyclerView and a tips TextView as final fields. Static factories either inflate the layout or
 * bind an existing tree. All of them reach ViewDataBinding.inflateInternal or the base bind with
 * R.layout.fragment_out_of_stock. A subclass must look the views up and pass them to the protected
 * constructor, which fixes them for the binding's lifetime.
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
import androidx.recyclerview.widget.RecyclerView;

import com.taltevan.lovelywholesale.R;
import com.taltevan.lovelywholesale.newversion.widget.indicators.PageIndicator;

public abstract class FragmentOutOfStockBinding extends ViewDataBinding {
  @NonNull
  public final TextView leftButton;

  /**
   * A project widget from the indicators package; the binding only holds the reference.
   */
  @NonNull
  public final PageIndicator pageIndicator;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final RecyclerView theRecyclerView;

  @NonNull
  public final TextView tips;

  /**
   * Views arrive in the order leftButton, pageIndicator, rightButton, theRecyclerView, tips, and a
   * subclass must match that order.
   */
  protected FragmentOutOfStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView leftButton,
      PageIndicator pageIndicator,
      TextView rightButton,
      RecyclerView theRecyclerView,
      TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.pageIndicator = pageIndicator;
    this.rightButton = rightButton;
    this.theRecyclerView = theRecyclerView;
    this.tips = tips;
  }

  @NonNull
  public static FragmentOutOfStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil and defers to the overload that takes
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOutOfStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments pass through to the inflater unchanged, and the layout
    // id picks which layout gets built.
    return ViewDataBinding.<FragmentOutOfStockBinding>inflateInternal(inflater, R.layout.fragment_out_of_stock, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOutOfStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOutOfStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach flag leave the root unparented and without parent-supplied
    // layout params.
    return ViewDataBinding.<FragmentOutOfStockBinding>inflateInternal(inflater, R.layout.fragment_out_of_stock, null, false, component);
  }

  public static FragmentOutOfStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOutOfStockBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of this layout; the base bind takes the layout id and the cast
    // narrows the result.
    return (FragmentOutOfStockBinding)bind(component, view, R.layout.fragment_out_of_stock);
  }
}
