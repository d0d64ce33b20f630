/*
 * Gives typed access to the two QMUIGroupListView widgets of the activity_about layout and offers
 * static factories that return a binding for it. Every factory ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_about. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). The concrete subclass supplies both views to the
 * protected constructor, so callers read them straight from the public final fields.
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
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final QMUIGroupListView groupListView;

  @NonNull
  public final QMUIGroupListView groupListViewTwo;

  /**
   * The local field count goes to ViewDataBinding unchanged. The views arrive already located, so
   * the constructor only stores them.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIGroupListView groupListView, QMUIGroupListView groupListViewTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupListView = groupListView;
    this.groupListViewTwo = groupListViewTwo;
  }

  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  /**
   * Expects the root view of an activity_about layout. The cast holds because that layout id
   * selects this binding type.
   */
  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
