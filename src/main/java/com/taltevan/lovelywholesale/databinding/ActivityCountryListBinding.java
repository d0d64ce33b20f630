/*
 * Gives typed access to the views of the activity_country_list layout: an app bar, a back button,
 * an IndexableLayout, a toolbar and a toolbar title. The inflate methods build the layout with
 * ViewDataBinding.inflateInternal and return its binding, while bind wraps a view already inflated
 * from that layout. Overloads without a component pass DataBindingUtil.getDefaultComponent() on,
 * so every entry point ends in one of the component-taking methods. The class is abstract: a
 * subclass locates the views and hands them to the constructor.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.taltevan.lovelywholesale.R;

import me.sanchez.indieslayout.IndexableLayout;

public abstract class ActivityCountryListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final IndexableLayout indexLayout;

  @NonNull
  public final MaterialToolbar toolBar;

  @NonNull
  public final TextView toolBarTitle;

  /**
   * Keeps the view references a subclass has already found; _localFieldCount goes unchanged to
   * ViewDataBinding as the number of observable fields the subclass watches.
   */
  protected ActivityCountryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView backButton, IndexableLayout indexLayout,
      MaterialToolbar toolBar, TextView toolBarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backButton = backButton;
    this.indexLayout = indexLayout;
    this.toolBar = toolBar;
    this.toolBarTitle = toolBarTitle;
  }

  @NonNull
  public static ActivityCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the inflated view to root, while false only
    // uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCountryListBinding>inflateInternal(inflater, R.layout.activity_country_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view comes back detached and without parent layout parameters.
    return ViewDataBinding.<ActivityCountryListBinding>inflateInternal(inflater, R.layout.activity_country_list, null, false, component);
  }

  public static ActivityCountryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCountryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_country_list, the layout id passed
    // here.
    return (ActivityCountryListBinding)bind(component, view, R.layout.activity_country_list);
  }
}
