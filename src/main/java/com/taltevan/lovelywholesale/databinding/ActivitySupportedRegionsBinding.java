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

public abstract class ActivitySupportedRegionsBinding extends ViewDataBinding {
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
   * The local field count goes straight to ViewDataBinding; the five views are stored once and
   * never reassigned.
   */
  protected ActivitySupportedRegionsBinding(Object _bindingComponent, View _root,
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
  public static ActivitySupportedRegionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component; root may be null, and then
    // attachToRoot has no parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySupportedRegionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySupportedRegionsBinding>inflateInternal(inflater, R.layout.activity_supported_regions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySupportedRegionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySupportedRegionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields a detached layout that the caller must add to a hierarchy or
    // set as content.
    return ViewDataBinding.<ActivitySupportedRegionsBinding>inflateInternal(inflater, R.layout.activity_supported_regions, null, false, component);
  }

  public static ActivitySupportedRegionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupportedRegionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view under activity_supported_regions and casts it to this
    // type.
    return (ActivitySupportedRegionsBinding)bind(component, view, R.layout.activity_supported_regions);
  }
}
