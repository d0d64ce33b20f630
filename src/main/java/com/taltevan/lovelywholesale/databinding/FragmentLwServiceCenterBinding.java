/*
 * Holds the three views of the fragment_lw_service_center layout, which are a logo image, a text
 * label and a RecyclerView. It offers static inflate and bind factories that all resolve to that
 * layout id. The overloads without a component argument fetch DataBindingUtil's default component
 * and forward it to the deprecated variants, which call into the data binding library.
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
import androidx.recyclerview.widget.RecyclerView;

import com.taltevan.lovelywholesale.R;

public abstract class FragmentLwServiceCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView topLogo;

  @NonNull
  public final TextView topics;

  @NonNull
  public final RecyclerView topicsList;

  /**
   * Only this protected constructor assigns the fields; a subclass passes the located views in
   * this order after mapping them from the layout.
   */
  protected FragmentLwServiceCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView topLogo, TextView topics, RecyclerView topicsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLogo = topLogo;
    this.topics = topics;
    this.topicsList = topicsList;
  }

  @NonNull
  public static FragmentLwServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLwServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters; with true, the
    // inflated view is also added to it.
    return ViewDataBinding.<FragmentLwServiceCenterBinding>inflateInternal(inflater, R.layout.fragment_lw_service_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLwServiceCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLwServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout parameters from a container and comes back
    // unattached.
    return ViewDataBinding.<FragmentLwServiceCenterBinding>inflateInternal(inflater, R.layout.fragment_lw_service_center, null, false, component);
  }

  public static FragmentLwServiceCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLwServiceCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's result is cast to this type, relying on the layout id to select the matching
    // binding.
    return (FragmentLwServiceCenterBinding)bind(component, view, R.layout.fragment_lw_service_center);
  }
}
