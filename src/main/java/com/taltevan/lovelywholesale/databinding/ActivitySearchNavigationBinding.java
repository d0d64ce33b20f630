/*
 * Typed access to activity_search_navigation, exposing seven child views as final fields: the
 * AppCompat SearchView, the camera and ivHistoryDelete images, the cancelTv and searchPhotoTips
 * texts, and the tflSearch and tflSearchHistory chip groups. The subclass finds these views by id
 * and passes them to the constructor, which assigns each field once. The static inflate and bind
 * overloads route through ViewDataBinding with R.layout.activity_search_navigation. The shorter
 * overloads fill in DataBindingUtil's default component.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.taltevan.lovelywholesale.R;

public abstract class ActivitySearchNavigationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView camera;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ImageView ivHistoryDelete;

  @NonNull
  public final TextView searchPhotoTips;

  /**
   * This is androidx.appcompat's SearchView, not android.widget.SearchView, so code that casts it
   * or attaches listeners must use the AppCompat types.
   */
  @NonNull
  public final SearchView searchView;

  /**
   * tflSearch and tflSearchHistory are both Material ChipGroup. Because their types match,
   * swapping them in the subclass's call would compile and silently wire the wrong group.
   */
  @NonNull
  public final ChipGroup tflSearch;

  @NonNull
  public final ChipGroup tflSearchHistory;

  /**
   * Parameters are in alphabetical order by field name. The subclass pulls them from slots out of
   * index order, for example searchView from slot 1 as the fifth argument.
   */
  protected ActivitySearchNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView camera,
      TextView cancelTv,
      ImageView ivHistoryDelete,
      TextView searchPhotoTips,
      SearchView searchView,
      ChipGroup tflSearch,
      ChipGroup tflSearchHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.cancelTv = cancelTv;
    this.ivHistoryDelete = ivHistoryDelete;
    this.searchPhotoTips = searchPhotoTips;
    this.searchView = searchView;
    this.tflSearch = tflSearch;
    this.tflSearchHistory = tflSearchHistory;
  }

  @NonNull
  public static ActivitySearchNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout params and the inflated tree is not
    // added to it.
    return ViewDataBinding.<ActivitySearchNavigationBinding>inflateInternal(inflater, R.layout.activity_search_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root element's layout attributes are dropped during inflation.
    return ViewDataBinding.<ActivitySearchNavigationBinding>inflateInternal(inflater, R.layout.activity_search_navigation, null, false, component);
  }

  public static ActivitySearchNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_search_navigation.
    return (ActivitySearchNavigationBinding)bind(component, view, R.layout.activity_search_navigation);
  }
}
