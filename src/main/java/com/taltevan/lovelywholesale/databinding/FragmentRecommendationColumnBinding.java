/*
 * Exposes the single NestedRecyclerView3 of the fragment_recommendation_column layout as a field.
 * It also gives static factories that either inflate that layout or bind an existing view of it.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin, and those twins call ViewDataBinding with this layout's resource id.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltevan.lovelywholesale.R;
import com.taltevan.lovelywholesale.newversion.widget.NestedRecyclerView3;

public abstract class FragmentRecommendationColumnBinding extends ViewDataBinding {
  @NonNull
  public final NestedRecyclerView3 theRecyclerView;

  /**
   * The subclass's constructor supplies the view reference, and it is kept in a final field.
   */
  protected FragmentRecommendationColumnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedRecyclerView3 theRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.theRecyclerView = theRecyclerView;
  }

  @NonNull
  public static FragmentRecommendationColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used for layout parameters and receives the view only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecommendationColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecommendationColumnBinding>inflateInternal(inflater, R.layout.fragment_recommendation_column, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecommendationColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecommendationColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a view
    // tree itself.
    return ViewDataBinding.<FragmentRecommendationColumnBinding>inflateInternal(inflater, R.layout.fragment_recommendation_column, null, false, component);
  }

  public static FragmentRecommendationColumnBinding bind(@NonNull View view) {
    // Use for a view already inflated from this layout, for example one found in an existing
    // hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecommendationColumnBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRecommendationColumnBinding)bind(component, view, R.layout.fragment_recommendation_column);
  }
}
