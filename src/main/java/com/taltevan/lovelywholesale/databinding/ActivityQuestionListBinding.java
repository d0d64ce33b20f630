/*
 * Typed access to the activity_question_list layout: it holds the floating image view and the
 * binding of an included refresh-list layout as final fields, and offers static factories that
 * either inflate the layout or wrap an existing view tree. The overloads that take no component
 * pass DataBindingUtil's default component. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads end in bind, all keyed by
 * R.layout.activity_question_list.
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

import com.taltevan.lovelywholesale.R;

public abstract class ActivityQuestionListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fab;

  /**
   * A binding object rather than a view, so the included layout's own views and pending work are
   * reached through it.
   */
  @NonNull
  public final PublicRecyclerRefreshBinding include;

  /**
   * Parameters come in alphabetical order by field name, and the subclass must pass its mapped
   * slots in that same order.
   */
  protected ActivityQuestionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fab,
      PublicRecyclerRefreshBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.include = include;
  }

  @NonNull
  public static ActivityQuestionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout params to the inflated view, and the
    // view is not added to root.
    return ViewDataBinding.<ActivityQuestionListBinding>inflateInternal(inflater, R.layout.activity_question_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the inflater drops the root element's layout attributes. Use the
    // overload that takes a ViewGroup when those attributes matter.
    return ViewDataBinding.<ActivityQuestionListBinding>inflateInternal(inflater, R.layout.activity_question_list, null, false, component);
  }

  public static ActivityQuestionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionListBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for this layout id over the existing views. The cast assumes the view is
    // the root of activity_question_list.
    return (ActivityQuestionListBinding)bind(component, view, R.layout.activity_question_list);
  }
}
