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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.taltevan.lovelywholesale.R;

public abstract class ActivitySupportedCurrencyBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView theRecyclerView;

  @NonNull
  public final MaterialToolbar toolBar;

  @NonNull
  public final TextView toolBarTitle;

  /**
   * Subclasses pass in the views they located; the fields are final, so each holds the same view
   * for the object's lifetime.
   */
  protected ActivitySupportedCurrencyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ImageView backButton,
      RecyclerView theRecyclerView, MaterialToolbar toolBar, TextView toolBarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backButton = backButton;
    this.theRecyclerView = theRecyclerView;
    this.toolBar = toolBar;
    this.toolBarTitle = toolBarTitle;
  }

  @NonNull
  public static ActivitySupportedCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component; attachToRoot decides whether the new layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySupportedCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySupportedCurrencyBinding>inflateInternal(inflater, R.layout.activity_supported_currency, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySupportedCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySupportedCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent's layout parameters are applied to
    // the new root.
    return ViewDataBinding.<ActivitySupportedCurrencyBinding>inflateInternal(inflater, R.layout.activity_supported_currency, null, false, component);
  }

  public static ActivitySupportedCurrencyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupportedCurrencyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the parent's bind for this layout id; the view is expected to be the
    // root of an inflated activity_supported_currency layout.
    return (ActivitySupportedCurrencyBinding)bind(component, view, R.layout.activity_supported_currency);
  }
}
