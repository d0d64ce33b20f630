/*
 * Gives typed access to the one view exposed from the activity_lw_place_auto_complete layout, a
 * FragmentContainerView. inflate builds the layout through ViewDataBinding.inflateInternal and
 * returns its binding; bind wraps a view already inflated from that layout. Overloads without a
 * component forward DataBindingUtil.getDefaultComponent(), so each one ends in a component-taking
 * method.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.taltevan.lovelywholesale.R;

public abstract class ActivityLwPlaceAutoCompleteBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView autocompleteFragment;

  /**
   * Stores the container view a subclass has found; _localFieldCount goes to ViewDataBinding as
   * the count of observable fields the subclass watches.
   */
  protected ActivityLwPlaceAutoCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView autocompleteFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autocompleteFragment = autocompleteFragment;
  }

  @NonNull
  public static ActivityLwPlaceAutoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityLwPlaceAutoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLwPlaceAutoCompleteBinding>inflateInternal(inflater, R.layout.activity_lw_place_auto_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLwPlaceAutoCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityLwPlaceAutoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is unattached.
    return ViewDataBinding.<ActivityLwPlaceAutoCompleteBinding>inflateInternal(inflater, R.layout.activity_lw_place_auto_complete, null, false, component);
  }

  public static ActivityLwPlaceAutoCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityLwPlaceAutoCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding to create; the cast assumes that binding is this class.
    return (ActivityLwPlaceAutoCompleteBinding)bind(component, view, R.layout.activity_lw_place_auto_complete);
  }
}
