/*
 * Exposes the seven views of the fragment_user_preference_guide layout as final, typed fields: a
 * content text, a title image, four leaf images and a RecyclerView. Callers obtain an instance in
 * one of two ways: they inflate the layout through an inflate overload, or they attach to a view
 * that is already inflated through bind. Either way ViewDataBinding resolves the views and passes
 * them to a concrete subclass constructor, which stores them here. Overloads without a component
 * argument fall back to DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentUserPreferenceGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView leaf1;

  @NonNull
  public final ImageView leaf2;

  @NonNull
  public final ImageView leaf3;

  @NonNull
  public final ImageView leaf4;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView title;

  /**
   * Stores the resolved views; nothing here checks them, so the subclass must supply views
   * matching the layout in this parameter order.
   */
  protected FragmentUserPreferenceGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content, ImageView leaf1, ImageView leaf2, ImageView leaf3,
      ImageView leaf4, RecyclerView list, ImageView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.leaf1 = leaf1;
    this.leaf2 = leaf2;
    this.leaf3 = leaf3;
    this.leaf4 = leaf4;
    this.list = list;
    this.title = title;
  }

  @NonNull
  public static FragmentUserPreferenceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that the deprecated four-argument overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentUserPreferenceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentUserPreferenceGuideBinding>inflateInternal(inflater, R.layout.fragment_user_preference_guide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserPreferenceGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the list and images are not placed in any container until the caller adds
    // the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentUserPreferenceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserPreferenceGuideBinding>inflateInternal(inflater, R.layout.fragment_user_preference_guide, null, false, component);
  }

  public static FragmentUserPreferenceGuideBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentUserPreferenceGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only succeeds when view is the root of a fragment_user_preference_guide layout.
    return (FragmentUserPreferenceGuideBinding)bind(component, view, R.layout.fragment_user_preference_guide);
  }
}
