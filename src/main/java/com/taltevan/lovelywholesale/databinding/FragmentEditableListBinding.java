/*
 * Binds the fragment_editable_list layout: a RecyclerView, a select-all CheckBox with count text
 * and a delete button inside a ConstraintLayout, a tips text view, and an included
 * layout_order_empty section. The included section is exposed as its own LayoutOrderEmptyBinding
 * rather than as a View, so its views are reached through that nested binding. Static inflate and
 * bind factories fill in DataBindingUtil.getDefaultComponent() when no component is given and then
 * delegate to ViewDataBinding with R.layout.fragment_editable_list.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevan.lovelywholesale.R;

public abstract class FragmentEditableListBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteBtn;

  /**
   * A nested binding for the included empty-state layout; its root view is reached through
   * getRoot() on this object.
   */
  @NonNull
  public final LayoutOrderEmptyBinding includeEmptyView;

  @NonNull
  public final CheckBox ivSelectTotal;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ConstraintLayout selectCl;

  @NonNull
  public final TextView selectCountTv;

  @NonNull
  public final TextView tipsTextView;

  /**
   * Three parameters are TextView, so their order must match the subclass call exactly; a swap
   * compiles but binds the wrong views, for example deleteBtn receiving the tips text.
   */
  protected FragmentEditableListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deleteBtn, LayoutOrderEmptyBinding includeEmptyView, CheckBox ivSelectTotal,
      RecyclerView list, ConstraintLayout selectCl, TextView selectCountTv, TextView tipsTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteBtn = deleteBtn;
    this.includeEmptyView = includeEmptyView;
    this.ivSelectTotal = ivSelectTotal;
    this.list = list;
    this.selectCl = selectCl;
    this.selectCountTv = selectCountTv;
    this.tipsTextView = tipsTextView;
  }

  /**
   * attachToRoot true adds the inflated view tree to root; false keeps it detached and uses a
   * non-null root only for layout parameters.
   */
  @NonNull
  public static FragmentEditableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditableListBinding>inflateInternal(inflater, R.layout.fragment_editable_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditableListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates unattached with no parent, so the caller must place the returned root in a container.
   */
  @NonNull
  @Deprecated
  public static FragmentEditableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditableListBinding>inflateInternal(inflater, R.layout.fragment_editable_list, null, false, component);
  }

  /**
   * Expects the root of a fragment_editable_list inflation, since the two-argument overload binds
   * by that layout id.
   */
  public static FragmentEditableListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditableListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditableListBinding)bind(component, view, R.layout.fragment_editable_list);
  }
}
