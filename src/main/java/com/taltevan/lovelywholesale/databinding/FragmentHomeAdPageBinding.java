/*
 * Wraps the fragment_home_ad_page layout, whose only bound view is a RecyclerView exposed as a
 * non-null field. The static inflate and bind factories supply
 * DataBindingUtil.getDefaultComponent() when the caller passes no component and then delegate to
 * ViewDataBinding with R.layout.fragment_home_ad_page.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevan.lovelywholesale.R;

public abstract class FragmentHomeAdPageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView theRecyclerView;

  /**
   * Stores the single RecyclerView once; it stays the same instance for the life of the binding.
   */
  protected FragmentHomeAdPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView theRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.theRecyclerView = theRecyclerView;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only provides
   * layout parameters.
   */
  @NonNull
  public static FragmentHomeAdPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeAdPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeAdPageBinding>inflateInternal(inflater, R.layout.fragment_home_ad_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeAdPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root is unattached until the caller adds it.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeAdPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeAdPageBinding>inflateInternal(inflater, R.layout.fragment_home_ad_page, null, false, component);
  }

  /**
   * The view should be the root of a fragment_home_ad_page inflation, since the lookup uses that
   * layout id.
   */
  public static FragmentHomeAdPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeAdPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeAdPageBinding)bind(component, view, R.layout.fragment_home_ad_page);
  }
}
