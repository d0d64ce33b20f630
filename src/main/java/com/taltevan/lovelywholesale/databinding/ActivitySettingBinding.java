/*
 * Typed access to activity_setting, exposing the btnLogout Button and three QMUIGroupListView
 * sections as final fields. The abstract class only stores views that the subclass finds by id and
 * passes in. The static overloads inflate the layout or wrap an existing root under
 * R.layout.activity_setting. The shorter overloads supply DataBindingUtil's default component
 * before delegating.
 */
package com.taltevan.lovelywholesale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.taltevan.lovelywholesale.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogout;

  @NonNull
  public final QMUIGroupListView groupListView;

  /**
   * Fields follow alphabetical order, so groupListViewThree comes before groupListViewTwo. The
   * subclass must pass slot 3 here and slot 2 for the next field.
   */
  @NonNull
  public final QMUIGroupListView groupListViewThree;

  @NonNull
  public final QMUIGroupListView groupListViewTwo;

  /**
   * All three list parameters share the QMUIGroupListView type, so a mix-up in argument order
   * still compiles and binds the wrong section.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogout,
      QMUIGroupListView groupListView,
      QMUIGroupListView groupListViewThree,
      QMUIGroupListView groupListViewTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.groupListView = groupListView;
    this.groupListViewThree = groupListViewThree;
    this.groupListViewTwo = groupListViewTwo;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the view is not added to it.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflater ignores the root element's layout attributes.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of activity_setting.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
