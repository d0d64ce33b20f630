/*
 * Abstract binding for the public_recycler_refresh layout. It gives direct access to a
 * RecyclerView, to the app's SmartLayout stored as refreshLayout, and to an ImageView named
 * topImage. The protected constructor stores the three views. The static inflate and bind methods
 * create or attach the binding, and the overloads without a component delegate with
 * DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.taltevan.lovelywholesale.R;
import com.taltevan.lovelywholesale.newversion.widget.SmartLayout;

public abstract class PublicRecyclerRefreshBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartLayout refreshLayout;

  @NonNull
  public final ImageView topImage;

  /**
   * Fields are final and assigned only here, so each view reference stays fixed for the binding's
   * lifetime.
   */
  protected PublicRecyclerRefreshBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartLayout refreshLayout,
      ImageView topImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topImage = topImage;
  }

  @NonNull
  public static PublicRecyclerRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form lets a caller inflate against a parent for layout parameters without
    // attaching, or attach directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublicRecyclerRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PublicRecyclerRefreshBinding>inflateInternal(inflater, R.layout.public_recycler_refresh, root, attachToRoot, component);
  }

  @NonNull
  public static PublicRecyclerRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublicRecyclerRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view to a container.
    return ViewDataBinding.<PublicRecyclerRefreshBinding>inflateInternal(inflater, R.layout.public_recycler_refresh, null, false, component);
  }

  public static PublicRecyclerRefreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublicRecyclerRefreshBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id must match the layout the view came from for the cast to the binding type to
    // hold.
    return (PublicRecyclerRefreshBinding)bind(component, view, R.layout.public_recycler_refresh);
  }
}
